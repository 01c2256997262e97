package tv.perception.android.model.apiShow;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A tag of a show, filled from JSON.
 */
public class ApiTag implements Serializable
{
	private static final long serialVersionUID = 3830755966056443259L;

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
