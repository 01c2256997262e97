package tv.perception.android.search.mvp;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builds the strings a name is found by in the local search: lower case, without accents, with the
 * Arabic forms of yeh and kaf written the Persian way, and spaces collapsed.
 */
public class SearchStringBuilder {

    /**
     * The normalized name as one entry, or with splitWords each of its words as an entry. A null
     * name gives an empty list.
     */
    public static List<String> build(String text, boolean splitWords) {
        List<String> result = new ArrayList<>();
        if (text == null) {
            return result;
        }
        String normalized = normalize(text);
        if (splitWords) {
            for (String word : normalized.split(" ")) {
                if (!word.isEmpty()) {
                    result.add(word);
                }
            }
        } else if (!normalized.isEmpty()) {
            result.add(normalized);
        }
        return result;
    }

    private static String normalize(String text) {
        String result = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{Mn}+", "");
        result = result.replace('\u064A', '\u06CC').replace('\u0643', '\u06A9');
        return result.toLowerCase(Locale.getDefault()).replaceAll("[\\s\\p{Punct}]+", " ").trim();
    }
}
