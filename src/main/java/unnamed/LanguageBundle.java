/*
 * The device's languages as BCP 47 tags (LocaleList.getDefault(), most preferred first): the raw
 * list that LanguageParser.parseLanguages turns into language items. DispatchingTask's enabled
 * languages (tag 5) read it; FeedFilterComponents' language sheet builds the same list inline. No
 * file held it; it is written from that caller.
 */
package unnamed;

import android.os.LocaleList;

import java.util.ArrayList;

public final class LanguageBundle {
    private LanguageBundle() {
    }

    /** The device's locales as language tags, in the system's order; empty when none are set. */
    public static ArrayList current() {
        LocaleList localeList = LocaleList.getDefault();
        ArrayList tags = new ArrayList<>(localeList.size());
        for (int i = 0; i < localeList.size(); i++) {
            tags.add(localeList.get(i).toLanguageTag());
        }
        return tags;
    }
}
