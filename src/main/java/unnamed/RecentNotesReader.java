/*
 * Reads a JSON data file of recent entries grouped by key and returns them as RecentNotes. It
 * returns null when the file cannot be read, is not a JSON object, or lacks version 1. Every
 * failure is caught and turned into a null or empty result rather than thrown. Keys and entries
 * are filtered with isNpub and capped: at most 50 keys and 8 entries each, with names cut to 100
 * characters and pictures to 4096.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class RecentNotesReader {
    public static RecentNotes readRecentNotes(File file) {
        Object failure;
        Long version;
        RecentNote recentNote;
        try {
            failure = FilesKt.readText(file, Charsets.UTF_8);
        } catch (Throwable th) {
            failure = ResultKt.createFailure(th);
        }
        // Read errors are wrapped in a failure and then mapped to null, so a missing or unreadable
        // file returns null.
        if (failure instanceof Result.Failure) {
            failure = null;
        }
        String str = (String) failure;
        if (str == null) {
            return null;
        }
        try {
            failure = Json.Default.parseToJsonElement(str);
        } catch (Throwable th2) {
            failure = ResultKt.createFailure(th2);
        }
        if (failure instanceof Result.Failure) {
            failure = null;
        }
        JsonObject root = failure instanceof JsonObject ? (JsonObject) failure : null;
        if (root == null) {
            return null;
        }
        Object versionElement = root.get("v");
        JsonPrimitive versionPrimitive = versionElement instanceof JsonPrimitive ? (JsonPrimitive) versionElement : null;
        if (versionPrimitive == null) {
            return null;
        }
        try {
            version = JsonElementKt.getLong(versionPrimitive);
        } catch (NumberFormatException unused) {
            version = null;
        }
        // A version that is missing, not numeric, or any value other than 1 rejects the whole
        // file.
        if (version == null || version.longValue() != 1L) {
            return null;
        }
        Object recentElement = root.get("recent");
        JsonObject recent = recentElement instanceof JsonObject ? (JsonObject) recentElement : null;
        // A valid file without a recent object yields an empty RecentNotes instead of null.
        if (recent == null) {
            return new RecentNotes();
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) (Set) recent.entrySet()) {
            String str2 = (String) entry.getKey();
            JsonElement value = (JsonElement) entry.getValue();
            if (isNpub(str2)) {
                // The limit is checked before adding, so once 50 valid keys are stored, every
                // later key is dropped. Invalid keys do not count toward the 50.
                if (linkedHashMap.size() >= 50) {
                    break;
                }
                // A key whose value is not an array is kept with an empty list.
                Iterable entries = value instanceof JsonArray ? (JsonArray) value : null;
                if (entries == null) {
                    entries = EmptyList.INSTANCE;
                }
                ArrayList arrayList = new ArrayList();
                for (JsonElement next : (Iterable<JsonElement>) entries) {
                    JsonObject item = next instanceof JsonObject ? (JsonObject) next : null;
                    recentNote = null;
                    if (item != null) {
                        Object npubElement = item.get("npub");
                        JsonPrimitive npubPrimitive = npubElement instanceof JsonPrimitive ? (JsonPrimitive) npubElement : null;
                        String npub = (npubPrimitive == null || !npubPrimitive.isString()) ? null : npubPrimitive.getContent();
                        // An entry without an npub that passes isNpub is skipped. name defaults to
                        // an empty string, and picture stays null when absent.
                        if (npub != null && isNpub(npub)) {
                            Object nameElement = item.get("name");
                            JsonPrimitive namePrimitive = nameElement instanceof JsonPrimitive ? (JsonPrimitive) nameElement : null;
                            String name = (namePrimitive == null || !namePrimitive.isString()) ? null : namePrimitive.getContent();
                            String str3 = name == null ? "" : name;
                            Object pictureElement = item.get("picture");
                            JsonPrimitive picturePrimitive = pictureElement instanceof JsonPrimitive ? (JsonPrimitive) pictureElement : null;
                            String picture = (picturePrimitive == null || !picturePrimitive.isString()) ? null : picturePrimitive.getContent();
                            String limitedName = StringsKt.take(str3, 100);
                            String limitedPicture = picture != null ? StringsKt.take(picture, 4096) : null;
                            recentNote = new RecentNote(npub, limitedName, limitedPicture);
                        }
                    }
                    if (recentNote != null) {
                        arrayList.add(recentNote);
                    }
                }
                // Each key keeps at most its first 8 parsed entries.
                linkedHashMap.put(str2, CollectionsKt.take(arrayList, 8));
            }
        }
        return new RecentNotes(linkedHashMap);
    }

    /**
     * Accepts only strings that start with npub1 and are exactly 63 characters long. For example,
     * npub1 followed by 58 characters passes, and one character fewer fails.
     */
    public static boolean isNpub(String str) {
        return StringsKt.startsWith(str, "npub1", false) && str.length() == 63;
    }
}
