/*
 * Decodes, checks and encodes a JSON list of accounts, each an npub with an optional name.
 * parseAccountList runs fixed steps in order: a byte-size limit, the JSON parse, a recursive scan
 * for secret-looking strings, key whitelisting, field typing through parseLong and stringValue,
 * and then the version, count, npub and name rules; the first step that fails decides the
 * ParseError. serializeAccountList builds the JSON and parses it again, so it returns only text
 * that parseAccountList accepts. selectAccounts, dedupeAccounts and mergeAccountLists work on
 * parsed AccountEntry3 lists, and the first two treat a null from NostrPairing.normalizeNpub as an
 * entry to drop.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Reads, validates and writes the JSON account list ({@code v}, {@code updated_at}, {@code accounts}). */
public abstract class AccountListCodec {

    /**
     * These are the allowed top-level keys. The parser only checks that the object's keys are a
     * subset of them, so any of them may be absent.
     */
    public static final Set TOP_LEVEL_KEYS = SetsKt.setOf(new String[]{"v", "updated_at", "accounts"});

    /**
     * These are the allowed keys of one account object. As at the top level, a missing key is
     * accepted and falls back to the empty string from stringValue.
     */
    public static final Set ACCOUNT_KEYS = SetsKt.setOf(new String[]{"npub", "name"});

    /** Largest accepted serialized size, in UTF-8 bytes. */
    public static final int MAX_FILE_BYTES = 0x10000;

    /** Most accounts kept in one list. */
    public static final int MAX_ACCOUNTS = 64;

    /**
     * The limit counts Unicode code points, not chars: 80 emoji outside the basic plane pass even
     * though their String length is 160.
     */
    public static final int MAX_NAME_CODE_POINTS = 80;

