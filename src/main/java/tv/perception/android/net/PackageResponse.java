package tv.perception.android.net;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;

import tv.perception.android.App;
import tv.perception.android.R;
import tv.perception.android.enums.PackageType;
import tv.perception.android.helper.AndroidVersion;
import tv.perception.android.model.Package;

/**
 * Response of requesting information about a package.
 */
@SuppressWarnings("unused")
public class PackageResponse extends ApiResponse {
    //region [MARK] Variables
    @JsonProperty("package") private Package pckg;
    //endregion

    //region [MARK] Getters & Setters

    @JsonSetter("description")
    private void setDescription(String description) {
        // Flat top-level package fields build the package lazily, one setter at a time. A nested
        // "package" object read after them replaces that object.
        if (pckg == null) {
            pckg = new Package();
        }

        pckg.setDescription(description);
    }

    @JsonSetter("packageId")
    private void setPackageId(String packageId) {
        if (pckg == null) {
            pckg = new Package();
        }

        pckg.setId(packageId);
    }

    @JsonSetter("price")
    private void setPrice(double price) {
        if (pckg == null) {
            pckg = new Package();
        }

        // A single price sets both the user price and the default price.
        pckg.setUserPrice(price);
        pckg.setDefaultPrice(price);
    }

    @JsonSetter("terms")
    private void setTerms(String terms) {
        if (pckg == null) {
            pckg = new Package();
        }

        pckg.setTermsCompat(terms);
    }

    @JsonSetter("priceCurrency")
    private void setPriceCurrency(String priceCurrency) {
        if (pckg == null) {
            pckg = new Package();
        }

        pckg.setPriceCurrency(priceCurrency);
    }

    /**
     * Gets the requested package.
     *
     * @return the package
     */
    public Package getPackage() {
        return pckg;
    }

    //endregion

    //region [MARK] Protected methods

    /**
     * Called after the JSON has been converted to object.
     */
    @Override
    public void afterProcess() {
        super.afterProcess();

        // Below 4.6 the package is named after the app and typed OTT. A response without any
        // package field leaves pckg null and is left as it is.
        if (AndroidVersion.getVersion() < 4.6f && pckg != null) {
            // For earlier versions, name the package after the app and mark it as OTT.
            pckg.setName(App.getContext().getString(R.string.AppName));
            pckg.addType(PackageType.OTT);
        }

    }
    //endregion
}
