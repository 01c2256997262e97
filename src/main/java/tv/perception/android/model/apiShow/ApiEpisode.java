/*
 * Carries one episode's JSON data (number, titles, descriptions, air date, ratings and urls)
 * behind getters. ApiShow merges its descriptions into the combined description and prefers its
 * air year as the production year.
 */
package tv.perception.android.model.apiShow;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

import tv.perception.android.helper.TimeFormatter;

public class ApiEpisode implements Serializable
{
	private static final long serialVersionUID = -8761507359926067605L;
	
	@JsonProperty("number")
	private int number;
	@JsonProperty("title")
	private String title;
	@JsonProperty("originalTitle")
	private String originalTitle;
	@JsonProperty("shortDescription")
	private String shortDescription;
	@JsonProperty("longDescription")
	private String longDescription;
	/**
	 * Boxed, so an absent value stays null instead of defaulting to zero.
	 */
	@JsonProperty("dateAired")
	private Long dateAired;
	@JsonProperty("ratings")
	private ArrayList<ApiRating> ratings;
	@JsonProperty("urls")
	private ArrayList<ApiUrl> urls;

	public Long getDateAired()
	{
		return dateAired;
	}

	/**
	 * Returns null when no air date was sent, which lets ApiShow.getYearOfProduction fall back to
	 * the show's production range. Otherwise the year comes from TimeFormatter.getYear.
	 */
	public String getDateAiredYear()
	{
		return (getDateAired() != null ? TimeFormatter.getYear(getDateAired()).toString() : null);
	}

	public int getNumber()
	{
		return number;
	}

	public String getTitle()
	{
		return title;
	}

	public String getOriginalTitle()
	{
		return originalTitle;
	}

	public String getShortDescription()
	{
		return shortDescription;
	}

	public String getLongDescription()
	{
		return longDescription;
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
