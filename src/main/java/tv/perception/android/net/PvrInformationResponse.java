/*
 * Writes PVR limits straight into AppConfig while the reply is being parsed. After parsing, it
 * resets any space or quota value that the reply left out.
 */
package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSetter;

import tv.perception.android.data.AppConfig;

@JsonIgnoreProperties({"quotaCategories"})
@SuppressWarnings({"unused"})
public class PvrInformationResponse extends ApiResponse {

    // Each flag records whether Jackson called the matching setter, so afterProcess can tell a
    // missing key from a real value.
    private boolean isSpaceTotalSet;
    private boolean isSpaceFreeSet;
    private boolean isOverquotaSet;

    @JsonSetter("maxDuration")
    public void setMaxDuration(long maxDuration) {
        // maxDuration has no flag, so a reply without it keeps the previously stored duration.
        AppConfig.setPvrMaxDuration(maxDuration);
    }

    @JsonSetter("spaceTotal")
    public void setSpaceTotal(long spaceTotal) {
        isSpaceTotalSet = true;
        AppConfig.setPvrSpaceTotal(spaceTotal);
    }

    @JsonSetter("spaceFree")
    public void setSpaceFree(long spaceFree) {
        isSpaceFreeSet = true;
        AppConfig.setPvrSpaceFree(spaceFree);
    }

    @JsonSetter("overquota")
    public void setOverquota(boolean overquota) {
        isOverquotaSet = true;
        AppConfig.setPvrOverquota(overquota);
    }

    @Override
    public void afterProcess() {
        super.afterProcess();
        // Absent values are reset only on success: a reply without spaceFree stores 0 instead of
        // the last known figure. The setters above have already run whatever the errorType.
        if (errorType == 0) {
            if (!isSpaceTotalSet) {
                AppConfig.setPvrSpaceTotal(0L);
            }

            if (!isSpaceFreeSet) {
                AppConfig.setPvrSpaceFree(0L);
            }

            if (!isOverquotaSet) {
                AppConfig.setPvrOverquota(false);
            }
        }
    }
}
