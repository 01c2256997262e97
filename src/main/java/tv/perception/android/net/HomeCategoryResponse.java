package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import tv.perception.android.model.ApiHomeCategory;

/**
 * Represents the response to the API function to get home categories.
 */
public class HomeCategoryResponse extends ApiResponse {
    //region [MARK] Variables
    @JsonProperty("homeCategories") private ArrayList<ApiHomeCategory> homeCategories;
    //endregion

    //region [MARK] Getters & Setters

    /**
     * Returns the list of home categories returned from the API.
     *
     * @return the home categories
     */
    public ArrayList<ApiHomeCategory> getHomeCategories() {
        // Null when the response has no homeCategories field. The list is returned as is.
        return homeCategories;
    }
    //endregion
}
