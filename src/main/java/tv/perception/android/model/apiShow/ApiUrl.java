package tv.perception.android.model.apiShow;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * A link to a show's page at a data provider, filled from JSON.
 */
public class ApiUrl implements Serializable
{
	private static final long serialVersionUID = -4318226127009632587L;

	@JsonProperty("providerId")
	private int providerId;
	@JsonProperty("url")
	private String url;

	public int getProviderId()
	{
		return providerId;
	}

	public String getUrl()
	{
		return url;
	}
}
