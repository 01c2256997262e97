package tv.perception.android.enums;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Platform features the server reports as supported; AppConfig2.isFeatureEnabled checks them.
 */
public enum Feature {

	@JsonProperty("LOGIN") LOGIN,

	@JsonProperty("PROFILES") PROFILES,

	@JsonProperty("PVR") PVR,

	@JsonProperty("REMINDERS") REMINDERS,

	@JsonProperty("PLAYBACK_POSITIONS") PLAYBACK_POSITIONS,

	@JsonProperty("SUBSCRIPTIONS") SUBSCRIPTIONS,

	@JsonProperty("VOD") VOD,

	@JsonProperty("VOD_PURCHASE") VOD_PURCHASE,

	@JsonProperty("VOD_CONTENT_IS_FREE") VOD_CONTENT_IS_FREE,

	@JsonProperty("SUBTITLES_SELECTION") SUBTITLES_SELECTION,

	@JsonProperty("AUDIO_TRACK_SELECTION") AUDIO_TRACK_SELECTION,

	@JsonProperty("STATISTICS_REPORTING") STATISTICS_REPORTING
}
