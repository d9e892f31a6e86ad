/*
 * Static helpers for relay lists and event bookkeeping: reading optional JSON strings, merging
 * per-key counters and latest timestamps, checking lowercase SHA-256 hex strings, and choosing up
 * to ten public relay URLs. None of them mutate their inputs; each map helper returns a new
 * HashMap.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class RelayUtils2 {
    public static final List defaultRelays = RelayDefaults.relays;

    /**
     * Returns null when the key is absent, the value is an object or array, or it is JSON null;
     * otherwise the primitive's content, so a number 5 comes back as "5".
     */
    public static final String getStringOrNull(JsonObject role, String key) {
        Object obj = role.get(key);
        JsonPrimitive primitive = obj instanceof JsonPrimitive ? (JsonPrimitive) obj : null;
        if (primitive == null) {
            return null;
        }
        if (primitive instanceof JsonNull) {
            return null;
        }
        return primitive.getContent();
    }

    /**
     * Positive base counts are copied first, then every incremental entry overwrites without
     * filtering; base {a:3, b:0} with incremental {a:7} gives {a:7}, b being dropped.
     */
    public static HashMap mergeCounts(Map base, Map incremental) {
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) base.entrySet()) {
            String key = (String) entry.getKey();
            long intValue = ((Number) entry.getValue()).intValue();
            if (intValue > 0) {
                hashMap.put(key, Long.valueOf(intValue));
            }
        }
        hashMap.putAll(incremental);
        return hashMap;
    }

    /**
     * Accepts exactly 64 characters from 0-9 and lowercase a-f; the bounds ':' and 'g' are the
     * characters right after '9' and 'f', so an uppercase digest is rejected.
     */
    public static boolean isSha256Hex(String s) {
        if (s.length() != 64) {
            return false;
        }
        int i = 0;
        while (true) {
            if (i >= s.length()) {
                return true;
            }
            char charAt = s.charAt(i);
            if (('0' <= charAt && charAt < ':') || ('a' <= charAt && charAt < 'g')) {
                i++;
            } else {
                return false;
            }
        }
    }

    /**
     * For each pair keeps the larger of the stored and the new timestamp, counting a missing key
     * as 0; base {r:100} with pairs (r,50) and (s,20) gives {r:100, s:20}.
     */
    public static HashMap maxTimestamps(Map base, ArrayList arrayList) {
        HashMap hashMap = new HashMap(base);
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Pair pair = (Pair) iterator.next();
            String str = (String) pair.getFirst();
            long longValue = ((Number) pair.getSecond()).longValue();
            Long l = (Long) hashMap.get(str);
            hashMap.put(str, Long.valueOf(Math.max(l != null ? l.longValue() : 0L, longValue)));
        }
        return hashMap;
    }

    public static List filterPublicRelays(String ownHavenUrl, List inboxRelays, List dmRelays, List dmAuthors, List havenPeers) {
        // Candidates in priority order: Haven peers, the own Haven URL when non-null, inbox relays
        // or defaultRelays if there are none, DM relays, then the first three DM authors.
        List plus = CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) CollectionsKt.plus((java.util.Collection) havenPeers, (Iterable) CollectionsKt.listOfNotNull(ownHavenUrl)), (Iterable) (inboxRelays.isEmpty() ? defaultRelays : inboxRelays)), (Iterable) dmRelays), (Iterable) CollectionsKt.take(dmAuthors, 3));
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(plus, 10));
        Iterator it = plus.iterator();
        while (it.hasNext()) {
            arrayList.add(StringsKt.trim((CharSequence) it.next()).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            String str = (String) next;
            Object host;
            try {
                host = new URI(str).getHost();
            } catch (Throwable e) {
                host = new Result.Failure(e);
            }
            // A string that fails to parse, or has no host, such as relay.example.com without a
            // scheme, ends with a null host and is skipped.
            if (host instanceof Result.Failure) {
                host = null;
            }
            String str2 = (String) host;
            if (str2 != null) {
                String lowerCase = str2.toLowerCase(Locale.ROOT);
                // getHost keeps IPv6 brackets, so they are stripped to let [::1] match "::1"
                // below.
                str2 = StringsKt.removeSurrounding(lowerCase, "[", "]");
            }
            if (str2 != null && str2.length() != 0 && !str2.equals("localhost") && !StringsKt.endsWith(str2, ".local", false) && !str2.equals("::1")) {
                Iterable iterable = StringsKt.split(str2, new char[]{'.'}, false, 0);
                ArrayList arrayList3 = new ArrayList();
                Iterator it3 = iterable.iterator();
                while (it3.hasNext()) {
                    Integer octet = StringsKt.toIntOrNull((String) it3.next());
                    if (octet != null) {
                        arrayList3.add(octet);
                    }
                }
                // Only a host of exactly four numeric dot-separated parts is checked as IPv4;
                // 1.2.3.4.5 or a.b.c.d goes on as public.
                if (arrayList3.size() == 4 && StringsKt.split(str2, new char[]{'.'}, false, 0).size() == 4) {
                    int intValue = ((Number) arrayList3.get(0)).intValue();
                    int intValue2 = ((Number) arrayList3.get(1)).intValue();
                    // Loopback, private, link-local and shared IPv4 ranges.
                    if (intValue == 127 || intValue == 10 || intValue == 0 || intValue == 192 && intValue2 == 168
                            || intValue == 169 && intValue2 == 254
                            || intValue == 172 && 16 <= intValue2 && intValue2 < 32
                            || intValue == 100 && 64 <= intValue2 && intValue2 < 128) {
                        continue;
                    }
                }
                String lowerCase2 = str.toLowerCase(Locale.ROOT);
                if (hashSet.add(StringsKt.trimEnd(lowerCase2, new char[]{'/'}))) {
                    arrayList2.add(next);
                }
            }
        }
        return CollectionsKt.take(arrayList2, 10);
    }
}
