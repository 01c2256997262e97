package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * Plain id and name pair. The getters return fields unchanged, with no null handling.
 */
public class ApiTagModel extends JsonArgs {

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
