/*
 * Holds one parsed utility payload: Gson fills lists of age ranges, avatars, countries, genres,
 * languages, provinces, qualities and roles, plus one subtitles object and a numeric version.
 */
package tv.perception.android.aio.models.response.utility

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UtilityResponse(
    @Expose
    @SerializedName("ageRange")
    val ageRangeResponse: List<AgeRangeResponse>,

    @Expose
    @SerializedName("avatars")
    val avatarResponses: List<AvatarResponse>,

    @Expose
    @SerializedName("countries")
    val countryResponses: List<CountryResponse>,

    @Expose
    @SerializedName("genres")
    val genreResponses: List<GenreResponse>,

    @Expose
    @SerializedName("languages")
    val languageResponses: List<LanguageResponse>,

    @Expose
    @SerializedName("provinces")
    val provinceResponses: List<ProvinceResponse>,

    @Expose
    @SerializedName("qualities")
    val qualityResponses: List<QualityResponse>,

    @Expose
    @SerializedName("roles")
    val roleResponses: List<RoleResponse>,

    @Expose
    @SerializedName("subtitles")
    val subtitlesResponse: SubtitlesResponse,

    @Expose
    @SerializedName("ver")
    var ver: Double = 0.0

)
