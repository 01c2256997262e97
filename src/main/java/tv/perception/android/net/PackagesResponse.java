/*
 * Keeps the parsed package list and republishes it to AppConfig2 as a map keyed by package ID.
 */
package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonSetter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import tv.perception.android.data.AppConfig2;
import tv.perception.android.model.Package;

/**
 * Represents a response listing the packages.
 */
public class PackagesResponse extends ApiResponse {

    //region [MARK] Variables
    private List<tv.perception.android.model.Package> packages;
    //endregion

    //region [MARK] Getters & Setters
    public List<tv.perception.android.model.Package> getPackages() {
        return packages;
    }

    @JsonSetter("packages")
    public void setPackages(ArrayList<Package> packages) {
        this.packages = packages;

        // A LinkedHashMap keeps the list order; with a repeated ID, the later package replaces the
        // earlier value but keeps the first key's position.
        LinkedHashMap<String, tv.perception.android.model.Package> packageMap = new LinkedHashMap<String, tv.perception.android.model.Package>();

        for (Package p : packages) {
            packageMap.put(p.getId(), p);
        }

        AppConfig2.setPackages(packageMap);
    }
    //endregion

}
