/*
 * Holds one award entry read from JSON (won and nominated counts plus a type string) and turns it
 * into a localized summary. ApiShow.getAwardsString keeps the entries that pass isType and joins
 * their toString results.
 */
package tv.perception.android.model.apiShow;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import tv.perception.android.App;
import tv.perception.android.R;
import tv.perception.android.helper.AndroidVersion;
import tv.perception.android.helper.PriceFormatter;
import tv.perception.android.helper.ActionBarUtils;

public class ApiAward implements Serializable
{
	private static final long serialVersionUID = 4051782733775122667L;
	
	@JsonProperty("won")
	private int won;
	@JsonProperty("nominated")
	private int nominated;
	@JsonProperty("type")
	private String type;

	/**
	 * Compares the enum constant's name with the raw type string, so the match is case-sensitive.
	 * A missing type in the JSON never matches.
	 */
	public boolean isType(AwardType type)
	{
		return type.toString().equals(this.type);
	}
	
	@Override
	public String toString()
	{
		String comma = App.getContext().getString(R.string.Comma);

		// Each plural template has its "${number}" placeholder replaced with the localized count.
		String wonString = ActionBarUtils.getPluralString(AndroidVersion.getLocalizedString(App.getContext(),
				R.string.NumberOfWins), won, false).replace("${number}",
				PriceFormatter.localizeNumber(String.valueOf(won)));
		String nominatedString = ActionBarUtils.getPluralString(AndroidVersion.getLocalizedString(App.getContext(),
				R.string.NumberOfNominations), nominated, false).replace(
				"${number}", PriceFormatter.localizeNumber(String.valueOf(nominated)));

		// A part is dropped when its count is zero or less, and the comma appears only when both
		// counts are positive. For example, won=2 and nominated=0 gives only the wins text, and
		// both zero give "".
		return (won <= 0 ? "" : wonString + (nominated <= 0 ? "" : comma + " "))
				+ (nominated <= 0 ? "" : nominatedString);
	}
	
	public enum AwardType
    {
        OSCARS
    }
}
