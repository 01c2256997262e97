/*
 * Gson reads a server timestamp and the string-to-string settings map under the "miscellaneous"
 * key into these public fields.
 */
package ir.dorravo.sdk.network.model;

import com.google.gson.annotations.SerializedName;

import ir.dorravo.sdk.NoProguard;

import java.util.Map;

public class ConfigModel implements NoProguard {

    @SerializedName("timestamp")
    public Long serverTimestamp;

    @SerializedName("miscellaneous")
    public Map<String, String> SDKConfig;
}
