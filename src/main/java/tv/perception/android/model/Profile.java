/*
 * Holds a user profile's settings and converts it to and from JSON with Jackson. The settings
 * cover name, lock and password, age restriction, subtitle and audio language choices,
 * accessibility preferences and default reminder time. fromJson and getJson each create their own
 * ObjectMapper and return null instead of throwing when parsing or writing fails. The age check
 * lives in a public static helper, which the instance method calls with the stored profile age.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.IOException;
import java.io.Serializable;

import tv.perception.android.helper.Logger;

/**
 * JSON keys with no matching property are skipped instead of failing the whole parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Profile implements Serializable {
	private static final long serialVersionUID = 1424758865923464504L;

	/**
	 * Restricted only when both ages are positive and the content age reaches the profile age.
	 * With a profile age of 12, content rated 12 or 16 is restricted and content rated 7 is not; a
	 * profile age of 0 never restricts.
	 */
	public static boolean isContentRestricted(int profileRestrictionAge, int contentRestrictionAge) {
	    return profileRestrictionAge > 0 && contentRestrictionAge > 0 && contentRestrictionAge >= profileRestrictionAge;
    }
	
	@JsonProperty("guid") private long guid;
    @JsonProperty("name") private String name;
    @JsonProperty("locked") private boolean locked;
    @JsonProperty("password") private String password;
    /**
     * setContentRestricted also writes this field, and it can only store 18 or 0.
     */
    @JsonProperty("contentRestrictionAge") private int profileContentRestrictionAge;
    @JsonProperty("subtitlesDisabled") private boolean subtitlesDisabled;

    /**
     * The -1 defaults stay when the JSON omits these keys.
     */
    @JsonProperty("primarySubtitleLanguageId") private int primarySubtitleLanguageId = -1;
    @JsonProperty("secondarySubtitleLanguageId") private int secondarySubtitleLanguageId = -1;
    @JsonProperty("primaryAudioLanguageId") private int primaryAudioLanguageId = -1;
    @JsonProperty("secondaryAudioLanguageId") private int secondaryAudioLanguageId = -1;

    @JsonProperty("preferHearingImpaired") private boolean preferHearingImpaired;
    @JsonProperty("preferVisuallyImpaired") private boolean preferVisuallyImpaired;

    @JsonProperty("defaultReminderTime") private long defaultReminderTime;

	public Profile() {
		
	}
	
	@JsonIgnore
	public static Profile fromJson(final String profileJson) {
		Logger.log("[PROFILE] getSelectedProfile fromJson");
		
		// Null or empty input returns null without parsing. A parse error is printed and also
		// yields null, so callers must handle null.
		if (profileJson != null && !profileJson.isEmpty()) {
			Logger.log("[PROFILE] getSelectedProfile readValue");
			
			final ObjectMapper objectMapper = new ObjectMapper();
			try {
				return objectMapper.readValue(profileJson, Profile.class);
			} catch (IOException e) {
				ThrowableExtension.printStackTrace(e);
			}
		}
		
		return null;
	}
	
	public long getGuid() {
		return guid;
	}

	public String getName() {
		return name;
	}

    public void setName(String name) {
        this.name = name;
    }

	public boolean isLocked() {
		return locked;
	}

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

	public String getPassword() {
		return password;
	}

    public void setPassword(String password) {
        this.password = password;
    }

	public boolean isContentRestricted(int contentRestrictionAge) {
	    return Profile.isContentRestricted(this.profileContentRestrictionAge, contentRestrictionAge);
    }

	public int getProfileContentRestrictionAge() {
		return profileContentRestrictionAge;
	}

	public boolean isSubtitlesDisabled() {
		return subtitlesDisabled;
	}

    public void setSubtitlesDisabled(boolean subtitlesDisabled) {
        this.subtitlesDisabled = subtitlesDisabled;
    }

	public int getPrimarySubtitleLanguageId() {
		return primarySubtitleLanguageId;
	}

    public void setPrimarySubtitleLanguageId(int primarySubtitleLanguageId) {
        this.primarySubtitleLanguageId = primarySubtitleLanguageId;
    }

	public int getSecondarySubtitleLanguageId() {
		return secondarySubtitleLanguageId;
	}

    public void setSecondarySubtitleLanguageId(int secondarySubtitleLanguageId) {
        this.secondarySubtitleLanguageId = secondarySubtitleLanguageId;
    }

	public int getPrimaryAudioLanguageId() {
		return primaryAudioLanguageId;
	}

    public void setPrimaryAudioLanguageId(int primaryAudioLanguageId) {
        this.primaryAudioLanguageId = primaryAudioLanguageId;
    }

	public int getSecondaryAudioLanguageId() {
		return secondaryAudioLanguageId;
	}

    public void setSecondaryAudioLanguageId(int secondaryAudioLanguageId) {
        this.secondaryAudioLanguageId = secondaryAudioLanguageId;
    }

    public boolean isPreferHearingImpaired() {
        return preferHearingImpaired;
    }

    public void setPreferHearingImpaired(boolean preferHearingImpaired) {
        this.preferHearingImpaired = preferHearingImpaired;
    }

    public boolean isPreferVisuallyImpaired() {
        return preferVisuallyImpaired;
    }

    public void setPreferVisuallyImpaired(boolean preferVisuallyImpaired) {
        this.preferVisuallyImpaired = preferVisuallyImpaired;
    }

    public long getDefaultReminderTime() {
        return defaultReminderTime;
    }

    public void setDefaultReminderTime(long defaultReminderTime) {
        this.defaultReminderTime = defaultReminderTime;
    }

    public void setContentRestricted(boolean contentRestricted) {
		// Turns the flag into an age: true stores 18, so content rated 18 or more is restricted;
		// false stores 0, which turns restriction off entirely.
		this.profileContentRestrictionAge = contentRestricted ? 18 : 0;
	}
	
	@JsonIgnore
	public String getJson() {
		final ObjectMapper objectMapper = new ObjectMapper();
		try {
			// Writes the fields under their @JsonProperty keys. A failure is printed and returns
			// null.
			return objectMapper.writeValueAsString(this);
		} catch (JsonProcessingException e) {
			ThrowableExtension.printStackTrace(e);
			return null;
		}
	}
}
