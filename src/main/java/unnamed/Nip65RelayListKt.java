/*
 * Builds and edits a relay list in which each relay URL is enabled for some of the RelayUsage
 * kinds (read, write, DMs). Relay URLs are matched by their RelayUrlUtils.normalizeUrl form and
 * displayed in their original text. RelayListState holds saved and edited ListsState values, an
 * ordered list of FeedEntry2 rows, a set of marked keys and a map of removed keys. applyRelayChanges
 * builds a state from a RelayChangeSet. withFetchedRelay and withRelayUsage then record and
 * restore a relay's usages through the removed map. toRelayStatuses, countPendingChanges and
 * hasRelayInSet read that state back for display.
 */
package unnamed;

import com.jaldafen.relay.HavenConfig;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class Nip65RelayListKt {
    /**
     * Fixed two-URL list. isDefaultRelaySet requires every one of these URLs to be present.
     */
    public static final List INDEXER_RELAYS;
    /**
     * The same two URLs with a third appended, built in the static initializer from
     * INDEXER_RELAYS.
     */
    public static final ArrayList ALL_INDEXER_RELAYS;
    /**
     * Returns one (normalized key, display URL) pair per distinct relay. Existing entries come
     * first, then URLs from the saved lists and then the edited lists, in RelayUsage order.
     * Because putIfAbsent keeps the first value for a key, an entry's URL wins over list text. A
     * URL whose normalized form is empty is skipped.
     */
    public static ArrayList mergeRelayEntries(RelayListState state) {
        LinkedHashMap map = new LinkedHashMap();
        for (FeedEntry2 entry : (List<FeedEntry2>) state.entries) {
            map.putIfAbsent(entry.key, entry.url);
        }
        for (ListsState lists : (List<ListsState>) CollectionsKt.listOf(new ListsState[]{state.saved, state.edited})) {
            EnumEntries entries = RelayUsage.getEntries();
            Iterator enumIter = entries.iterator();
            while (enumIter.hasNext()) {
                for (String s : (List<String>) lists.listFor((RelayUsage) enumIter.next())) {
                    String s1 = RelayUrlUtils.normalizeUrl(s);
                    if (s1.length() > 0) {
                        map.putIfAbsent(s1, StringsKt.trimEnd(StringsKt.trim((CharSequence) s).toString(), new char[]{'/'}));
                    }
                }
            }
        }
        Set set = map.entrySet();
        set.getClass();
        Iterable iterable = (Iterable) set;
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            list.add(new Pair(key, value));
        }
        return list;
    }
    /**
     * Counts the rows from toRelayStatuses that are not marked removed. It adds one more when s is
     * non-empty. With three rows, one of them removed, and s = "x", the result is 2 + 1 = 3.
     */
    public static int countPendingChanges(RelayListState state, String s) {
        s.getClass();
        ArrayList list = toRelayStatuses(state);
        boolean empty = list.isEmpty();
        int i = 0;
        int i1;
        if (empty) {
            i1 = 0;
        } else {
            int size = list.size();
            i1 = 0;
            int i2 = 0;
            while (i2 < size) {
                Object o = list.get(i2);
                i2++;
                // The count is checked for overflow past Integer.MAX_VALUE, which the helper
                // reports with an exception.
                if (!((RemovalRow) o).removed && ++i1 < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        // (length == 0 ? 1 : 0) ^ 1 is 1 exactly when s is non-empty.
        return i1 + ((s.length() == 0 ? 1 : i) ^ 1);
    }
    /**
     * Reads tag lists and keeps only those whose first element is "r" and which have at least a
     * URL. It returns a map from normalized URL to a (display URL, usage set) pair. The third
     * element picks the usage: "read" gives READ, "write" gives WRITE, anything else or nothing
     * gives both. Repeated tags for the same key keep the first display URL and union their
     * usages. For example, a "read" tag and a "write" tag that normalize to one key yield {READ,
     * WRITE}.
     */
    public static final LinkedHashMap parseRelayTags(ArrayList list) {
        LinkedHashMap map = new LinkedHashMap();
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object o = list.get(i);
            i++;
            List list1 = (List) o;
            if (list1.size() >= 2 && Intrinsics.areEqual(list1.get(0), "r")) {
                String s = (String) CollectionsKt.getOrNull(list1, 2);
                boolean isRead = Intrinsics.areEqual(s, "read");
                RelayUsage read = RelayUsage.READ;
                Set set;
                if (isRead) {
                    set = SetsKt.setOf(read);
                } else {
                    boolean isWrite = Intrinsics.areEqual(s, "write");
                    RelayUsage write = RelayUsage.WRITE;
                    set = isWrite ? SetsKt.setOf(write) : SetsKt.setOf(new RelayUsage[]{read, write});
                }
                String s1 = RelayUrlUtils.normalizeUrl((String) list1.get(1));
                Pair previous = (Pair) map.get(s1);
                String displayUrl;
                if (previous == null || (displayUrl = (String) previous.getFirst()) == null) {
                    displayUrl = (String) list1.get(1);
                }
                Pair previous1 = (Pair) map.get(s1);
                Set usages;
                if (previous1 != null) {
                    usages = (Set) previous1.getSecond();
                } else {
                    usages = null;
                }
                if (usages == null) {
                    usages = SetsKt.emptySet();
                }
                Set set1 = SetsKt.plus(usages, (Iterable) set);
                map.put(s1, new Pair(displayUrl, set1));
            }
        }
        return map;
    }
    /**
     * Returns every usage whose list in lists contains a URL that normalizes to s. The argument s
     * is compared as is, so callers pass an already normalized key. An empty usage list is skipped
     * without scanning.
     */
    public static Set readWriteModesFor(ListsState lists, String s) {
        lists.getClass();
        s.getClass();
        ArrayList list = new ArrayList();
        EnumEntries entries = RelayUsage.getEntries();
        entries.getClass();
        Iterator enumIter = entries.iterator();
        while (enumIter.hasNext()) {
            Object o;
            Object o1 = o = enumIter.next();
            List list1 = lists.listFor((RelayUsage) o);
            if (list1 != null && list1.isEmpty()) {
                continue;
            }
            Iterator iterator = list1.iterator();
            while (iterator.hasNext()) {
                if (RelayUrlUtils.normalizeUrl((String) iterator.next()).equals(s)) {
                    list.add(o1);
                    // One match is enough for a usage, so the scan of that list stops here.
                    break;
                }
            }
        }
        return CollectionsKt.toSet(list);
    }
    /**
     * Maps every URL to its normalized form and collapses duplicates into a set.
     */
    public static Set normalizeRelayUrls(List list) {
        ArrayList list1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            list1.add(RelayUrlUtils.normalizeUrl((String) iterator.next()));
        }
        return CollectionsKt.toSet(list1);
    }
    /**
     * Puts s into a one-element list and passes it with two empty lists to
     * NostrUiUtils.buildRelayPermissions. It returns true exactly when that call gives back a
     * non-empty result.
     */
    public static boolean hasSpecialChars(String s) {
        s.getClass();
        List list = CollectionsKt.listOf(s);
        List empty = CollectionsKt.emptyList();
        return !NostrUiUtils.buildRelayPermissions(list, empty, empty).isEmpty();
    }
    /**
     * Returns true when some marked entry currently has, in the edited lists, at least one usage
     * contained in set. Unmarked entries and entries with no usages never match.
     */
    public static boolean hasRelayInSet(RelayListState state, Set set) {
        List entries = state.entries;
        if (!entries.isEmpty()) {
            for (FeedEntry2 entry : (List<FeedEntry2>) entries) {
                if (state.marked.contains(entry.key)) {
                    Iterable iterable = (Iterable) readWriteModesFor(state.edited, entry.key);
                    if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                        continue;
                    }
                    for (RelayUsage usage : (Iterable<RelayUsage>) iterable) {
                        if (set.contains(usage)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }
    /**
     * Returns two URLs read from the config, in getter order.
     */
    public static List getHavenRelays(HavenConfig config) {
        config.getClass();
        return CollectionsKt.listOf(new String[]{config.getMacRelayWssURL(), config.getOwnHavenDMInboxURL()});
    }
    /**
     * Like parseRelayTags, reads only "r" tags of size at least two, but flattens them into a set
     * of (normalized URL, usage) pairs. A tag with no read/write marker adds both a READ and a
     * WRITE pair for its URL.
     */
    public static final Set toRelayEntries(List list) {
        ArrayList list1 = new ArrayList();
        Iterator iterator = list.iterator();
        int i;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // The index is reset on every pass, so it is still 0 when the second loop starts.
            i = 0;
            if (!hasNext) {
                break;
            }
            Object o;
            Object o1 = o = iterator.next();
            List list2 = (List) o;
            if (list2.size() >= 2 && Intrinsics.areEqual(list2.get(0), "r")) {
                list1.add(o1);
            }
        }
        ArrayList list2 = new ArrayList();
        int size = list1.size();
        while (i < size) {
            Object o = list1.get(i);
            i++;
            List list3 = (List) o;
            String s = RelayUrlUtils.normalizeUrl((String) list3.get(1));
            String s1 = (String) CollectionsKt.getOrNull(list3, 2);
            boolean isRead = Intrinsics.areEqual(s1, "read");
            RelayUsage read = RelayUsage.READ;
            List list4;
            if (isRead) {
                list4 = CollectionsKt.listOf(new Pair(s, read));
            } else {
                boolean isWrite = Intrinsics.areEqual(s1, "write");
                RelayUsage write = RelayUsage.WRITE;
                list4 = isWrite ? CollectionsKt.listOf(new Pair(s, write)) : CollectionsKt.listOf(new Pair[]{new Pair(s, read), new Pair(s, write)});
            }
            CollectionsKt.addAll(list2, list4);
        }
        return CollectionsKt.toSet(list2);
    }

    static {
        List listOf = CollectionsKt.listOf(new String[]{"wss://purplepag.es", "wss://user.kindpag.es"});
        INDEXER_RELAYS = listOf;
        ALL_INDEXER_RELAYS = (ArrayList) CollectionsKt.plus((java.util.Collection) listOf, "wss://index.relay-host.example");
    }

    /**
     * Looks up the entry whose key equals s. If there is none, or s is already in the removed map,
     * the state is returned unchanged. Otherwise the edited lists are passed through
     * RelayUrlUtils.withRelay with the entry's URL. The usages s had before that call are stored
     * under s in the removed map, which is what withRelayUsage later restores.
     */
    public static RelayListState withFetchedRelay(RelayListState state, String s) {
        ListsState edited = state.edited;
        Map removed = state.removed;
        Iterator iterator = state.entries.iterator();
        Object o;
        do {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            o = iterator.next();
        } while (!((FeedEntry2) o).key.equals(s));
        FeedEntry2 entry = (FeedEntry2) o;
        if (entry == null || removed.containsKey(s)) {
            return state;
        }
        ListsState lists = RelayUrlUtils.withRelay(edited, entry.url);
        // The usages are read from the old edited lists, not from the new ones, so they capture
        // the state before the change.
        Set set = readWriteModesFor(edited, s);
        Map map;
        if (removed.isEmpty()) {
            // With no prior removals a one-entry map is enough. Otherwise the old map is copied so
            // the original state's map is left untouched.
            map = Collections.singletonMap(s, set);
            map.getClass();
        } else {
            AbstractMap map1 = new LinkedHashMap(removed);
            map1.put(s, set);
            map = map1;
        }
        return RelayListState.copy(state, null, lists, null, map, null, null, 53);
    }
    /**
     * Makes one RemovalRow per entry, in entry order. A key found in the removed map shows its
     * recorded usages and is flagged removed. Any other key shows its current usages from the
     * edited lists.
     */
    public static ArrayList toRelayStatuses(RelayListState state) {
        Iterable entries = state.entries;
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (FeedEntry2 entry : (Iterable<FeedEntry2>) entries) {
            Set set = (Set) state.removed.get(entry.key);
            list.add(new RemovalRow(entry, set == null ? readWriteModesFor(state.edited, entry.key) : set, set != null));
        }
        return list;
    }
    /**
     * Returns false whenever skipCheck is true. Otherwise it normalizes the collection and returns
     * true only if every INDEXER_RELAYS URL, normalized, is among the results.
     */
    public static boolean isDefaultRelaySet(Collection collection, boolean skipCheck) {
        collection.getClass();
        if (!skipCheck) {
            Iterable iterable = (Iterable) collection;
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (String s : (Iterable<String>) iterable) {
                list.add(RelayUrlUtils.normalizeUrl(s));
            }
            Set set = CollectionsKt.toSet(list);
            List indexers = Nip65RelayListKt.INDEXER_RELAYS;
            if (indexers == null || !indexers.isEmpty()) {
                Iterator iterator = indexers.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return true;
                    }
                } while (set.contains(RelayUrlUtils.normalizeUrl((String) iterator.next())));
                return false;
            }
            return true;
        }
        return false;
    }
    /**
     * Builds a fresh state from the caller's URL list and a RelayChangeSet's read, write and DM
     * lists. Result URLs missing from the caller's list are first enabled for their usage. Then
     * each candidate that appears in any result list has every usage switched on or off to match
     * the result lists exactly. The candidates are listed again: those named in the result become
     * YOURS entries, followed by the rest as DEFAULTS. Both list-state slots of the new state get
     * the same updated lists, and the remaining slots start empty.
     */
    public static RelayListState applyRelayChanges(ListsState lists, RelayChangeSet result, List list) {
        result.getClass();
        List readRelays = result.readRelays;
        List writeRelays = result.writeRelays;
        List dmsRelays = result.dmRelays;
        ArrayList list1 = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object o;
            Object o1 = o = iterator.next();
            // Blank caller URLs are dropped before normalizing, so they never count as already
            // present.
            if (!StringsKt.isBlank((String) o)) {
                list1.add(o1);
            }
        }
        ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list1, 10));
        int size = list1.size();
        int i = 0;
        int i1 = 0;
        while (i1 < size) {
            Object o = list1.get(i1);
            i1++;
            list2.add(RelayUrlUtils.normalizeUrl((String) o));
        }
        Set set = CollectionsKt.toSet(list2);
        RelayUsage read = RelayUsage.READ;
        ListsState withRead = addMissingRelays(set, read, readRelays, lists);
        RelayUsage write = RelayUsage.WRITE;
        ListsState withWrite = addMissingRelays(set, write, writeRelays, withRead);
        RelayUsage dms = RelayUsage.DMS;
        ListsState updated = addMissingRelays(set, dms, dmsRelays, withWrite);
        // set1 is the normalized union of all three result lists. It decides which candidates are
        // synced and labeled YOURS.
        ArrayList list3 = (ArrayList) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) readRelays, (Iterable) writeRelays), (Iterable) dmsRelays);
        ArrayList list4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
        int size1 = list3.size();
        int i2 = 0;
        while (i2 < size1) {
            Object o = list3.get(i2);
            i2++;
            list4.add(RelayUrlUtils.normalizeUrl((String) o));
        }
        Set set1 = CollectionsKt.toSet(list4);
        Map map = MapsKt.mapOf(new Pair[]{new Pair(read, readRelays), new Pair(write, writeRelays), new Pair(dms, dmsRelays)});
        LinkedHashMap map1 = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            Iterable value = (List) entry.getValue();
            ArrayList list5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
            for (String s : (Iterable<String>) value) {
                list5.add(RelayUrlUtils.normalizeUrl(s));
            }
            map1.put(key, CollectionsKt.toSet(list5));
        }
        ArrayList list5 = RelayUrlUtils.candidates(updated, list);
        ArrayList list6 = new ArrayList();
        int size2 = list5.size();
        int i3 = 0;
        while (i3 < size2) {
            Object o = list5.get(i3);
            i3++;
            if (set1.contains(((RelayCandidate) o).key())) {
                list6.add(o);
            }
        }
        int size3 = list6.size();
        int i4 = 0;
        while (i4 < size3) {
            Object o = list6.get(i4);
            i4++;
            RelayCandidate candidate = (RelayCandidate) o;
            for (Map.Entry entry : (Set<Map.Entry>) map1.entrySet()) {
                RelayUsage key = (RelayUsage) entry.getKey();
                Set value = (Set) entry.getValue();
                // Each usage is set explicitly, true or false, so a candidate ends up with exactly
                // the usages the result lists give it. For example, a URL found only in
                // writeRelays has READ and DMS turned off.
                updated = RelayUrlUtils.withUsage(key, value.contains(candidate.key()), candidate.url, updated);
            }
        }
        // Candidates are recomputed because the usage updates above may change what
        // RelayUrlUtils.candidates returns.
        ArrayList list7 = RelayUrlUtils.candidates(updated, list);
        ArrayList list8 = new ArrayList();
        int size4 = list7.size();
        int i5 = 0;
        while (i5 < size4) {
            Object o = list7.get(i5);
            i5++;
            if (set1.contains(((RelayCandidate) o).key())) {
                list8.add(o);
            }
        }
        ArrayList list9 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list8, 10));
        int size5 = list8.size();
        int i6 = 0;
        while (i6 < size5) {
            Object o = list8.get(i6);
            i6++;
            RelayCandidate candidate = (RelayCandidate) o;
            list9.add(new FeedEntry2(candidate.key(), candidate.url, RelaySource.YOURS));
        }
        ArrayList list10 = new ArrayList();
        int size6 = list7.size();
        int i7 = 0;
        while (i7 < size6) {
            Object o = list7.get(i7);
            i7++;
            if (!set1.contains(((RelayCandidate) o).key())) {
                list10.add(o);
            }
        }
        ArrayList list11 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list10, 10));
        int size7 = list10.size();
        // This reuses the index i declared near the top of the method, which is still 0 here.
        while (i < size7) {
            Object o = list10.get(i);
            i++;
            RelayCandidate candidate = (RelayCandidate) o;
            list11.add(new FeedEntry2(candidate.key(), candidate.url, RelaySource.DEFAULTS));
        }
        ArrayList list12 = (ArrayList) CollectionsKt.plus((java.util.Collection) list9, (Iterable) list11);
        ListsState finalLists;
        return new RelayListState(finalLists = updated, finalLists, list12, MapsKt.emptyMap(), result, SetsKt.emptySet());
    }

    /**
     * Enables usage for each URL in list that has non-empty text after normalizing and stripping a
     * trailing '/' and whose normalized form is not in set. Calls are applied in list order, each
     * to the lists returned by the previous call. If nothing qualifies, the lists passed in are
     * returned.
     */
    public static final ListsState addMissingRelays(Set set, RelayUsage usage, List list, ListsState lists) {
        ArrayList list1 = new ArrayList();
        Iterator iterator = list.iterator();
        int i;
        while (true) {
            boolean hasNext = iterator.hasNext();
            i = 0;
            if (!hasNext) {
                break;
            }
            Object o;
            Object o1 = o = iterator.next();
            String s = (String) o;
            if (StringsKt.trimEnd(StringsKt.trim((CharSequence) s).toString(), new char[]{'/'}).length() > 0 && !set.contains(RelayUrlUtils.normalizeUrl(s))) {
                list1.add(o1);
            }
        }
        int size = list1.size();
        while (i < size) {
            Object o = list1.get(i);
            i++;
            lists = RelayUrlUtils.withUsage(usage, true, (String) o, lists);
        }
        return lists;
    }

    /**
     * Undoes withFetchedRelay for key s. If the entry exists and has recorded usages in the
     * removed map, each recorded usage is switched back on for the entry's URL in the edited
     * lists. The removed map then drops s. A missing entry or
     * missing record leaves the state unchanged.
     */
    public static RelayListState withRelayUsage(RelayListState state, String s) {
        Map removed = state.removed;
        Iterator iterator = state.entries.iterator();
        Object o;
        do {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            o = iterator.next();
        } while (!((FeedEntry2) o).key.equals(s));
        FeedEntry2 entry = (FeedEntry2) o;
        if (entry != null) {
            Set set = (Set) removed.get(s);
            if (set != null) {
                Iterable iterable = (Iterable) set;
                ListsState edited = state.edited;
                for (RelayUsage usage : (Iterable<RelayUsage>) iterable) {
                    edited = RelayUrlUtils.withUsage(usage, true, entry.url, edited);
                }
                return RelayListState.copy(state, null, edited, null, MapsKt.minus(removed, s), null, null, 53);
            }
        }
        return state;
    }
    /**
     * Keeps the original strings, in input order, whose normalized form is in set. Duplicates in
     * list are preserved.
     */
    public static ArrayList filterRelayUrls(List list, Set set) {
        ArrayList list1 = new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object o;
            Object o1 = o = iterator.next();
            if (set.contains(RelayUrlUtils.normalizeUrl((String) o))) {
                list1.add(o1);
            }
        }
        return list1;
    }
}
