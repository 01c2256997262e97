/*
 * Holds the arguments for fetching a profile's purchased VOD contents with image width and height,
 * protocols and picture types; there is no content id. Public fields carry the values,
 * RESOURCE_ADDRESS gives the resource path, and the constructor sets every field.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class VodGetPurchasedContentsArgs extends JsonArgs
{
  public static final String RESOURCE_ADDRESS = "client/vod/getPurchasedContents";
  public int imageWidth;
  public int imageHeight;
  public String[] protocols;
  public String[] pictureTypes;
  public long profileGuid;
  public String sessionId;
  public String locale;

  public VodGetPurchasedContentsArgs(int imageWidth, int imageHeight, String[] protocols, String[] pictureTypes, long profileGuid, String sessionId, String locale)
  {
    this.imageWidth = imageWidth;
    this.imageHeight = imageHeight;
    this.protocols = protocols;
    this.pictureTypes = pictureTypes;
    this.profileGuid = profileGuid;
    this.sessionId = sessionId;
    this.locale = locale;
  }
}
