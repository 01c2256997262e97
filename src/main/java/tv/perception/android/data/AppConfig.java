package tv.perception.android.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import tv.perception.android.helper.Logger;

/**
 * Configuration the server sends the client, kept as JSON in the preferences so it outlives the
 * process.
 */
public class AppConfig {
    private static final String KEY_CONFIG = "app_config";

    /**
     * The stored configuration, or null when none is stored or it can't be read.
     */
    public static Config getConfig() {
        String json = Preferences.getPreferences().getString(KEY_CONFIG, null);
        if (json == null) {
            return null;
        }
        try {
            return new ObjectMapper().readValue(json, Config.class);
        } catch (IOException e) {
            Logger.log(e);
            return null;
        }
    }

    /**
     * True when the configuration asks for deep links in the other app scheme (banner links are
     * rewritten then); false without a stored configuration.
     */
    public static boolean useAlternateLinkScheme() {
        Config config = getConfig();
        return config != null && config.alternateLinkScheme;
    }

    /**
     * Texts and switches of the server configuration.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Config {
        /**
         * Label of the purchase button of VODs free in a package; "${package}" stands for the
         * package's short name.
         */
        @JsonProperty("purchaseButton")
        private String purchaseButton;

        @JsonProperty("alternateLinkScheme")
        private boolean alternateLinkScheme;

        public String getPurchaseButton() {
            return purchaseButton;
        }
    }
}