    /**
     * Returns the entries of list whose npub is in list2, together with a set built from the
     * normalized npubs of every entry in list, with invalid ones left out. The list must hold
     * AccountEntry3 objects or the casts fail.
     */
    public static AccountSelection selectAccounts(List list, List list2) {
        ArrayList arrayList = new ArrayList();
        for (AccountEntry3 accountEntry : (List<AccountEntry3>) list) {
            NostrPairing.INSTANCE.getClass();
            String normalizeNpub = NostrPairing.normalizeNpub(accountEntry.npub);
            if (normalizeNpub != null) {
                arrayList.add(normalizeNpub);
            }
        }
        Set set = CollectionsKt.toSet(arrayList);
        ArrayList selected = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Matching uses the raw npub string, not its normalized form, so list2 must spell each
            // npub exactly as the entry does; the result keeps the order of list.
            if (list2.contains(((AccountEntry3) next).npub)) {
                selected.add(next);
            }
        }
        return new AccountSelection(selected, set);
    }

    /**
     * Returns ParseSuccess with the entries in file order, or ParseFailure for the first rule
     * broken. Example: {"v":1,"updated_at":5,"accounts":[{"npub":X}]} succeeds when X normalizes,
     * with name "". The same text with "v":2 fails with BAD_VERSION, but only after every account
     * has been read.
     */
    public static ParseResult parseAccountList(String str) {
        // Size is measured on the encoded bytes rather than str.length(), and before parsing, so
        // oversized input never reaches the parser.
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        if (bytes.length > MAX_FILE_BYTES) {
            return new ParseFailure(ParseError.TOO_MANY);
        }
        Object opt;
        // Any exception thrown while parsing is caught and stored as a failure, which the next
        // line turns into null. Malformed JSON therefore ends as a ParseFailure instead of propagating.
        try {
            opt = Json.Default.parseToJsonElement(str);
        } catch (Throwable th) {
            opt = ResultKt.createFailure(th);
        }
        JsonElement jsonElement = opt instanceof Result.Failure ? null : (JsonElement) opt;
        if (jsonElement == null) {
            return new ParseFailure(ParseError.BAD_VERSION);
        }
        // The scan covers the whole tree before any key check. A secret-looking key or string
        // anywhere, even under an unknown key, therefore yields SECRET_VALUE rather than
        // UNKNOWN_KEY.
        if (containsSecret(jsonElement)) {
            return new ParseFailure(ParseError.SECRET_VALUE);
        }
        JsonObject jsonObjectOrNull = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
        if (jsonObjectOrNull == null) {
            return new ParseFailure(ParseError.UNKNOWN_KEY);
        }
        Set keySet = jsonObjectOrNull.keySet();
        if (!TOP_LEVEL_KEYS.containsAll(keySet)) {
            return new ParseFailure(ParseError.UNKNOWN_KEY);
        }
        // parseLong returns 0 for an absent or null field and null for a non-integer. A missing v
        // therefore passes here and fails the version check below, while a missing updated_at is
        // accepted.
        Long parseLong = parseLong(jsonObjectOrNull.get("v"));
        if (parseLong == null) {
            return new ParseFailure(ParseError.UNKNOWN_KEY);
        }
        long longValue = parseLong.longValue();
        if (parseLong(jsonObjectOrNull.get("updated_at")) == null) {
            return new ParseFailure(ParseError.UNKNOWN_KEY);
        }
        ArrayList arrayList = new ArrayList();
        JsonElement jsonElement2 = (JsonElement) jsonObjectOrNull.get("accounts");
        // An absent or JSON null accounts field leaves the list empty, and the count check below
        // then rejects it.
        if (jsonElement2 != null && !jsonElement2.equals(JsonNull.INSTANCE)) {
            if (!(jsonElement2 instanceof JsonArray)) {
                return new ParseFailure(ParseError.UNKNOWN_KEY);
            }
            for (JsonElement jsonElement3 : (JsonArray) jsonElement2) {
                JsonObject jsonObjectOrNull2 = jsonElement3 instanceof JsonObject ? (JsonObject) jsonElement3 : null;
                if (jsonObjectOrNull2 == null) {
                    return new ParseFailure(ParseError.UNKNOWN_KEY);
                }
                Set keySet2 = jsonObjectOrNull2.keySet();
                if (!ACCOUNT_KEYS.containsAll(keySet2)) {
                    return new ParseFailure(ParseError.UNKNOWN_KEY);
                }
                // For {"npub":"x","name":3} the name is not a JSON string, so stringValue returns
                // null and the parse fails.
                String stringValue = stringValue((JsonElement) jsonObjectOrNull2.get("npub"));
                if (stringValue == null) {
                    return new ParseFailure(ParseError.UNKNOWN_KEY);
                }
                String stringValue2 = stringValue((JsonElement) jsonObjectOrNull2.get("name"));
                if (stringValue2 == null) {
                    return new ParseFailure(ParseError.UNKNOWN_KEY);
                }
                arrayList.add(new AccountEntry3(stringValue, stringValue2));
            }
        }
        if (longValue != 1) {
            return new ParseFailure(ParseError.BAD_VERSION);
        }
        int size = arrayList.size();
        // This accepts 1 to 64 entries, 64 being MAX_ACCOUNTS, and an empty list is refused here
        // as well.
        if (1 > size || size >= 65) {
            return new ParseFailure(ParseError.TOO_MANY);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            AccountEntry3 accountEntry = (AccountEntry3) it.next();
            NostrPairing.INSTANCE.getClass();
            // Normalization here only decides whether the npub is valid; each entry keeps its raw
            // npub.
            if (NostrPairing.normalizeNpub(accountEntry.npub) == null) {
                return new ParseFailure(ParseError.BAD_NPUB);
            }
            String str2 = accountEntry.name;
            if (str2.codePointCount(0, str2.length()) > MAX_NAME_CODE_POINTS) {
                return new ParseFailure(ParseError.BAD_NAME);
            }
        }
        return new ParseSuccess(arrayList);
    }

    /**
     * Keeps the first entry for each normalized npub. Entries whose npub does not normalize, or
     * whose normalized form is in set or set2, are dropped. Example: [A, a, B], where A and a
     * normalize alike and B is in set, gives [A], still holding its raw npub.
     */
    public static ArrayList dedupeAccounts(List list, Set set, Set set2) {
        list.getClass();
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AccountEntry3 accountEntry = (AccountEntry3) it.next();
            NostrPairing.INSTANCE.getClass();
            String normalizeNpub = NostrPairing.normalizeNpub(accountEntry.npub);
            // hashSet.add is evaluated last, so excluded or invalid npubs are never recorded, and
            // a false return marks a repeat.
            if (normalizeNpub != null && !set.contains(normalizeNpub) && !set2.contains(normalizeNpub) && hashSet.add(normalizeNpub)) {
                arrayList.add(accountEntry);
            }
        }
        return arrayList;
    }

    /**
     * Fills blank names in arrayList from arrayList2, then appends the arrayList2 entries whose
     * npub is not yet present, comparing npubs as exact strings. Example: [A "", B "Bo"] with [A
     * "Ann", C "Cy"] gives [A "Ann", B "Bo", C "Cy"].
     */
    public static List mergeAccountLists(ArrayList arrayList, ArrayList arrayList2) {
        ArrayList named = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            AccountEntry3 accountEntry = (AccountEntry3) it.next();
            // Only an empty name is filled. The first arrayList2 entry with the same npub supplies
            // the name, even when that name is itself empty, and with no match the name stays "".
            if (accountEntry.name.length() <= 0) {
                // Take the name of the first entry with the same npub in the second list.
                AccountEntry3 match = null;
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    AccountEntry3 candidate = (AccountEntry3) it2.next();
                    if (candidate.npub.equals(accountEntry.npub)) {
                        match = candidate;
                        break;
                    }
                }
                String name = match != null ? match.name : null;
                if (name == null) {
                    name = "";
                }
                accountEntry = AccountEntry3.withName(accountEntry, name);
            }
            named.add(accountEntry);
        }
        ArrayList mutableList = new ArrayList(named);
        // Maps each npub to its position in mutableList. If the first list holds duplicate npubs,
        // the last position wins.
        HashMap hashMap = new HashMap();
        int i = 0;
        for (Object obj : mutableList) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            hashMap.put(((AccountEntry3) obj).npub, Integer.valueOf(i));
            i = i2;
        }
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            AccountEntry3 accountEntry = (AccountEntry3) it3.next();
            Integer num = (Integer) hashMap.get(accountEntry.npub);
            if (num != null) {
                // A name that is already set is never overwritten.
                if (((AccountEntry3) mutableList.get(num.intValue())).name.length() == 0) {
                    mutableList.set(num.intValue(), AccountEntry3.withName((AccountEntry3) mutableList.get(num.intValue()), accountEntry.name));
                }
            } else {
                // New npubs are indexed as they are appended. A later repeat inside arrayList2 is
                // therefore treated as present and can only fill a blank name.
                hashMap.put(accountEntry.npub, Integer.valueOf(mutableList.size()));
                mutableList.add(accountEntry);
            }
        }
        return CollectionsKt.take(mutableList, MAX_ACCOUNTS);
    }

    /**
     * Returns true as soon as any object key or string value passes SettingsJson.looksLikeSecret,
     * checking each key before its value. Numbers, booleans and JSON null never count, and empty
     * arrays and objects give false.
     */
    public static boolean containsSecret(JsonElement jsonElement) {
        if (jsonElement instanceof JsonPrimitive) {
            JsonPrimitive jsonPrimitive = (JsonPrimitive) jsonElement;
            if (!jsonPrimitive.isString()) {
                return false;
            }
            LinkedHashMap linkedHashMap = SettingsJson.SCHEMA;
            if (!SettingsJson.looksLikeSecret(jsonPrimitive.getContent())) {
                return false;
            }
        } else if (jsonElement instanceof JsonArray) {
            Iterable iterable = (Iterable) jsonElement;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (containsSecret((JsonElement) it.next())) {
                        return true;
                    }
                }
            }
            return false;
        } else if (!(jsonElement instanceof JsonObject)) {
            throw new NoWhenBranchMatchedException();
        } else {
            Map map = (Map) jsonElement;
            if (!map.isEmpty()) {
                Iterator it2 = map.entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry entry = (Map.Entry) it2.next();
                    String str = (String) entry.getKey();
                    if (!SettingsJson.looksLikeSecret(str) && !containsSecret((JsonElement) entry.getValue())) {
                        continue;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Reads a whole-number JSON literal as a long. Absent or null gives 0, while strings and
     * non-primitives give null. Example: 1 and 1.0 give 1, while 1.5 and "1" give null.
     */
    public static Long parseLong(JsonElement jsonElement) {
        JsonPrimitive jsonPrimitive = null;
        if (jsonElement == null || jsonElement.equals(JsonNull.INSTANCE)) {
            return 0L;
        }
        if (jsonElement instanceof JsonPrimitive) {
            jsonPrimitive = (JsonPrimitive) jsonElement;
        }
        if (jsonPrimitive == null || jsonPrimitive.isString() || JsonElementKt.getBooleanOrNull(jsonPrimitive) != null) {
            return null;
        }
        Double doubleOrNull = StringsKt.toDoubleOrNull(jsonPrimitive.getContent());
        if (doubleOrNull != null) {
            double doubleValue = doubleOrNull.doubleValue();
            // The content is parsed as a double, so integers above 2^53 may be rounded. The 9.2e18
            // bound keeps the cast inside the long range.
            if (doubleValue == Math.floor(doubleValue) && !(Math.abs(doubleValue) >= 9.2E18)) {
                return Long.valueOf((long) doubleValue);
            }
        }
        return null;
    }

    /**
     * Writes v as 1 and updated_at as j, then parses the result again. It returns null when that
     * parse fails, for example for an empty list, more than 64 entries or a name over 80 code
     * points.
     */
    public static String serializeAccountList(List list, long j) {
        int sizeOrDefault = CollectionsKt.collectionSizeOrDefault(list, 10);
        ArrayList arrayList = new ArrayList(sizeOrDefault);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AccountEntry3 accountEntry = (AccountEntry3) it.next();
            // An empty name is left out rather than written as "", and stringValue reads a missing
            // name back as "".
            Map pairs = accountEntry.name.length() == 0 ? Collections.singletonMap("npub", JsonElementKt.JsonPrimitive(accountEntry.npub)) : MapsKt.mapOf(new Pair[]{new Pair("npub", JsonElementKt.JsonPrimitive(accountEntry.npub)), new Pair("name", JsonElementKt.JsonPrimitive(accountEntry.name))});
            pairs.getClass();
            arrayList.add(new JsonObject(pairs));
        }
        JsonArray jsonArray = new JsonArray(arrayList);
        LinkedHashMap linkedMapOf = MapsKt.linkedMapOf(new Pair[]{
                new Pair("v", JsonElementKt.JsonPrimitive(1)),
                new Pair("updated_at", JsonElementKt.JsonPrimitive(j)),
                new Pair("accounts", jsonArray)});
        String jsonObject = new JsonObject(linkedMapOf).toString();
        return parseAccountList(jsonObject) instanceof ParseSuccess ? jsonObject : null;
    }

    /**
     * Returns "" for an absent or null element, the text of a JSON string, and null for any other
     * element.
     */
    public static String stringValue(JsonElement jsonElement) {
        Object obj;
        if (jsonElement != null && !jsonElement.equals(JsonNull.INSTANCE)) {
            JsonPrimitive jsonPrimitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
            if (jsonPrimitive != null && (obj = jsonPrimitive.isString() ? jsonPrimitive : null) != null) {
                return ((JsonPrimitive) obj).getContent();
            }
            return null;
        }
        return "";
    }
}
