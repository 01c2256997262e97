package com.elvedor.aio.webservices.perception.models.client.vod;

import com.google.a.a.c_2;

/**
 * Response of client/vod/deletePosition. Unlike the other responses, it has no errorType field.
 */
public class VodDeletePositionModel
{
  @c_2(a="textId")
  private String textId;
  @c_2(a="value")
  private String value;

  public String getTextId()
  {
    return this.textId;
  }

  public String getValue()
  {
    return this.value;
  }
}
