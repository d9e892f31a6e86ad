/*
 * Helpers for live stream events. The first decides whether an event's tag lists mark adult
 * content; the second builds relay request strings, each paired with its subscription id. Tags are
 * lists, and their first element is compared through Intrinsics.areEqual with names such as L, title and
 * summary.
 */
package unnamed;


import com.jaldafen.data.model.TopicFeedFilter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LiveStreamFilters {
    public static boolean containsAdultContent(List list) {
        if (TopicFeedFilter.INSTANCE.isAdult(list)) {
            return true;
        }
        // Only tags with at least two entries are inspected. The label is lowercased with
        // Locale.ROOT, so any casing of content-warning returns true.
        if (!list.isEmpty()) {
            Iterator it = list.iterator();

            while(it.hasNext()) {
                List tag = (List)it.next();
                if (tag.size() >= 2 && Intrinsics.areEqual(tag.get(0), "L")) {
                    String label = (String)tag.get(1);
                    Locale locale = Locale.ROOT;

                    String lowerLabel = label.toLowerCase(locale);
                    if (lowerLabel.equals("content-warning")) {
                        return true;
                    }
                }
            }
        }

        List titleTags = new ArrayList();

        for(Iterator tagIterator = list.iterator(); tagIterator.hasNext(); ) {
            Object element = tagIterator.next();
            List tag = (List)element;
            if (tag.size() >= 2 && (Intrinsics.areEqual(tag.get(0), "title") || Intrinsics.areEqual(tag.get(0), "summary"))) {
                titleTags.add(element);
            }
        }

        // Title and summary tags are joined with spaces, each lowercased with Locale.ROOT
        // (ValueMapper2 kind 27), before the text checks run.
        String titleText = CollectionsKt.joinToString(titleTags, " ", "", "", -1, "...", new ValueMapper2((byte) 27));
        // A fixed character sequence anywhere in the joined text is enough on its own to return
        // true.
        if (StringsKt.contains(titleText, "\uD83D\uDD1E", false)) {
            return true;
        } else {
            Pattern separator = Pattern.compile("[^\\p{L}\\p{N}]+");
            StringsKt.requireNonNegativeLimit(0);

            Matcher matcher = separator.matcher(titleText);

            List words;
            // Unlike String.split, this loop keeps empty leading and trailing pieces, so ",a,"
            // yields "", "a" and "". When there is no separator, the whole text becomes the only
            // word.
            if (!matcher.find()) {
                words = CollectionsKt.listOf(titleText.toString());
            } else {
                ArrayList parts = new ArrayList(10);
                int start = 0;
                do {
                    parts.add(titleText.subSequence(start, matcher.start()).toString());
                    start = matcher.end();
                } while (matcher.find());
                parts.add(titleText.subSequence(start, titleText.length()).toString());
                words = parts;
            }
            if (!words.isEmpty()) {
                Iterator wordIterator = words.iterator();

                String word;
                do {
                    if (!wordIterator.hasNext()) {
                        return false;
                    }

                    word = (String)wordIterator.next();
                } while(!TopicFeedFilter.INSTANCE.getAdultHashtags().contains(word));

                return true;
            } else {
                return false;
            }
        }
    }


    public static List buildLiveStreamRequests(Collection pubkeys, String subscriptionId) {
        List requests;
        // Null or empty pubkeys produce a single request with no author restriction, stored under
        // the bare subscription id.
        if (pubkeys != null && !pubkeys.isEmpty()) {
            List chunks = CollectionsKt.chunked((Iterable) pubkeys, 500);
            ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunks, 10));
            int size = chunks.size();
            int index = 0;
            int position = 0;

            while (position < size) {
                Object item = chunks.get(position);
                position++;
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                List chunk = (List)item;
                // Each group gets its own id by appending its zero-based index to the subscription
                // id, for example live-0 and live-1.
                String subId = subscriptionId + "-" + index;
                String authors = CollectionsKt.joinToString(chunk, ",", "", "", -1, "...", (Function1) pubkey -> "\"" + pubkey + "\"");
                // Each request carries two kind-30311 filters with limit 300, one on authors and
                // one on #p, and both use the same comma-joined author list.
                String filter = "[\"REQ\",\"" + subId + "\",{\"kinds\":[30311],\"authors\":[" + authors + "],\"limit\":300},{\"kinds\":[30311],\"#p\":[" + authors + "],\"limit\":300}]";

                destination.add(new kotlin.Pair(subId, filter));
                index = nextIndex;
            }

            return destination;
        }

        String request = "[\"REQ\",\"" + subscriptionId + "\",{\"kinds\":[30311],\"limit\":300}]";
        requests = CollectionsKt.listOf(new kotlin.Pair(subscriptionId, request));

        return requests;
    }
}
