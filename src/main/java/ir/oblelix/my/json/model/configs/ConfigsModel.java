/*
 * Gson-mapped app configuration holding player, protocol, USSD and several category or genre
 * identifiers as strings, one boolean flag and two integer profile counters, all read-only through
 * getters.
 */
package ir.oblelix.my.json.model.configs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfigsModel {

    @SerializedName(value = "player")
    @Expose
    private String player;

    /**
     * Underscored JSON keys map to fields that sometimes keep the underscore and sometimes use
     * camel case, and each getter name follows its field.
     */
    @SerializedName(value = "suggestion_category")
    @Expose
    private String suggestion_category;

    @SerializedName(value = "protocol")
    @Expose
    private String protocol;

    @SerializedName(value = "aiotoon_root_category")
    @Expose
    private String aiotoonRootCategory;

    @SerializedName(value = "aiotoon_channel_genre")
    @Expose
    private String aiotoonChannelGenre;

    @SerializedName(value = "genre_category")
    @Expose
    private String genre_category;

    @SerializedName(value = "showcase_category")
    @Expose
    private String showcase_category;

    @SerializedName(value = "ussd")
    @Expose
    private String ussd;

    /**
     * The boxed Boolean and Integer fields from here on stay null when their keys are missing, so
     * unboxing them needs a null check.
     */
    @SerializedName(value = "enable2nsScreen")
    @Expose
    private Boolean enable2nsScreen;

    @SerializedName(value = "profile_reminder_count")
    @Expose
    private Integer profile_reminder_count;

    @SerializedName(value = "profile_reward_days")
    @Expose
    private Integer profile_reward_days;

    public String getProtocol() {
        return protocol;
    }

    public String getAiotoonRootCategory() {
        return aiotoonRootCategory;
    }

    public String getAiotoonChannelGenre() {
        return aiotoonChannelGenre;
    }

    public String getPlayer() {
        return player;
    }

    /**
     * Getter name differs in case from the field ussd but returns it unchanged.
     */
    public String getUSSD() {
        return ussd;
    }


    public String getShowcase_category() {
        return showcase_category;
    }

    public String getGenre_category() {
        return genre_category;
    }

    public String getSuggestion_category() {
        return suggestion_category;
    }


    public Boolean getEnable2nsScreen() {
        return enable2nsScreen;
    }

    public Integer getProfile_reminder_count() {
        return profile_reminder_count;
    }

    public Integer getProfile_reward_days() {
        return profile_reward_days;
    }
}
