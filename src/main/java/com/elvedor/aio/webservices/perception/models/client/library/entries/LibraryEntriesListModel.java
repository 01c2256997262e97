/*
 * Receives a library listing reply through Gson, which fills the private fields from the JSON keys
 * named in each SerializedName. The values are exposed through read-only getters.
 */
package com.elvedor.aio.webservices.perception.models.client.library.entries;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiLibraryEntryModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class LibraryEntriesListModel {

    @SerializedName(value = "entries")
    private ApiLibraryEntryModel[] entries;

    @SerializedName(value = "errorDetails")
    private ErrorDetailsModel errorDetails;

    @SerializedName(value = "errorType")
    private int errorType;

    /**
     * totalEntries comes from its own key, and nothing here ties it to entries.length. Gson leaves
     * it 0 and entries null when those keys are absent.
     */
    @SerializedName(value = "totalEntries")
    private int totalEntries;

    public ApiLibraryEntryModel[] getEntries() {
        return this.entries;
    }

    public ErrorDetailsModel getErrorDetails() {
        return this.errorDetails;
    }

    public int getErrorType() {
        return this.errorType;
    }

    public int getTotalEntries() {
        return this.totalEntries;
    }

}
