/*
 * Audit block of a JSON record: two timestamps and four nested objects for the creating and
 * updating user and unit, read from snake_case keys. It only stores and returns values. Nothing
 * here checks that the update date follows the creation date or that the fields agree with one
 * another.
 */
package ir.oblelix.my.api.model.communication.output_model;

import com.google.gson.annotations.SerializedName;

public class LogInformation {

    /**
     * Boxed Long rather than long, so an absent or null JSON value stays null instead of becoming
     * 0. Callers must null-check before unboxing, or they get a NullPointerException.
     */
    @SerializedName(value = "created_date")
    private Long createdDate;
    @SerializedName(value = "updated_date")
    private Long updatedDate;
    @SerializedName(value = "created_by_unit")
    private CreatedByUnit createdByUnit;
    @SerializedName(value = "created_by_user")
    private CreatedByUser createdByUser;
    @SerializedName(value = "updated_by_unit")
    private UpdatedByUnit updatedByUnit;
    @SerializedName(value = "updated_by_user")
    private UpdatedByUser updatedByUser;

    public Long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(Long createdDate) {
        this.createdDate = createdDate;
    }

    public Long getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(Long updatedDate) {
        this.updatedDate = updatedDate;
    }

    public CreatedByUnit getCreatedByUnit() {
        return createdByUnit;
    }

    public void setCreatedByUnit(CreatedByUnit createdByUnit) {
        this.createdByUnit = createdByUnit;
    }

    public CreatedByUser getCreatedByUser() {
        return createdByUser;
    }

    public void setCreatedByUser(CreatedByUser createdByUser) {
        this.createdByUser = createdByUser;
    }

    public UpdatedByUnit getUpdatedByUnit() {
        return updatedByUnit;
    }

    public void setUpdatedByUnit(UpdatedByUnit updatedByUnit) {
        this.updatedByUnit = updatedByUnit;
    }

    public UpdatedByUser getUpdatedByUser() {
        return updatedByUser;
    }

    public void setUpdatedByUser(UpdatedByUser updatedByUser) {
        this.updatedByUser = updatedByUser;
    }

}
