/*
 * Describes a show as read by Jackson from JSON and derives display strings from it. Descriptions
 * from the nested episode, season and show are merged into one text. The production year comes
 * from the episode's air date or else the production range. Ratings and info links are matched
 * against the provider list from AppConfig2. getAllRatings keeps ratings whose provider is known
 * and attaches that provider's name, scale and info url. getLinksSpannable lists only info urls
 * whose provider has no rating, each as a clickable provider name. ApiShowMapper wraps most of
 * these for callers that may hold a null show.
 */
package tv.perception.android.model.apiShow;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import tv.perception.android.App;
import tv.perception.android.R;
import tv.perception.android.data.AppConfig2;
import tv.perception.android.helper.TimeFormatter;
import tv.perception.android.helper.ActionBarUtils;
import tv.perception.android.model.DataProvider;
import tv.perception.android.model.MprRating;
import tv.perception.android.views.span.LinkSpan;

public class ApiShow implements Serializable
{
	private static final long serialVersionUID = 7803493223394911139L;
	
	public static final int MAX_SHOW_ITEMS = 3;

	@JsonProperty("id")
	private int id;
	@JsonProperty("title")
	private String title;
	@JsonProperty("originalTitle")
	private String originalTitle;
	@JsonProperty("shortDescription")
	private String shortDescription;
	@JsonProperty("longDescription")
	private String longDescription;
	/**
	 * Boxed, so a missing age stays null rather than zero.
	 */
	@JsonProperty("contentRestrictionAge")
	private Integer contentRestrictionAge;
	@JsonProperty("boxOffice")
	private String boxOffice;
	@JsonProperty("type")
	private ApiShowType type;
	/**
	 * Boxed timestamps; null makes the matching year getter return null.
	 */
	@JsonProperty("productionFrom")
	private Long productionFrom;
	@JsonProperty("productionTo")
	private Long productionTo;
	@JsonProperty("episode")
	private ApiEpisode episode;
	@JsonProperty("season")
	private ApiSeason season;
	@JsonProperty("genres")
	private ArrayList<ApiGenre> genres;
	@JsonProperty("people")
	private ArrayList<ApiPerson> people;
	@JsonProperty("languages")
	private ArrayList<ApiLanguage> languages;
	@JsonProperty("countries")
	private ArrayList<ApiCountry> countries;
	@JsonProperty("awards")
	private ArrayList<ApiAward> awards;
	@JsonProperty("ratings")
	private ArrayList<ApiRating> ratings;
	@JsonProperty("mprRatings")
	private ArrayList<MprRating> mprRatings;
	@JsonProperty("infoUrls")
	private ArrayList<ApiUrl> infoUrls;
	@JsonProperty("tags")
	private ArrayList<ApiTag> tags;
	@JsonProperty("hashTags")
	private ArrayList<String> hashTags;

	private String yearOfProduction;
    
    public enum ContentShowType
    {
        VOD, EPG
    }

	/**
	 * Joins each element's toString with the comma plus a space, with no trailing separator. For
	 * example, ["A","B"] with "," gives "A, B". It returns null, not "", for a null or empty list.
	 * getLinksSpannable relies on this exact separator length to place its spans.
	 */
	public static String getContentAsString(ArrayList<?> list, String comma)
	{
		String result = null;
		if (list == null || list.isEmpty())
			return null;
		result = "";
		int size = list.size();
		for (int i = 0; i < size; i++)
		{
			boolean isLast = (i == size - 1);
			result += list.get(i).toString() + (isLast ? "" : (comma + " "));
		}
		return result;
	}

