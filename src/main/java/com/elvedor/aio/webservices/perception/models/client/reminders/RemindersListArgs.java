/*
 * Carries a request for reminders: the reminder types to include, a position range, and image size
 * entries, plus the profile, session and locale values. The constructor stores both arrays by
 * reference, so later changes to them show through the fields, and neither array is checked for
 * null.
 */
package com.elvedor.aio.webservices.perception.models.client.reminders;

import com.elvedor.aio.webservices.perception.models.JsonArgs;
import com.elvedor.aio.webservices.perception.models.client.Other.ImageSizeInfoArgs;

public class RemindersListArgs extends JsonArgs {

    public static final String RESOURCE_ADDRESS = "client/reminders/list";

    public String[] types;
    public int positionFrom;
    public int positionTo;
    public ImageSizeInfoArgs[] imageInfo;
    public long profileGuid;
    public String sessionId;
    public String locale;

    public RemindersListArgs(String[] types, int positionFrom, int positionTo, ImageSizeInfoArgs[] imageInfo,
                             long profileGuid, String sessionId, String locale) {
        this.types = types;
        this.positionFrom = positionFrom;
        this.positionTo = positionTo;
        this.imageInfo = imageInfo;
        this.profileGuid = profileGuid;
        this.sessionId = sessionId;
        this.locale = locale;
    }
}
