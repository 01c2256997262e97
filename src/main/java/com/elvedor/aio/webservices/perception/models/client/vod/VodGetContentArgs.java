/*
 * Holds the arguments for fetching one or more VOD contents by id, with image size, protocols,
 * picture types, profile, session and locale. Ids are boxed Integers in an array, public fields
 * carry the values, RESOURCE_ADDRESS gives the resource path, and the constructor sets every
 * field.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class VodGetContentArgs extends JsonArgs
{
  public static final String RESOURCE_ADDRESS = "client/vod/getContent";
  public Integer[] contentId;
  public int imageWidth;
  public int imageHeight;
  public String[] protocols;
  public String[] pictureTypes;
  public long profileGuid;
  public String sessionId;
  public String locale;

  public VodGetContentArgs(Integer[] contentId, int imageWidth, int imageHeight, String[] protocols, String[] pictureTypes, long profileGuid, String sessionId, String locale)
  {
    this.contentId = contentId;
    this.imageWidth = imageWidth;
    this.imageHeight = imageHeight;
    this.protocols = protocols;
    this.pictureTypes = pictureTypes;
    this.profileGuid = profileGuid;
    this.sessionId = sessionId;
    this.locale = locale;
  }
}
