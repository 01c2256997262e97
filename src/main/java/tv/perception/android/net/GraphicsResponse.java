package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

import tv.perception.android.model.Graphics;

/**
 * The graphics list is null when the JSON has no graphics field.
 */
public class GraphicsResponse extends ApiResponse {
    //region [MARK] Variables
    @JsonProperty("graphics") private ArrayList<Graphics> graphics;
    //endregion

    //region [MARK] Getters & Setters
    public ArrayList<Graphics> getGraphics() {
        return graphics;
    }
    //endregion
}
