/*
 * Turns raw language tags into sorted, de-duplicated LanguageItem values and formats a selection
 * as one comma-separated line. Parsing drops every tag for which LocaleParser.parse returns null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LanguageParser {

    /**
     * Parses raw language tag values into a list of {@link LanguageItem} values. Entries that
     * do not parse are skipped.
     *
     * @param raw raw language tag values
     * @return the parsed language items
     */
    public static ArrayList parseLanguages(ArrayList raw) {
        ArrayList seen = new ArrayList<>();
        int size = raw.size();
        int i = 0;
        while (i < size) {
            Object tag = raw.get(i);
            i++;
            String code = LocaleParser.parse((String) tag);
            if (code != null) {
                seen.add(code);
            }
        }
        // Codes are sorted with LanguageItem.COMPARATOR and then passed through a set, so two tags
        // that parse to the same code give a single LanguageItem.
        Iterable codes = CollectionsKt.toList(CollectionsKt.toSet(CollectionsKt.sortedWith(seen, LanguageItem.COMPARATOR)));
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(codes, 10));
        for (String code : (Iterable<String>) codes) {
            items.add(new LanguageItem(code));
        }
        return items;
    }

    /**
     * Formats the selected languages into a human-readable string, or "All languages" when
     * none are selected.
     *
     * @param parser the parser instance
     * @param items the selected languages
     * @return the text for display
     */
    public static String formatLanguages(LanguageParser parser, List items) {
        Locale locale = Locale.getDefault();
        // getClass on locale, parser or items throws NullPointerException for a null value before
        // any formatting.
        locale.getClass();
        parser.getClass();
        items.getClass();
        if (items.isEmpty()) {
            return "All languages";
        }
        // Each item is rendered by a DispatchLambda4 holding the default locale read above, and
        // the results are joined with a comma and a space.
        return CollectionsKt.joinToString(items, ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) new DispatchLambda4(locale, (byte) 19));
    }
}
