/*
 * Gson-filled reply for a package lookup, holding the error fields and an array of full package
 * models.
 */
package com.elvedor.aio.webservices.perception.models.client.packages;

import com.elvedor.aio.webservices.perception.models.client.Other.ApiPackageFullModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

public class PackagesGetModel {
    @SerializedName(value = "errorDetails")
    private ErrorDetailsModel errorDetails;

    @SerializedName(value = "errorType")
    private int errorType;

    /**
     * The JSON key is "package", a reserved word in Java, so SerializedName maps it onto the field
     * packages. The value is read as an array and stays null if the key is absent.
     */
    @SerializedName(value = "package")
    private ApiPackageFullModel[] packages;

    public ErrorDetailsModel getErrorDetails() {
        return errorDetails;
    }

    public int getErrorType() {
        return this.errorType;
    }

    public ApiPackageFullModel[] getPackages() {
        return packages;
    }
}
