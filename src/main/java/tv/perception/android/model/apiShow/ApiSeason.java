/*
 * Holds one season's JSON data (number, description, ratings and urls) behind getters.
 * ApiShow.getCompleteDescription uses the description, and hasSeasonEpisodes checks whether a
 * season exists.
 */
package tv.perception.android.model.apiShow;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

public class ApiSeason implements Serializable
{
	private static final long serialVersionUID = -1526967336693913367L;
	
	@JsonProperty("number")
	private int number;
	@JsonProperty("description")
	private String description;
	@JsonProperty("ratings")
	private ArrayList<ApiRating> ratings;
	@JsonProperty("urls")
	private ArrayList<ApiUrl> urls;


	public int getNumber()
	{
		return number;
	}

	public String getDescription()
	{
		return description;
	}

	public ArrayList<ApiRating> getRatings()
	{
		return ratings;
	}

	public ArrayList<ApiUrl> getUrls()
	{
		return urls;
	}
}
