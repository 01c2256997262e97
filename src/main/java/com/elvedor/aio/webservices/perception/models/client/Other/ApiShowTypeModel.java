package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * Id and name pair for a show type. There are no setters, so id stays 0 unless filled.
 */
public class ApiShowTypeModel extends JsonArgs {

    @c_2(a = "id")
    private int id ;

    @c_2(a = "name")
    private String name ;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
