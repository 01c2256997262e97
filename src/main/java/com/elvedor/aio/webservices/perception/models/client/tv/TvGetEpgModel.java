/*
 * Reads an EPG response: Gson fills each private field from the JSON key named in its
 * SerializedName annotation, and the getters return the fields unchanged. Only entries has a
 * setter, so callers can replace the entry list after parsing while the error fields and
 * lastPlayedPosition have no setters.
 */
package com.elvedor.aio.webservices.perception.models.client.tv;

import com.elvedor.aio.webservices.perception.models.client.Other.EpgEntryMobileWithDescriptionModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TvGetEpgModel
{
  @SerializedName("entries")
  private List<EpgEntryMobileWithDescriptionModel> entries;
  @SerializedName("errorDetails")
  private ErrorDetailsModel errorDetails;
  @SerializedName("errorType")
  private int errorType;
  @SerializedName("lastPlayedPosition")
  private long lastPlayedPosition;

  public List<EpgEntryMobileWithDescriptionModel> getEntries()
  {
    return this.entries;
  }

  public ErrorDetailsModel getErrorDetails()
  {
    return this.errorDetails;
  }

  public int getErrorType()
  {
    return this.errorType;
  }

  public long getLastPlayedPosition()
  {
    return this.lastPlayedPosition;
  }

  public void setEntries(List<EpgEntryMobileWithDescriptionModel> entries)
  {
    this.entries = entries;
  }
}
