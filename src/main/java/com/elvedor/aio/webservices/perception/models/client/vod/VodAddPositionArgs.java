/*
 * Holds the arguments for storing a playback position for one VOD content with its categories,
 * profile, session and locale. Public fields hold the values, RESOURCE_ADDRESS gives the resource
 * path, and the constructor sets every field.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class VodAddPositionArgs extends JsonArgs
{
  public static final String RESOURCE_ADDRESS = "client/vod/addPosition";
  public int contentId;
  public String[] categories;
  public long position;
  public long profileGuid;
  public String sessionId;
  public String locale;

  public VodAddPositionArgs(int contentId, String[] categories, long position, long profileGuid, String sessionId, String locale)
  {
    this.contentId = contentId;
    this.categories = categories;
    this.position = position;
    this.profileGuid = profileGuid;
    this.sessionId = sessionId;
    this.locale = locale;
  }
}
