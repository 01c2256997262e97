package tv.perception.android.enums;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Role of a person credited on a show (ApiPerson "types"); the same roles the show details list
 * (ContentShowDetailTextView.DetailType).
 */
public enum PersonType {

	@JsonProperty("ACTOR") ACTOR,

	@JsonProperty("DIRECTOR") DIRECTOR,

	@JsonProperty("WRITER") WRITER,

	@JsonProperty("COMMENTARY") COMMENTARY,

	@JsonProperty("PRESENTER") PRESENTER,

	@JsonProperty("PRODUCER") PRODUCER,

	@JsonProperty("GUEST") GUEST
}
