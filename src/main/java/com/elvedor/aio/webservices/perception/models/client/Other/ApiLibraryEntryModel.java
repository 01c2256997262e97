/*
 * Library entry decoded by Gson. Unlike the channel and genre models, its id is a String, and it
 * carries an array of MobileImageModel images along with a name, size text and a type.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class ApiLibraryEntryModel extends JsonArgs {
    @SerializedName("id") private String id;
    @SerializedName("images") private MobileImageModel[] images;
    @SerializedName("name") private String name;
    @SerializedName("size") private String size;
    @SerializedName("type") private String type;

    public String getId() {
        return id;
    }

    /**
     * Returns the decoded array itself, or null when the images key is missing.
     */
    public MobileImageModel[] getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public String getSize() {
        return size;
    }

    public String getType() {
        return type;
    }
}
