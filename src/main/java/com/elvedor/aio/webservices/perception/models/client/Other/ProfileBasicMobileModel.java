/*
 * Holds a profile's guid, name, lock flag, password and gender, filled either by Gson from the
 * annotated JSON keys or by the five-argument constructor. The lock state comes in as an int but
 * is stored as a boolean, so both the constructor and setLocked treat any positive value as
 * locked.
 */
package com.elvedor.aio.webservices.perception.models.client.Other;

import com.google.gson.annotations.SerializedName;

public class ProfileBasicMobileModel {

    @SerializedName("guid")
    private long guid;

    @SerializedName("name")
    private String name;

    @SerializedName("locked")
    private boolean locked;

    @SerializedName("password")
    private String password;

    @SerializedName("gender")
    private String gender;

    /**
     * Leaves guid at 0, the strings null and locked false until the setters run.
     */
    public ProfileBasicMobileModel() {
    }

    public ProfileBasicMobileModel(long guid, String name, int isLocked, String password, String gender) {
        this.guid = guid;
        this.name = name;
        // Only values above zero count as locked: 1 or 5 give true, while 0 and negatives such as
        // -1 give false.
        this.locked = isLocked > 0;
        this.password = password;
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }

    public long getGuid() {
        return guid;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGuid(long guid) {
        this.guid = guid;
    }

    public void setLocked(int locked) {
        this.locked = locked > 0;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
