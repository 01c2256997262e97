/*
 * Holds the arguments for fetching a VOD category page: category id, a positionFrom to positionTo
 * range, sort order, themes, image and icon sizes, protocols, a subcategory flag, profile, session
 * and locale. Public fields carry the values, and RESOURCE_ADDRESS names the resource path. The
 * two constructors fill different amounts.
 */
package com.elvedor.aio.webservices.perception.models.client.vod;

import com.elvedor.aio.webservices.perception.models.JsonArgs;

public class VodGetCategoryArgs extends JsonArgs
{
  public static final String RESOURCE_ADDRESS = "client/vod/getCategory";
  public String categoryId;
  public int positionFrom;
  public int positionTo;
  public String sortOrder;
  public String[] themes;
  public int imageWidth;
  public int imageHeight;
  public int categoryIconWidth;
  public int categoryIconHeight;
  public String[] protocols;
  public boolean includeSubcategoryContents;
  public long profileGuid;
  public String sessionId;
  public String locale;

  /**
   * This constructor sets no categoryId, range or sortOrder, so categoryId and sortOrder stay null
   * and positionFrom and positionTo stay 0. Its argument order puts locale before sessionId,
   * unlike the other constructor.
   */
  public VodGetCategoryArgs(int imageWidth, int imageHeight, int categoryIconWidth, int categoryIconHeight, String[] protocols, long profileGuid, String locale, String sessionId, boolean includeSubcategoryContents, String[] themes)
  {
    this.imageWidth = imageWidth;
    this.imageHeight = imageHeight;
    this.categoryIconWidth = categoryIconWidth;
    this.categoryIconHeight = categoryIconHeight;
    this.protocols = protocols;
    this.profileGuid = profileGuid;
    this.locale = locale;
    this.sessionId = sessionId;
    this.includeSubcategoryContents = includeSubcategoryContents;
    this.themes = themes;
  }

  /**
   * Sets every field, taking the arguments in field order.
   */
  public VodGetCategoryArgs(String categoryId, int positionFrom, int positionTo, String sortOrder, String[] themes, int imageWidth, int imageHeight, int categoryIconWidth, int categoryIconHeight, String[] protocols, boolean includeSubcategoryContents, long profileGuid, String sessionId, String locale)
  {
    this.categoryId = categoryId;
    this.positionFrom = positionFrom;
    this.positionTo = positionTo;
    this.sortOrder = sortOrder;
    this.themes = themes;
    this.imageWidth = imageWidth;
    this.imageHeight = imageHeight;
    this.categoryIconWidth = categoryIconWidth;
    this.categoryIconHeight = categoryIconHeight;
    this.protocols = protocols;
    this.includeSubcategoryContents = includeSubcategoryContents;
    this.profileGuid = profileGuid;
    this.sessionId = sessionId;
    this.locale = locale;
  }
}
