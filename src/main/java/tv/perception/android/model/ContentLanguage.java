/*
 * Holds a content language read from JSON: a numeric id, a display name and a set of codes, with
 * no duplicates; toString prints all three.
 */
package tv.perception.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashSet;

public class ContentLanguage implements Serializable {
    private static final long serialVersionUID = -5644675203346266011L;

    @JsonProperty("id")
    private int id;
    @JsonProperty("name")
    private String name;
    @JsonProperty("codes")
    private HashSet<String> codes;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public HashSet<String> getCodes() {
        return codes;
    }

    @Override
    public String toString() {
        // codes must be set before this is called; the set's iteration order decides the order of
        // the printed codes.
        return "ID:" + id + " name:" + name + " codes:" + Arrays.toString(codes.toArray(new String[codes.size()]));
    }
}
