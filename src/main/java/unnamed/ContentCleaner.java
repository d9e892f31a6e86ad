/*
 * Cleans note text and chooses playable media when a note refers to live events. Both methods
 * first keep only references whose coordinate has kind 30311, and return early when none are
 * found. stripLiveEventReferences then deletes the given URLs and those references, maps each line
 * through trim and collapses blank runs. filterMediaUrls gathers media tag values from the
 * referenced notes in the map and keeps candidate URLs that look like HLS playlists or match a tag
 * value.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.QuoteRef;
import com.jaldafen.relay.HavenBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class ContentCleaner {
    /**
     * Matches three or more newlines in a row, so any run becomes exactly one blank line.
     */
    public static final Regex blankLinesPattern = new Regex("\\n{3,}");
    /**
     * Tag names whose second element is taken as a media URL.
     */
    public static final Set mediaTagNames = ArraysKt.toSet(new String[]{"streaming", "recording", "image", "thumb"});

    // Removes live event references (kind 30311) and the given URLs from the text, then tidies blank lines.
    public static String stripLiveEventReferences(String str, Set<String> set) {
        str.getClass();
        set.getClass();
        Iterable references = QuoteRef.INSTANCE.identifiers(str);
        ArrayList liveEvents = new ArrayList();
        for (Object next : references) {
            String str2 = (String) next;
            // Only identifiers that start with "naddr1" (in any case) are decoded; all others are
            // ignored.
            if (StringsKt.startsWith(str2, "naddr1", true)) {
                QuoteRef.Coordinate coordinate = HavenBridge.INSTANCE.decodeNaddr(str2);
                if (coordinate != null && coordinate.getKind() == 30311) {
                    liveEvents.add(next);
                }
            }
        }
        // With no live event reference, the text is returned as is, and the given URLs are kept
        // too.
        if (liveEvents.isEmpty()) {
            return str;
        }
        for (String str3 : set) {
            str3.getClass();
            String strQuote = Pattern.quote(str3);
            strQuote.getClass();
            Pattern patternCompile = Pattern.compile(strQuote.concat("(?=\\s|$)"));
            patternCompile.getClass();
            String strReplaceAll = patternCompile.matcher(str).replaceAll("");
            strReplaceAll.getClass();
            str = strReplaceAll;
        }
        for (Object event : liveEvents) {
            // The optional "nostr:" prefix lets the bare and the prefixed forms of a reference
            // both be removed.
            String str4 = "(?:nostr:)?" + Pattern.quote((String) event);
            Pattern patternCompile2 = Pattern.compile(str4, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            patternCompile2.getClass();
            String strReplaceAll2 = patternCompile2.matcher(str).replaceAll("");
            strReplaceAll2.getClass();
            str = strReplaceAll2;
        }
        String joined = CollectionsKt.joinToString(StringsKt.lines(str), "\n", "", "", -1, "...", line -> StringsKt.trim((CharSequence) line).toString());
        // For example, "a\n\n\n\nb" becomes "a\n\nb" before the whole text is trimmed.
        return StringsKt.trim((CharSequence) blankLinesPattern.replace(joined, "\n\n")).toString();
    }

    // Collects HLS playlist URLs and the media URLs tagged on the referenced live events.
    public static Set filterMediaUrls(ArrayList<String> arrayList, List<String> list, Map<String, FeedNote> map) {
        list.getClass();
        map.getClass();
        ArrayList arrayList2 = new ArrayList();
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            String next = it.next();
            // Here coordinates come from QuoteRef.parse, not from decodeNaddr.
            QuoteRef.Coordinate coordinate = QuoteRef.INSTANCE.parse(next);
            if (coordinate != null && coordinate.getKind() == 30311) {
                arrayList2.add(next);
            }
        }
        if (arrayList2.isEmpty()) {
            // With no live event reference the result is the empty set, so even .m3u8 candidates are
            // dropped.
            return SetsKt.emptySet();
        }
        Set set = SetsKt.emptySet();
        ArrayList arrayList3 = new ArrayList();
        Iterator<String> it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            FeedNote feedNote = map.get(it2.next());
            // A reference missing from the map, or a note without tags, adds nothing.
            List<List<String>> tags = feedNote != null ? feedNote.getTags() : null;
            Set noteUrls = null;
            if (tags != null) {
                ArrayList arrayList4 = new ArrayList();
                for (Object obj : tags) {
                    // A tag needs a name and a value; a shorter tag is skipped even when its name
                    // matches.
                    if (((List) obj).size() >= 2 && mediaTagNames.contains(((List) obj).get(0))) {
                        arrayList4.add(obj);
                    }
                }
                ArrayList arrayList5 = new ArrayList(arrayList4.size());
                Iterator it3 = arrayList4.iterator();
                while (it3.hasNext()) {
                    arrayList5.add((String) ((List) it3.next()).get(1));
                }
                ArrayList arrayList6 = new ArrayList();
                for (Object obj2 : arrayList5) {
                    // Empty values are dropped so they cannot match a candidate.
                    if (((String) obj2).length() > 0) {
                        arrayList6.add(obj2);
                    }
                }
                noteUrls = CollectionsKt.toSet(arrayList6);
            }
            if (noteUrls == null) {
                noteUrls = set;
            }
            CollectionsKt.addAll(arrayList3, (Iterable) noteUrls);
        }
        Set taggedUrls = CollectionsKt.toSet(arrayList3);
        ArrayList arrayList7 = new ArrayList();
        Iterator<String> it4 = arrayList.iterator();
        while (it4.hasNext()) {
            String str2 = it4.next();
            str2.getClass();
            String lowerCase = StringsKt.substringBefore(str2, ':', str2).toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            String withoutQuery = StringsKt.substringBefore(str2, '?', str2);
            String lowerCase2 = StringsKt.substringBefore(withoutQuery, '#', withoutQuery).toLowerCase(Locale.ROOT);
            lowerCase2.getClass();
            // A candidate is kept if its scheme is http or https and its path ends with ".m3u8", or if
            // it is among the tagged URLs. The tagged test uses the raw string, so case and query
            // must match exactly.
            if (((lowerCase.equals("http") || lowerCase.equals("https")) && StringsKt.endsWith(lowerCase2, ".m3u8", false)) || taggedUrls.contains(str2)) {
                arrayList7.add(str2);
            }
        }
        return CollectionsKt.toSet(arrayList7);
    }
}
