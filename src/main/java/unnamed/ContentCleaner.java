/*
 * Cleans note text and chooses playable media when a note refers to live events. Both methods
 * first keep only references whose coordinate has kind 30311, and return early when none are
 * found. stripLiveEventReferences then deletes the given URLs and those references, maps each line
 * through ValueMapper and collapses blank runs. filterMediaUrls gathers media tag values from the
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

public abstract class ContentCleaner {
    /**
     * Matches three or more newlines in a row, so any run becomes exactly one blank line.
     */
    public static final h88 blankLinesPattern = new h88("\\n{3,}");
    /**
     * Tag names whose second element is taken as a media URL.
     */
    public static final Set mediaTagNames = yx.y0(new String[]{"streaming", "recording", "image", "thumb"});

    // Removes live event references (kind 30311) and the given URLs from the text, then tidies blank lines.
    public static String stripLiveEventReferences(String str, Set<String> set) {
        str.getClass();
        set.getClass();
        Iterable references = QuoteRef.INSTANCE.identifiers(str);
        ArrayList liveEvents = new ArrayList();
        for (Object next : references) {
            String str2 = (String) next;
            // Only identifiers that pass bd9.t0 against "naddr1" are decoded; all others are
            // ignored.
            if (bd9.t0(str2, "naddr1", true)) {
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
            Pattern patternCompile2 = Pattern.compile(str4, f73.z(2));
            patternCompile2.getClass();
            String strReplaceAll2 = patternCompile2.matcher(str).replaceAll("");
            strReplaceAll2.getClass();
            str = strReplaceAll2;
        }
        String joined = y21.y0(uc9.P0(str), "\n", null, null, new ValueMapper((byte) 0), 30);
        // For example, "a\n\n\n\nb" becomes "a\n\nb" before uc9.m1 is applied.
        return uc9.m1(blankLinesPattern.f(joined, "\n\n")).toString();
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
            // With no live event reference the result is fr2.n, so even .m3u8 candidates are
            // dropped.
            return fr2.n;
        }
        Set set = fr2.n;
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
                ArrayList arrayList5 = new ArrayList(z21.V(arrayList4, 10));
                Iterator it3 = arrayList4.iterator();
                while (it3.hasNext()) {
                    HashUtils.w((String) ((List) it3.next()).get(1), arrayList5);
                }
                ArrayList arrayList6 = new ArrayList();
                for (Object obj2 : arrayList5) {
                    // Empty values are dropped so they cannot match a candidate.
                    if (((String) obj2).length() > 0) {
                        arrayList6.add(obj2);
                    }
                }
                noteUrls = y21.e1(arrayList6);
            }
            if (noteUrls == null) {
                noteUrls = set;
            }
            d31.b0(arrayList3, (Iterable) noteUrls);
        }
        Set taggedUrls = y21.e1(arrayList3);
        ArrayList arrayList7 = new ArrayList();
        Iterator<String> it4 = arrayList.iterator();
        while (it4.hasNext()) {
            String str2 = it4.next();
            str2.getClass();
            String lowerCase = uc9.f1(str2, ':', str2).toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            String withoutQuery = uc9.f1(str2, '?', str2);
            String lowerCase2 = uc9.f1(withoutQuery, '#', withoutQuery).toLowerCase(Locale.ROOT);
            lowerCase2.getClass();
            // A candidate is kept if its scheme is http or https and bd9.k0 accepts ".m3u8", or if
            // it is among the tagged URLs. The tagged test uses the raw string, so case and query
            // must match exactly.
            if (((lowerCase.equals("http") || lowerCase.equals("https")) && bd9.k0(lowerCase2, ".m3u8", false)) || taggedUrls.contains(str2)) {
                arrayList7.add(str2);
            }
        }
        return y21.e1(arrayList7);
    }
}
