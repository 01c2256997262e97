/*
 * Gson-filled reply for a package listing, holding the packages array of list items plus errorType
 * and errorDetails, each read through a getter.
 */
package com.elvedor.aio.webservices.perception.models.client.packages;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiPackageListItemModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class PackagesListModel {

    @SerializedName(value = "errorDetails")
    private ErrorDetailsModel errorDetails;

    @SerializedName(value = "errorType")
    private int errorType;

    /**
     * Unlike the package lookup reply, this key is "packages" and holds list-item models rather
     * than full ones. Gson leaves the field null when the key is absent.
     */
    @SerializedName(value = "packages")
    private ApiPackageListItemModel[] packages;

    public ErrorDetailsModel getErrorDetails() {
        return this.errorDetails;
    }

    public int getErrorType() {
        return this.errorType;
    }

    public ApiPackageListItemModel[] getPackages() {
        return this.packages;
    }

}
