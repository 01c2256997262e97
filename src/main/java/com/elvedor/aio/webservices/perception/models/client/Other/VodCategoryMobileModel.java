/*
 * A video-on-demand category with an id, a name, three flags and an array of image URLs, filled by
 * Gson. getImageUrl picks the first URL and makes it absolute, while getImageUrls returns the raw
 * array.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.google.gson.annotations.SerializedName;

public class VodCategoryMobileModel extends JsonArgs {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("isProtected")
    private boolean isProtected;

    @SerializedName("hasSubcategories")
    private boolean hasSubcategories;

    @SerializedName("imageUrls")
    private String[] imageUrls;

    @SerializedName("smartCategory")
    private boolean smartCategory;

    public String getId() {
        return id;
    }

    /**
     * Returns null for a null or empty array. Otherwise only element 0 is used: a value starting
     * with http comes back as is, and a value like /x.png gets the fixed host prefix joined in
     * front. Element 0 must be non-null, because startsWith is called on it.
     */
    public String getImageUrl() {
        return (imageUrls == null || imageUrls.length <= 0)
                ? null
                : (imageUrls[0].startsWith("http")
                ? imageUrls[0]
                : "https://tv.example" + imageUrls[0]);
    }

    public String[] getImageUrls() {
        return imageUrls;
    }

    public String getName() {
        return name;
    }

    public boolean isHasSubcategories() {
        return hasSubcategories;
    }

    public boolean isProtected() {
        return isProtected;
    }

    public boolean isSmartCategory() {
        return smartCategory;
    }
}
