/*
 * Gson reads a named category holding a list of Service objects from the "name" and "services"
 * keys; the list is null when "services" is absent.
 */
package ir.oblelix.my.json.model.purchase.config.output_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Category {

    @SerializedName("name")
    private String name;

    @SerializedName("services")
    private List<Service> services = null;

    public String getName() {
        return name;
    }

    public List<Service> getServices() {
        return services;
    }
}
