package tv.perception.android.model.apiShow;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A production country of a show, filled from JSON.
 */
public class ApiCountry implements Serializable
{
	private static final long serialVersionUID = -270023179023713733L;

	@JsonProperty("id")
	private int id;
	@JsonProperty("name")
	private String name;

	/**
	 * The name is used when the list is joined into one comma-separated line.
	 */
	@Override
	public String toString()
	{
		return this.name;
	}
}
