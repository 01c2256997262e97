package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * Has no constructor or setters. nominated reads 0 and the Strings read null until filled.
 */
public class ApiAwardModel extends JsonArgs {
    @c_2(a = "nominated") private int nominated;
    @c_2(a = "type") private String type;
    @c_2(a = "won") private String won;

    public int getNominated() {
        return nominated;
    }

    public String getType() {
        return type;
    }

    public String getWon() {
        return won;
    }
}
