package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.a.a.c_2;

/**
 * primary and secondary are independent flags. Nothing here stops both from being true, or both
 * false.
 */
public class ApiLanguageModel extends JsonArgs {
    @c_2(a = "languageId") private int languageId;
    @c_2(a = "name") private String name;
    @c_2(a = "primary") private boolean primary;
    @c_2(a = "secondary") private boolean secondary;

    public int getLanguageId() {
        return languageId;
    }

    public String getName() {
        return name;
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isSecondary() {
        return secondary;
    }
}
