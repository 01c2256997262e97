package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.elvedor.aio.webservices.perception.models.client.Other.VodContentMobileModel;
import com.google.a.a.c_2;

/**
 * Response of client/vod/getPurchasedContents. contents is an array here, while the other VOD
 * responses use a List.
 */
public class VodGetPurchasedContentsModel
{
  @c_2(a="contents")
  private VodContentMobileModel[] contents;
  @c_2(a="errorDetails")
  private ErrorDetailsModel errorDetails;
  @c_2(a="errorType")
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
