package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * Read-only season entry. number stays 0 when unset, so 0 cannot be told apart from a missing
 * number.
 */
public class ApiSeasonModel extends JsonArgs {

    @c_2(a = "description")
    private String description ;

    @c_2(a = "number")
    private int number ;

    @c_2(a = "title")
    private String title ;

    public String getDescription() {
        return description;
    }

    public int getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }
}
