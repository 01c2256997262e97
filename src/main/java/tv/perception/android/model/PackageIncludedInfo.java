package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What a package includes ("included" of a package): its channels and its counts of OTT clients,
 * timeshift hours, recording quota and subscription VODs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PackageIncludedInfo implements Serializable {
    private static final long serialVersionUID = -3125307516207776372L;

    @JsonProperty("channels")
    private ArrayList<Channel> channels;
    @JsonProperty("ottClients")
    private int ottClients;
    @JsonProperty("pltvHours")
    private int pltvHours;
    @JsonProperty("quota")
    private long quota;
    @JsonProperty("subscriptionVods")
    private int subscriptionVods;
}
