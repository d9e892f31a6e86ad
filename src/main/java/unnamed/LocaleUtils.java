/*
 * Converts locales between Android's Configuration or LocaleList and a LocaleSet wrapper by
 * round-tripping through comma-separated BCP 47 language-tag strings.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleUtils {
    public static void applyLocales(Configuration configuration, LocaleSet locales) {
        configuration.setLocales(LocaleList.forLanguageTags(locales.impl.list.toLanguageTags()));
    }

    public static void setDefault(LocaleSet locales) {
        LocaleList.setDefault(LocaleList.forLanguageTags(locales.impl.list.toLanguageTags()));
    }

    public static LocaleSet fromConfiguration(Configuration configuration) {
        String tags = configuration.getLocales().toLanguageTags();
        // An empty tag string maps to LocaleSet.EMPTY rather than to a one-element list.
        if (tags != null && !tags.isEmpty()) {
            // The -1 limit keeps trailing empty parts. Each part is parsed separately, so
            // "en-US,fr" becomes two locales in the same order.
            String[] parts = tags.split(",", -1);
            int length = parts.length;
            Locale[] locales = new Locale[length];
            for (int i = 0; i < length; i++) {
                locales[i] = Locale.forLanguageTag(parts[i]);
            }
            LocaleList list = new LocaleList(locales);
            return new LocaleSet(new LocaleSetImpl(list));
        }
        return LocaleSet.EMPTY;
    }

    /**
     * When the first and second configurations hold equal locale lists, the third is left
     * untouched. Otherwise the third receives the second's list and its legacy locale field.
     */
    public static void copyLocales(Configuration configuration, Configuration configuration2, Configuration configuration3) {
        LocaleList locales = configuration.getLocales();
        LocaleList locales2 = configuration2.getLocales();
        if (locales.equals(locales2)) {
            return;
        }
        configuration3.setLocales(locales2);
        configuration3.locale = configuration2.locale;
    }
}
