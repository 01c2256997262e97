package tv.perception.android.data;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;

import tv.perception.android.enums.Feature;
import tv.perception.android.enums.PackageType;
import tv.perception.android.model.ContentLanguage;
import tv.perception.android.model.DataProvider;
import tv.perception.android.model.Package;
import tv.perception.android.model.Terms;

/**
 * What the platform told the client in this session: supported features, packages, content
 * languages, data providers, terms and the timeshift threshold. Kept in memory; the platform
 * responses fill it.
 */
public class AppConfig2 {
    private static final EnumSet<Feature> features = EnumSet.noneOf(Feature.class);
    private static final LinkedHashMap<String, Package> packages = new LinkedHashMap<>();
    private static final HashMap<Integer, ContentLanguage> contentLanguages = new HashMap<>();
    private static final HashMap<Integer, Terms> terms = new HashMap<>();
    private static ArrayList<DataProvider> dataProviders;
    /**
     * How far behind live (ms) a seek may still count as timeshift.
     */
    private static long pltvThreshold;

    public static synchronized boolean isFeatureEnabled(Feature feature) {
        return features.contains(feature);
    }

    public static synchronized Package getPackage(String packageId) {
        return packages.get(packageId);
    }

    /**
     * The package with this id when it is of the given type, else null.
     */
    public static synchronized Package findPackage(String packageId, PackageType type) {
        Package found = packages.get(packageId);
        return found != null && found.isType(type) ? found : null;
    }

    public static synchronized ContentLanguage getContentLanguage(int languageId) {
        return contentLanguages.get(languageId);
    }

    public static synchronized void putTerms(Integer termsId, Terms newTerms) {
        terms.put(termsId, newTerms);
    }

    public static synchronized ArrayList<DataProvider> getDataProviders() {
        return dataProviders;
    }

    public static synchronized long getPltvThreshold() {
        return pltvThreshold;
    }
}
