/*
 * Helpers for tag lists where each tag is a list of strings with a type first and a key second.
 * They keep "p" tags in line with a wanted key list, count and validate them, rank keys, and pick
 * the newest of two ListCopy candidates.
 */
package unnamed;

import kotlin.collections.SetsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ContactListUtils {

    public static final ContactListUtils instance = new ContactListUtils();
    /**
     * Fixed set of fifteen npub strings.
     */
    public static final Set npubs = SetsKt.setOf((Object[]) new String[]{"npub1sg6plzptd64u62a878hep2kev88swjh3tw00gjsfl8f237lmu63q0uf63m", "npub1cn4t4cd78nm900qc2hhqte5aa8c9njm6qkfzw95tszufwcwtcnsq7g3vle", "npub1az9xj85cmxv8e9j9y80lvqp97crsqdu2fpu3srwthd99qfu9qsgstam8y8", "npub1gdu7w6l6w65qhrdeaf6eyywepwe7v7ezqtugsrxy7hl7ypjsvxksd76nak", "npub1s33sw46p7vpsmak6v8j4x2naxqvqgv5xpep0lmllz9lxm7qds8gs8r5n32", "npub1l2vyh47mk2p0qlsku7hg0vn29faehy9hy34ygaclpn66ukqp3afqutajft", "npub1jlrs53pkdfjnts29kveljul2sm0actt6n8dxrrzqcersttvcuv3qdjynqn", "npub12vkcxr0luzwp8e673v29eqjhrr7p9vqq8asav85swaepclllj09sylpugg", "npub1gcxzte5zlkncx26j68ez60fzkvtkm9e0vrwdcvsjakxf9mu9qewqlfnj5z", "npub1wjwj5r9ytyhgg7nwmy75t8pqzn7xapg5c5k0q8q9qqk9f1vvv4qsvvxs2w", "npub1wmr34t36fy03m8hvgl96zl3znndyzyaqhwmwdtshwmtkg03fetaqhjg240", "npub1xnf02f60r9v0e5kty33a404dm79zr7z2eepyrk5gsq3m7pwvsz2sazlpr5", "npub1h8nk2346qezka5cpm8jjh3yl5j88pf4ly2ptu7s6uu55wcfqy0wq36rpev", "npub1qny3tkh0acurzla8x3zy4nhrjz5zd8l9sy9jys09umwng00manysew95gx", "npub1hu3hdctm5nkzd8gslnyedfr5ddz3z547jqcl5j88g4fame2jd08qh6h8nh"});
    /**
     * Anchored pattern: the key must be exactly 64 lowercase hexadecimal characters.
     */
    public static final Regex hexKeyPattern = new Regex("^[0-9a-f]{64}$");

    /**
     * list holds the wanted keys and list2 the existing tags. Empty tags are dropped and non-"p"
     * tags kept in order. A "p" tag survives only if valid, wanted and not seen before, and wanted
     * keys still missing are then added as new ["p", key] tags. Example:
     * [["e",x],["p",k1],["p",k1]] with wanted [k1,k2] gives [["e",x],["p",k1],["p",k2]].
     */
    public static ArrayList mergeTags(List list, List list2) {
        list2.getClass();
        List<List<String>> list3 = list2;
        Set setSet = CollectionsKt.toSet(list);
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        ArrayList arrayList = new ArrayList();
        for (List<String> list4 : list3) {
            if (!list4.isEmpty()) {
                if (!Intrinsics.areEqual(list4.get(0), "p")) {
                    arrayList.add(list4);
                } else if (isValidPTag(list4) && setSet.contains(list4.get(1))) {
                    if (linkedHashSet.add(list4.get(1))) {
                        arrayList.add(list4);
                    }
                }
            }
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // A wanted key whose existing tag failed the hex check is not in the seen set, so it
            // is added again here as a fresh tag.
            if (linkedHashSet.add(str)) {
                arrayList.add(CollectionsKt.listOf(new String[]{"p", str}));
            }
        }
        return arrayList;
    }

    /**
     * Counts "p" tags per key, skipping keys in set; keys are kept in first-seen order, and keys
     * are not checked against the hex pattern here.
     */
    public static LinkedHashMap countPTags(List list, Set set) {
        list.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (List list2 : (List<List>) list) {
            if (list2.size() >= 2 && Intrinsics.areEqual(list2.get(0), "p")) {
                String str = (String) list2.get(1);
                if (!set.contains(str)) {
                    Integer num = (Integer) linkedHashMap.get(str);
                    linkedHashMap.put(str, Integer.valueOf((num == null ? 0 : num.intValue()) + 1));
                }
            }
        }
        return linkedHashMap;
    }

    public static boolean isValidPTag(List list) {
        list.getClass();
        return list.size() >= 2 && Intrinsics.areEqual(list.get(0), "p") && hexKeyPattern.matches((CharSequence) list.get(1));
    }

    public static ContactListResult partitionTags(List list) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (isValidPTag((List) obj)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = (ArrayList) arrayList;
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            arrayList3.add((String) ((List) it.next()).get(1));
        }
        // Keys are deduplicated with distinct, keeping first-seen order, while the count passed
        // last is the size of the collected tag list, so it can exceed the number of distinct
        // keys.
        return new ContactListResult(arrayList, CollectionsKt.toList(CollectionsKt.distinct(arrayList3)), arrayList.size());
    }

    /**
     * Sorts the count entries with the given comparator and keeps at most the first 500 keys; a
     * smaller map returns all of its keys.
     */
    public static ArrayList keysInBatches(ContactListUtils contactListUtils, LinkedHashMap linkedHashMap) {
        contactListUtils.getClass();
        Iterable topEntries = CollectionsKt.take(CollectionsKt.sortedWith(linkedHashMap.entrySet(), new EventComparator(new SortComparator((byte) 16), (byte) 3)), 500);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(topEntries, 10));
        Iterator it = topEntries.iterator();
        while (it.hasNext()) {
            arrayList.add((String) ((Map.Entry) it.next()).getKey());
        }
        return arrayList;
    }

    /**
     * Picks the newest of listCopy and listCopy2, the second counted only when its owner equals
     * str. Copies dated more than 900 seconds past now are excluded. Example: now 1000 and copies
     * at 1800 and 2000 keep only 1800, since the limit is 1900.
     */
    public static ListCopy selectRecent(String str, ListCopy listCopy, boolean z, boolean z2, ListCopy listCopy2, String str2) {
        long jCurrentTimeMillis = System.currentTimeMillis() / 1000;
        str.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator it = CollectionsKt.listOfNotNull(new ListCopy[]{listCopy, (listCopy2 == null || !Intrinsics.areEqual(listCopy2.owner, str)) ? null : listCopy2}).iterator();
        while (it.hasNext()) {
            ListCopy listCopy3 = (ListCopy) it.next();
            if (listCopy3.createdAt < 900 + jCurrentTimeMillis) {
                arrayList.add(listCopy3);
            }
        }
        Iterator it2 = arrayList.iterator();
        ListCopy listCopy4 = null;
        ListCopy listCopy5 = null;
        if (it2.hasNext()) {
            Object next = it2.next();
            listCopy5 = (ListCopy) next;
            if (it2.hasNext()) {
                long j = listCopy5.createdAt;
                do {
                    Object next2 = it2.next();
                    ListCopy listCopy6 = (ListCopy) next2;
                    long j2 = listCopy6.createdAt;
                    // Strict comparison, so on equal createdAt the earlier candidate, listCopy, is
                    // kept.
                    if (j < j2) {
                        listCopy5 = (ListCopy) next2;
                        j = j2;
                    }
                } while (it2.hasNext());
            }
            listCopy4 = listCopy5;
        }
        // A result is returned when z2 is set, or when str2 is null and either listCopy exists or
        // z is set; with no usable candidate it becomes an empty ListCopy for str with createdAt
        // 0. All other cases give null.
        if (z2 || (str2 == null && (listCopy != null || z))) {
            return listCopy4 == null ? new ListCopy(str, "", CollectionsKt.emptyList(), 0L) : listCopy4;
        }
        return null;
    }
}