	public String getTitle()
	{
		// Falls back to the original title, then to "", so the result is never null.
		return title == null ? (getOriginalTitle() == null ? "" : getOriginalTitle()) : title;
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

	public String getCompleteDescription()
	{
		String descStr = "";
		// Uses the platform line separator, doubled, as the gap between paragraphs.
		String newLine = System.getProperty("line.separator");
		String newParagraph = newLine + newLine;
		// add all available descriptions from show, season and episode
		if (episode != null)
		{
			if (episode.getShortDescription() != null)
			{
				descStr += episode.getShortDescription();
				descStr += newParagraph;
			}
			if (episode.getLongDescription() != null)
			{
				descStr += episode.getLongDescription();
				descStr += newParagraph;
			}
		}
		if (season != null)
		{
			if (season.getDescription() != null)
			{
				descStr += season.getDescription();
				descStr += newParagraph;
			}
		}
		if (shortDescription != null)
		{
			descStr += shortDescription;
			descStr += newParagraph;
		}
		if (longDescription != null)
		{
			descStr += longDescription;
		}

		// Trimming drops the trailing paragraph gap. The result is "" when no description is set
		// anywhere.
		return descStr.trim();
	}

	public Integer getContentRestrictionAge()
	{
		return contentRestrictionAge;
	}

	public ApiEpisode getEpisode()
	{
		return episode;
	}

	public ApiSeason getSeason()
	{
		return season;
	}

	public Long getProductionFrom()
	{
		return productionFrom;
	}

	public String getProductionYearFrom()
	{
		return (getProductionFrom() != null ? TimeFormatter
				.getYear(getProductionFrom()).toString() : null);
	}

	public Long getProductionTo()
	{
		return productionTo;
	}

	public String getProductionYearTo()
	{
		return (getProductionTo() != null ? TimeFormatter.getYear(getProductionTo())
				.toString() : null);
	}

	public ArrayList<ApiGenre> getGenres()
    {
        return genres;
    }

	public ArrayList<ApiPerson> getPeople()
    {
        return people;
    }

	/**
	 * True only when both season and episode are present. ApiShowMapper uses this to decide
	 * whether VOD country text gets a year.
	 */
	public boolean hasSeasonEpisodes()
	{
		return (this.season != null && this.episode != null);
	}
	
	public boolean hasEpisodes()
	{
		return (this.episode != null);
	}

	/**
	 * Returns "" when there are no awards or none of the given type. Matches are joined with the
	 * localized comma and a space.
	 */
	public String getAwardsString(ApiAward.AwardType type)
	{
		StringBuilder result = new StringBuilder();

		if (awards != null)
		{
			for (ApiAward award : awards)
			{
				if (award.isType(type))
				{
					if (result.length() != 0)
					{
						result.append(App.getContext().getString(R.string.Comma) + " ");
					}
					result.append(award.toString());
				}
			}
		}

		return result.toString();
	}

	/**
	 * Maps provider name to url for each known provider. Returns null when infoUrls is null. A
	 * later url with the same provider name overwrites an earlier one.
	 */
	private HashMap<String, String> getLinksArray()
	{
		HashMap<String, String> data = null;
		if (infoUrls != null)
		{
			data = new HashMap<>();
			for (ApiUrl url : infoUrls)
			{
			    // Skips providers that already have a rating entry, because getAllRatings attaches
			    // their url to that rating instead.
			    if (ratingExists(url.getProviderId())) {
				    continue;
			    }
				DataProvider dp = getDataProvider(url.getProviderId());
				if (dp != null)
				{
					data.put(dp.getName(), url.getUrl());
				}
			}
		}

		return data;
	}

	/**
	 * Returns null when there is nothing to link. The text is built from the map's keys, then the
	 * entries are walked again to place one link span per name. The two passes line up because the
	 * unchanged HashMap iterates in the same order both times. For example, names "A" and "BB"
	 * give "A, BB" with spans 0 to 1 and 3 to 5.
	 */
	public Spannable getLinksSpannable(Context context, LinkSpan.OnLinkClickListener linkClickListener)
    {
		Spannable wordtoSpan = null;
		HashMap<String, String> data = getLinksArray();
		if (data == null || data.isEmpty())
			return null;
		String comma = App.getContext().getString(R.string.Comma);

		ArrayList<String> linkKeys = new ArrayList<String>();
		for (Map.Entry<String, String> entry : data.entrySet())
		{
			linkKeys.add(entry.getKey());
		}
		String links = getContentAsString(linkKeys, comma);
		if (links != null && !links.isEmpty())
		{
			wordtoSpan = Spannable.Factory.getInstance().newSpannable(links);
			int currentIndex = 0;
			for (Map.Entry<String, String> entry : data.entrySet())
			{
				final String linkUrl = entry.getValue();
				int spanStart = currentIndex;
				int spanEnd = currentIndex + entry.getKey().length();
				wordtoSpan.setSpan(ActionBarUtils.createLinkSpan(context, linkClickListener, linkUrl), spanStart, spanEnd,
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// Span to make text clickable
				// Steps past the comma and space that getContentAsString placed after each name.
				currentIndex = spanEnd + (comma + " ").length();
			}
		}
		return wordtoSpan;
	}

	/**
	 * Linear scan; true on the first rating with the given provider id.
	 */
	private boolean ratingExists(int providerId)
    {
		if (ratings == null)
			return false;
		for (ApiRating rating : ratings)
		{
			if (rating.getProviderId() == providerId)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the first provider with the id, or null when the list is missing or has no match. It
	 * is called once per rating and once per url, and each call rescans the list.
	 */
	private DataProvider getDataProvider(int id)
    {
		ArrayList<DataProvider> providers = AppConfig2.getDataProviders();
		if (providers == null)
			return null;
		DataProvider provider = null;
		for (DataProvider p : providers)
		{
			if (p.getId() == id)
			{
				provider = p;
				break;
			}
		}
		return provider;
	}

	/**
	 * Returns the first info url for the provider, or null.
	 */
	private String getRatingUrl(int providerId)
    {
		if (infoUrls == null)
			return null;
		for (ApiUrl url : infoUrls)
		{
			if (url.getProviderId() == providerId)
			{
				return url.getUrl();
			}
		}
		return null;
	}

	// returns the ratings that have a known data provider
	public ArrayList<ApiRating> getAllRatings()
    {
		// Builds new ApiRating objects rather than returning the parsed ones, because only the
		// full constructor fills name, url, scale and percentages. The list is empty, never null,
		// when nothing matches.
		ArrayList<ApiRating> result = new ArrayList<>();
		if (ratings != null)
		{
			for (ApiRating rating : ratings)
			{
				DataProvider dp = getDataProvider(rating.getProviderId());
				if (dp != null)
				{
					result.add(new ApiRating(rating.getProviderId(), rating.getRating(), dp.getName(),
							getRatingUrl(rating.getProviderId()), dp.getMaxRating(), dp.getInternalId()));
				}
			}
		}

		return result;
	}

	public ArrayList<ApiCountry> getCountries() {
	    return countries;
    }

	public void setCountries(ArrayList<ApiCountry> countries) {
	    this.countries = countries;
    }

	public ArrayList<ApiLanguage> getLanguages() {
	    return languages;
    }

    public void setLanguages(ArrayList<ApiLanguage> languages) {
	    this.languages = languages;
    }

	public ArrayList<ApiAward> getAwards() {
	    return awards;
    }

    public void setAwards(ArrayList<ApiAward> awards) {
	    this.awards = awards;
    }

    /**
     * Tries the episode air year first, then the production start year, then the end year. Returns
     * null if none is known.
     */
    public String getYearOfProduction() {
	    String yearOfProduction = null;
	    if (getEpisode() != null && getEpisode().getDateAiredYear() != null) {
	        yearOfProduction = getEpisode().getDateAiredYear();
        } else if (getProductionYearFrom() != null) {
	        yearOfProduction = getProductionYearFrom();
        } else if (getProductionYearTo() != null) {
	        yearOfProduction = getProductionYearTo();
        }

	    return yearOfProduction;
    }

    public void setYearOfProduction(String yearOfProduction) {
	    this.yearOfProduction = yearOfProduction;
    }

	public ArrayList<ApiTag> getTags() {
	    return tags;
    }
}
