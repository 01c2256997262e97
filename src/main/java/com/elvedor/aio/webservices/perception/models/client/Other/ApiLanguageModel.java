/*
 * Language entry decoded by Gson: a languageId, a name, and primary and secondary flags.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class ApiLanguageModel extends JsonArgs {
    @SerializedName("languageId") private int languageId;
    @SerializedName("name") private String name;
    /**
     * The two flags are independent booleans, and the class allows both, either or neither to be
     * true.
     */
    @SerializedName("primary") private boolean primary;
    @SerializedName("secondary") private boolean secondary;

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
