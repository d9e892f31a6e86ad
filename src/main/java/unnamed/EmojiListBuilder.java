/*
 * Builds emoji picker sections and ranks shortcode matches. buildPickerSections always turns each
 * catalog group into a unicode section. When includeFrequent is set, it places recent picks, the
 * user's own emoji and each non-empty pack ahead of those groups. matchScore returns a smaller
 * number for a closer match and null when there is no match.
 */
package unnamed;

import com.jaldafen.data.local.EmojiPalette$State;
import com.jaldafen.data.local.ReactionPick;
import com.jaldafen.service.CustomEmoji;
import com.jaldafen.service.EmojiListRepository$EmojiSet;
import com.jaldafen.service.EmojiListRepository$Library;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class EmojiListBuilder {
    /**
     * With includeFrequent, the order is Recent, Your emoji, packs in userSets.sets order, then
     * catalog groups. Empty recents, user emoji and packs are left out, but catalog groups are
     * kept even when empty.
     */
    public static ArrayList buildPickerSections(EmojiCatalog nip30Library, EmojiPalette$State picks, EmojiListRepository$Library userSets, boolean includeFrequent) {
        List frequent = picks.recents;
        List userEmoji = userSets.single;
        Iterable groups = nip30Library.groups;
        int groupCount = CollectionsKt.collectionSizeOrDefault(groups, 10);
        ArrayList first = new ArrayList(groupCount);
        for (EmojiCatalogGroup group : (Iterable<EmojiCatalogGroup>) groups) {
            String name = group.name;
            Iterable entries = group.emojis;
            int entryCount = CollectionsKt.collectionSizeOrDefault(entries, 10);
            ArrayList helpers = new ArrayList(entryCount);
            for (UnicodeEmoji emoji : (Iterable<UnicodeEmoji>) entries) {
                // A unicode pick carries only the emoji value; its other three fields are null.
                helpers.add(new ReactionPick(emoji.value, null, null, null));
            }
            SectionKind tabId = SectionKind.UNICODE;
            first.add(new PickerSection(tabId, name, helpers, null));
        }
        // Without includeFrequent, only the unicode sections are returned.
        if (!includeFrequent) {
            return first;
        }
        ArrayList sections = new ArrayList();
        if (!frequent.isEmpty()) {
            SectionKind tabId = SectionKind.RECENT;
            sections.add(new PickerSection(tabId, "Recent", frequent, null));
        }
        if (!userEmoji.isEmpty()) {
            int pickers = CollectionsKt.collectionSizeOrDefault(userEmoji, 10);
            ArrayList pickerPicks = new ArrayList(pickers);
            for (CustomEmoji customEmoji : (List<CustomEmoji>) userEmoji) {
                pickerPicks.add(ReactionPick.Companion.fromCustomEmoji(customEmoji));
            }
            SectionKind tabId = SectionKind.YOURS;
            sections.add(new PickerSection(tabId, "Your emoji", pickerPicks, null));
        }
        for (EmojiListRepository$EmojiSet pack : (List<EmojiListRepository$EmojiSet>) userSets.sets) {
            if (!pack.emojis.isEmpty()) {
                Iterable emjs = pack.emojis;
                int emjsLen = CollectionsKt.collectionSizeOrDefault(emjs, 10);
                ArrayList fromPack = new ArrayList(emjsLen);
                for (CustomEmoji listEntry : (Iterable<CustomEmoji>) emjs) {
                    fromPack.add(ReactionPick.Companion.fromCustomEmoji(listEntry));
                }

                String title = pack.title;
                // The pack's first converted emoji becomes the section thumbnail. fromPack cannot
                // be empty here, because empty packs were skipped.
                ReactionPick thumb = (ReactionPick) CollectionsKt.first(fromPack);
                SectionKind tabId = SectionKind.PACK;
                sections.add(new PickerSection(tabId, title, fromPack, thumb));
            }
        }
        return (ArrayList) CollectionsKt.plus((java.util.Collection) sections, (Iterable) first);
    }

    /**
     * Scores are 0 for an exact equals match, 1 when the whole shortcode starts with the query, 2
     * when any part split on space, underscore, hyphen or colon starts with it, 3 when the query
     * appears anywhere, and null otherwise. For example, "thumbs_up" with "up" fails 0 and 1,
     * splits into "thumbs" and "up", and scores 2.
     */
    public static Integer matchScore(String shortcode, String query) {
        if (shortcode.equals(query)) {
            return 0;
        }
        if (StringsKt.startsWith(shortcode, query, false)) {
            return 1;
        }
        List parts = StringsKt.split(shortcode, new char[]{' ', '_', '-', ':'}, false, 0);
        if (!parts.isEmpty()) {
            Iterator iterator = parts.iterator();
            while (iterator.hasNext()) {
                if (StringsKt.startsWith((String) iterator.next(), query, false)) {
                    return 2;
                }
            }
        }
        if (StringsKt.contains(shortcode, query, false)) {
            return 3;
        }
        return null;
    }
}
