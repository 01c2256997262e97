/*
 * Static helpers, plus two instance methods, that turn an ApiShow, which may be null, into display
 * text. Each helper guards against a null show or list and delegates to ApiShow or ApiPerson. The
 * string helpers separate items with the localized comma from the App context. The links and
 * ratings helpers return null rather than "" for a null show.
 */
package tv.perception.android.model.apiShow;

import android.content.Context;
import android.text.Spannable;

import java.util.ArrayList;

import tv.perception.android.App;
import tv.perception.android.R;
import tv.perception.android.enums.PersonType;
import tv.perception.android.model.Epg;
import tv.perception.android.model.vod.VodContent;
import tv.perception.android.views.span.LinkSpan;

public class ApiShowMapper {
    /**
     * returns a string of countries which produced the played content and year (in Vod = only if Vod has season and episode, otherwise = always).
     */
    public static String getCountriesString(ApiShow show, ApiShow.ContentShowType showType) {
        // Stays "" when the show or its country list is null.
        String countriesString = "";
        String comma = App.getContext().getString(R.string.Comma);
        if (show != null && show.getCountries() != null) {
            String year;
            // For VOD the year is appended only when the show has both season and episode. For any
            // other type it is appended whenever getYearOfProduction finds one. For example,
            // countries X and Y with year 2010 give "X, Y (2010)".
            if (showType == ApiShow.ContentShowType.VOD) {
                boolean checkYearOfProduction = show.hasSeasonEpisodes();
                if (checkYearOfProduction) {
                    year = show.getYearOfProduction();
                    if (year != null) {
                        countriesString = ApiShow.getContentAsString(show.getCountries(), comma) + " (" + year
                                + ")";
                    } else {
                        countriesString = ApiShow.getContentAsString(show.getCountries(), comma);
                    }
                } else {
                    countriesString = ApiShow.getContentAsString(show.getCountries(), comma);
                }
            } else {
                year = show.getYearOfProduction();
                if (year != null) {
                    countriesString = ApiShow.getContentAsString(show.getCountries(), comma) + " (" + year + ")";
                } else {
                    countriesString = ApiShow.getContentAsString(show.getCountries(), comma);
                }
            }
        }
        return countriesString;
    }

    /**
     * returns a string of specified person type. (for example if Actor -> "Damien Lewis, Claire Danes, Savlador
     * Estrada")
     *
     */
    public static String getPeopleString(ArrayList<ApiPerson> list, PersonType type) {
        StringBuilder result = new StringBuilder();

        if (list != null) {
            for (ApiPerson person : list) {
                if (person.isType(type)) {
                    if (result.length() != 0) {
                        result.append(App.getContext().getString(R.string.Comma) + " ");
                    }
                    result.append(person.getFirstAndLastName());
                }
            }
        }

        return result.toString();
    }

    /**
     * "" when the show or its language list is null. An empty list passes through
     * getContentAsString and comes back null.
     */
    public static String getLanguagesString(ApiShow show) {
        String comma = App.getContext().getString(R.string.Comma);

        String languagesString = "";

        if (show != null && show.getLanguages() != null) {
            languagesString = ApiShow.getContentAsString(show.getLanguages(), comma);
        }

        return languagesString;
    }

    /**
     * A null show gives "" here, while the links and ratings helpers below give null.
     */
    public static String getAwardsString(ApiShow apiShow, ApiAward.AwardType awardType) {
        return apiShow != null ? apiShow.getAwardsString(awardType) : "";
    }

    public static Spannable getLinksSpannable(ApiShow apiShow, Context context, LinkSpan.OnLinkClickListener linkClickListener) {
        return apiShow != null ? apiShow.getLinksSpannable(context, linkClickListener) : null;
    }

    public static ArrayList<ApiRating> getAllRatings(ApiShow apiShow) {
        return apiShow != null ? apiShow.getAllRatings() : null;
    }

    /**
     * Prefers the show's combined description over the content's own, even when the combined text
     * is empty.
     */
    public String getDescription(VodContent content) {
        return (content.getShow() != null) ? content.getShow().getCompleteDescription() : content.getDescription();
    }

    /**
     * Same rule for EPG items: a present show wins even if its combined description is "".
     */
    public String getDescription(Epg epg) {
        return (epg.getShow() != null) ? epg.getShow().getCompleteDescription() : epg.getDescription();
    }
}
