/*
 * Holds the arguments for requesting a playback URL for one VOD content, with a reference content,
 * a position to save, protocols, picture types, bitrate, audio formats and a DRM client id. Public
 * fields carry the values, and RESOURCE_ADDRESS names the resource path. The three constructors
 * fill different subsets.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.elvedor.aio.webservices.perception.models.client.Other.ApiSavePositionArgs;

public class VodGetUrlArgs extends JsonArgs
{
  public static final String RESOURCE_ADDRESS = "client/vod/getUrl";
  public int contentId;
  public int referenceContentId;
  public ApiSavePositionArgs savePosition;
  public String[] protocols;
  public String[] pictureTypes;
  public long bitrate;
  public String[] audioFormats;
  public String drmClientId;
  public long profileGuid;
  public String sessionId;
  public String locale;

  /**
   * This is the only constructor that sets drmClientId. Here bitrate comes before pictureTypes,
   * while in the next constructor it follows audioFormats, so callers must match the argument
   * order of the overload they use.
   */
  public VodGetUrlArgs(int contentId, int referenceContentId, ApiSavePositionArgs savePosition, String[] protocols, long bitrate, String[] pictureTypes,
                       String[] audioFormats, String drmClientId, long profileGuid, String sessionId, String locale)
  {
    this.contentId = contentId;
    this.referenceContentId = referenceContentId;
    this.savePosition = savePosition;
    this.protocols = protocols;
    this.bitrate = bitrate;
    this.pictureTypes = pictureTypes;
    this.audioFormats = audioFormats;
    this.drmClientId = drmClientId;
    this.profileGuid = profileGuid;
    this.sessionId = sessionId;
    this.locale = locale;
  }

  /**
   * Same fields as above except drmClientId, which stays null, with bitrate placed after
   * audioFormats.
   */
  public VodGetUrlArgs(int contentId, int referenceContentId, ApiSavePositionArgs savePosition, 
		  		String[] protocols, String[] pictureTypes, String[] audioFormats, long bitrate, long profileGuid, 
		  		String sessionId, String locale) 
  {
	this.contentId = contentId;
	this.referenceContentId = referenceContentId;
	this.protocols = protocols;
	this.pictureTypes = pictureTypes;
	this.savePosition = savePosition; 
	this.audioFormats = audioFormats;
	this.bitrate = bitrate;
	this.profileGuid = profileGuid;
	this.sessionId = sessionId;
	this.locale = locale;  
	  
  }
  
  /**
   * This constructor also leaves referenceContentId at 0, as well as leaving drmClientId null.
   */
  public VodGetUrlArgs(int contentId, ApiSavePositionArgs savePosition, 
	  		String[] protocols, String[] pictureTypes, String[] audioFormats, long bitrate, long profileGuid, 
	  		String sessionId, String locale) 
	  {
		this.contentId = contentId;
		this.protocols = protocols;
		this.pictureTypes = pictureTypes;
		this.savePosition = savePosition; 
		this.audioFormats = audioFormats;
		this.bitrate = bitrate;
		this.profileGuid = profileGuid;
		this.sessionId = sessionId;
		this.locale = locale;  
		  
	  }
}
