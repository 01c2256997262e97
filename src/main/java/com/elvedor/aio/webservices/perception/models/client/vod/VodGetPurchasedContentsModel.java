/*
 * Reads a purchased-contents response: Gson fills an array, not a list, of content models plus the
 * error fields from the annotated JSON keys. The getters return that same array and those values
 * without copying.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.VodContentMobileModel;
import com.google.gson.annotations.SerializedName;

public class VodGetPurchasedContentsModel
{
  @SerializedName("contents")
  private VodContentMobileModel[] contents;
  @SerializedName("errorDetails")
  private ErrorDetailsModel errorDetails;
  @SerializedName("errorType")
  private int errorType;

  public VodContentMobileModel[] getContents()
  {
    return this.contents;
  }

  public ErrorDetailsModel getErrorDetails()
  {
    return this.errorDetails;
  }

  public int getErrorType()
  {
    return this.errorType;
  }
}
