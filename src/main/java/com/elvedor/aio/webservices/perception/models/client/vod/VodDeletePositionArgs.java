/*
 * Holds the arguments for deleting one VOD content's stored playback position for a profile;
 * RESOURCE_ADDRESS gives the resource path and the constructor sets every public field.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class VodDeletePositionArgs extends JsonArgs
{
  public static final String RESOURCE_ADDRESS = "client/vod/deletePosition";
  public int contentId;
  public long profileGuid;
  public String sessionId;
  public String locale;

  public VodDeletePositionArgs(int contentId, long profileGuid, String sessionId, String locale)
  {
    this.contentId = contentId;
    this.profileGuid = profileGuid;
    this.sessionId = sessionId;
    this.locale = locale;
  }
}
