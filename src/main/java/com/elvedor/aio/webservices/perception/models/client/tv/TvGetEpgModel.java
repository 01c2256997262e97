package com.elvedor.aio.webservices.perception.models.client.tv;

import com.elvedor.aio.webservices.perception.models.client.Other.EpgEntryMobileWithDescriptionModel;
import com.elvedor.aio.webservices.perception.models.client.Other.ErrorDetailsModel;
import com.google.a.a.c_2;

import java.util.List;

/**
 * Response of client/tv/getEpg. Only entries can be replaced, through setEntries. The error fields
 * and lastPlayedPosition are read-only.
 */
public class TvGetEpgModel
{
  @c_2(a="entries")
  private List<EpgEntryMobileWithDescriptionModel> entries;
  @c_2(a="errorDetails")
  private ErrorDetailsModel errorDetails;
  @c_2(a="errorType")
  private int errorType;
  @c_2(a="lastPlayedPosition")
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

  /**
   * Stores the given list reference and leaves the previous list untouched.
   */
  public void setEntries(List<EpgEntryMobileWithDescriptionModel> entries)
  {
    this.entries = entries;
  }
}
