/*
 * Holds a language entry from JSON. toString yields only the name, which is what
 * ApiShow.getContentAsString joins when ApiShowMapper builds the languages line.
 */
package tv.perception.android.model.apiShow;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class ApiLanguage implements Serializable
{
	private static final long serialVersionUID = 3568862692374572897L;

	@JsonProperty("languageId")
	private int languageId;
	@JsonProperty("name")
	private String name;
	@JsonProperty("primary")
	private boolean primary;
	@JsonProperty("secondary")
	private boolean secondary;

	@Override
	public String toString()
	{
		return this.name;
	}
}
