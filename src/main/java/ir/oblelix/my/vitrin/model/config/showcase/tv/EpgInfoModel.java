/*
 * Gson reads one programme-guide entry into this model: its id, image, name, description and tag,
 * all as strings. Unlike the config models, each setter returns this, so an entry can be built in
 * one chained expression. Implementing Serializable lets Java serialization write the whole
 * object.
 */
package ir.oblelix.my.vitrin.model.config.showcase.tv;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EpgInfoModel implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("tag")
    private String tag;

    public String getId() {
        return id;
    }

    /**
     * Returns this rather than void. A call such as new EpgInfoModel().setId("7").setName("News")
     * leaves both fields set on the same instance.
     */
    public EpgInfoModel setId(String id) {
        this.id = id;
        return this;
    }

    public String getImage() {
        return image;
    }

    public EpgInfoModel setImage(String image) {
        this.image = image;
        return this;
    }

    public String getName() {
        return name;
    }

    public EpgInfoModel setName(String name) {
        this.name = name;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public EpgInfoModel setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public EpgInfoModel setTag(String tag) {
        this.tag = tag;
        return this;
    }
}
