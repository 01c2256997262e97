package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

/**
 * Response of client/vod/addPosition. It carries only errorType and errorDetails, with no payload.
 */
public class VodAddPositionModel
{
  @c_2(a="errorDetails")
  private ErrorDetailsModel errorDetails;
  @c_2(a="errorType")
  private int errorType;

  public ErrorDetailsModel getErrorDetails()
  {
    return this.errorDetails;
  }

  public int getErrorType()
  {
    return this.errorType;
  }
}
