/*
 * Reads a category response: Gson fills contents, subcategories, the total count and the error
 * fields from the annotated JSON keys, and the getters return them unchanged. VodCategoryModel
 * reads getErrorType and getErrorDetails and treats a non-zero type as an error.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.client.Other.BasicVodContentMobileModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.VodCategoryMobileModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VodGetCategoryModel
{
  @SerializedName("contents")
  private List<BasicVodContentMobileModel> contents;
  @SerializedName("errorDetails")
  private ErrorDetailsModel errorDetails;
  @SerializedName("errorType")
  private int errorType;
  @SerializedName("subcategories")
  private List<VodCategoryMobileModel> subcategories;
  /**
   * This is taken from the response as sent, not counted from contents.
   */
  @SerializedName("totalContents")
  private int totalContents;

  public List<BasicVodContentMobileModel> getContents()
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

  public List<VodCategoryMobileModel> getSubcategories()
  {
    return this.subcategories;
  }

  public int getTotalContents()
  {
    return this.totalContents;
  }
}
