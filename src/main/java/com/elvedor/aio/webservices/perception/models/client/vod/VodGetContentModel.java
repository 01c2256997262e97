/*
 * Reads a content response: Gson fills the extended contents list and the error fields from the
 * annotated JSON keys, and the getters return them unchanged. VODModelTV iterates getContents to
 * split contents into finished and unfinished groups.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ExtendedVodContentMobileModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VodGetContentModel
{
  @SerializedName("contents")
  private List<ExtendedVodContentMobileModel> contents;
  @SerializedName("errorDetails")
  private ErrorDetailsModel errorDetails;
  @SerializedName("errorType")
  private int errorType;

  public List<ExtendedVodContentMobileModel> getContents()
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
