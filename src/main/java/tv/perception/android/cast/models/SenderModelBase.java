/*
 * Base for messages serialized to JSON for the cast receiver, carrying action, locale and device
 * time zone; toJson serializes the runtime object, so subclass fields are written too.
 */
package tv.perception.android.cast.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.util.TimeZone;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SenderModelBase {

	@JsonProperty("castAction") private String mCastAction;

	@JsonProperty("locale") private String mLocale;

	@JsonProperty("timeZone") private String mTimeZone;

	public SenderModelBase() {}

	public SenderModelBase(String castAction, String locale) {
		mCastAction = castAction;
		mLocale = locale;

		// Read once at construction from the device default, for example UTC.
		mTimeZone = TimeZone.getDefault().getID();
	}

	@JsonIgnore
	public String toJson() {
		ObjectMapper mapper = new ObjectMapper();

		String result = null;
		try {
			result = mapper.writeValueAsString(this);
		} catch (JsonProcessingException e) {
			// The failure is only logged, and toJson then returns null.
			ThrowableExtension.printStackTrace(e);
		}

		return result;
	}
}
