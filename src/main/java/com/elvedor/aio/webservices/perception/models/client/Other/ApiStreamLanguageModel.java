package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.a.a.c_2;

/**
 * A stream language can carry several codes. getCodes returns the stored array itself, so changes
 * made by callers affect this model.
 */
public class ApiStreamLanguageModel {

    @c_2(a = "codes")
    private String[] codes ;

    @c_2(a = "id")
    private int id ;

    @c_2(a = "name")
    private String name ;

    public String[] getCodes() {
        return codes;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
