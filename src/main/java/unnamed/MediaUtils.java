/*
 * Helpers for image and custom-emoji metadata: they recognise URLs named by a content hash, check
 * image file names and merge emoji sets. groupEmojiSets gathers the valid emojis from many sets
 * into one group per URL. findCustomEmoji runs that grouping, picks the groups whose URL names a
 * given hash, adds a shortcode match when exactly one group has it, and merges the picks into a
 * single result. extractSha256FromUrl is the test both methods use to tell hash-named URLs from
 * other URLs.
 */
package unnamed;

import com.jaldafen.service.CustomEmoji;
import com.jaldafen.service.EmojiListRepository$EmojiSet;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class MediaUtils {
    public static final List blossomServers;
    public static final Set imageMimeTypes;

    static {
        imageMimeTypes = SetsKt.setOf(new String[]{"image/png", "image/jpeg", "image/gif", "image/webp", "image/avif"});
        blossomServers = CollectionsKt.listOf(new String[]{"https://blossom.primal.net", "https://cdn.satellite.earth", "https://blossom.band", "https://nostr.download"});
    }

    /**
     * Returns the last path segment without its extension, lowercased, when it is exactly 64 hex
     * digits, and null otherwise. For example, a path ending in a 64-character hex name plus
     * ".png" yields that name in lowercase, while a 63-character name or a name containing "x"
     * yields null.
     */
    public static String extractSha256FromUrl(String str) {
        Object rawPath;
        str.getClass();
        String str2 = null;
        try {
            // Any parse failure is wrapped and then turned into null, so a malformed URL returns
            // null instead of throwing.
            rawPath = new URI(str).getRawPath();
        } catch (Throwable th) {
            rawPath = ResultKt.createFailure(th);
        }
        if (rawPath instanceof Result.Failure) {
            rawPath = null;
        }
        String str3 = (String) rawPath;
        if (str3 == null) {
            return null;
        }
        // With no '/' the whole path is kept, and with no '.' the whole name is kept.
        String fileName = StringsKt.substringAfterLast(str3, '/', str3);
        Locale locale = Locale.ROOT;
        // Lowercasing happens before the check, so uppercase hex in the URL still matches.
        String lowerCase = StringsKt.substringBeforeLast(fileName, '.', fileName).toLowerCase(locale);
        lowerCase.getClass();
        if (lowerCase.length() == 64) {
            // Only lowercase hex digits are accepted.
            for (int i = 0; i < lowerCase.length(); i++) {
                char charAt = lowerCase.charAt(i);
                if (('0' > charAt || charAt >= ':') && ('a' > charAt || charAt >= 'g')) {
                    return null;
                }
            }
            str2 = lowerCase;
        }
        return str2;
    }

    /**
     * Keeps an emoji only if its shortcode matches SHORTCODE_PATTERN and its URL passes isHttpUrl,
     * then groups the kept emojis by URL in first-seen order. Each group holds distinct
     * [shortcode, url] tags and distinct set addresses. For example, sets A and B that both list
     * "cat" at URL u give one group u with tag [cat, u] and addresses [A, B].
     */
    public static ArrayList groupEmojiSets(List list) {
        list.getClass();
        LinkedHashMap<String, Object> linkedHashMap = new LinkedHashMap<>();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            EmojiListRepository$EmojiSet emojiListRepository$EmojiSet = (EmojiListRepository$EmojiSet) it.next();
            for (CustomEmoji customEmoji : (List<CustomEmoji>) emojiListRepository$EmojiSet.emojis) {
                String str = customEmoji.shortcode;
                String str2 = customEmoji.url;
                CustomEmoji.Companion companion = CustomEmoji.Companion;
                str.getClass();
                if (CustomEmoji.SHORTCODE_PATTERN.matches(str) && companion.isHttpUrl(str2)) {
                    Object obj = linkedHashMap.get(str2);
                    if (obj == null) {
                        obj = new Pair(new ArrayList(), new ArrayList());
                        linkedHashMap.put(str2, obj);
                    }
                    Pair pair = (Pair) obj;
                    List list2 = (List) pair.getFirst();
                    List list3 = (List) pair.getSecond();
                    List tag = CollectionsKt.listOf(new String[]{customEmoji.shortcode, str2});
                    if (!list2.contains(tag)) {
                        list2.add(tag);
                    }
                    String str3 = emojiListRepository$EmojiSet.address;
                    if (!list3.contains(str3)) {
                        list3.add(str3);
                    }
                }
            }
        }
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        for (Map.Entry<String, Object> entry : linkedHashMap.entrySet()) {
            String str4 = (String) entry.getKey();
            Pair pair2 = (Pair) entry.getValue();
            arrayList.add(new EmojiGroup(str4, (List) pair2.getFirst(), (List) pair2.getSecond()));
        }
        return arrayList;
    }

    /**
     * Rejects names that contain ".." or start with "/", then checks only the last segment. An
     * empty or dot-leading segment fails, and the text after its last '.' must be one of six
     * extensions, in any letter case. "emoji/Cat.PNG" passes, while "cat" has no '.', so its
     * extension is empty and it fails.
     */
    public static boolean isImageFileName(String str) {
        if (StringsKt.contains(str, "..", false) || StringsKt.startsWith(str, "/", false)) {
            return false;
        }
        String d12 = StringsKt.substringAfterLast(str, '/', str);
        if (d12.length() == 0 || StringsKt.startsWith(d12, ".", false)) {
            return false;
        }
        Set extensions = SetsKt.setOf(new String[]{"png", "jpg", "jpeg", "gif", "webp", "avif"});
        String lowerCase = StringsKt.substringAfterLast(d12, '.', "").toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return extensions.contains(lowerCase);
    }

    public static EmojiGroup findCustomEmoji(String str, String str2, List list) {
        list.getClass();
        String name = StringsKt.substringAfterLast(str, '/', str);
        String h1 = StringsKt.substringBeforeLast(name, '.', name);
        String lowerCase = str2.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        ArrayList<EmojiGroup> groupEmojiSets = groupEmojiSets(list);
        List<EmojiGroup> arrayList = new ArrayList<>();
        for (EmojiGroup emojiGroup : groupEmojiSets) {
            // Only URLs that carry a 64-digit hex name can match, so a str2 of any other form
            // finds no hash match.
            if (Intrinsics.areEqual(extractSha256FromUrl(emojiGroup.url), lowerCase)) {
                arrayList.add(emojiGroup);
            }
        }
        List<EmojiGroup> arrayList2 = new ArrayList<>();
        for (EmojiGroup emojiGroup : groupEmojiSets) {
            // Name matching is limited to groups whose URL carries no hash, so no group can land
            // in both lists.
            if (extractSha256FromUrl(emojiGroup.url) == null) {
                List list2 = emojiGroup.tags;
                if (list2 != null && list2.isEmpty()) {
                    continue;
                }
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    if (Intrinsics.areEqual(((List) it.next()).get(0), h1)) {
                        arrayList2.add(emojiGroup);
                        break;
                    }
                }
            }
        }
        // A name match only counts when it is unambiguous.
        Iterable g12 = arrayList2.size() == 1 ? arrayList2 : null;
        if (g12 == null) {
            g12 = CollectionsKt.emptyList();
        }
        // Hash matches come first, so the result's URL is the first hash-matching group when one
        // exists. Two servers hosting the same hash merge into one result whose tags and addresses
        // are the order-kept unions of both groups.
        List H02 = CollectionsKt.plus(arrayList, g12);
        if (H02.isEmpty()) {
            return null;
        }
        String str3 = ((EmojiGroup) CollectionsKt.first(H02)).url;
        ArrayList arrayList3 = new ArrayList();
        Iterator it2 = H02.iterator();
        while (it2.hasNext()) {
            CollectionsKt.addAll(arrayList3, ((EmojiGroup) it2.next()).tags);
        }
        List Z02 = CollectionsKt.toList(CollectionsKt.toMutableSet(arrayList3));
        ArrayList arrayList4 = new ArrayList();
        Iterator it3 = H02.iterator();
        while (it3.hasNext()) {
            CollectionsKt.addAll(arrayList4, ((EmojiGroup) it3.next()).addresses);
        }
        return new EmojiGroup(str3, Z02, CollectionsKt.toList(CollectionsKt.toMutableSet(arrayList4)));
    }
}
