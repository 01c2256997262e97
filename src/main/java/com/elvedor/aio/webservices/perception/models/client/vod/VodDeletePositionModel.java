/*
 * Gson fills textId and value from the JSON keys of those names, and the getters return them as
 * parsed.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.google.gson.annotations.SerializedName;

public class VodDeletePositionModel
{
  @SerializedName("textId")
  private String textId;
  @SerializedName("value")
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
