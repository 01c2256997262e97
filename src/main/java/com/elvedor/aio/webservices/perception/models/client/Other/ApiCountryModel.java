package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * id reads 0 and name reads null until filled.
 */
public class ApiCountryModel extends JsonArgs {
    @c_2(a = "id") private int id;
    @c_2(a = "name") private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
