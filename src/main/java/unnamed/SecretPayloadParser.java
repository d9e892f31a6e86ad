/*
 * Decides what to do with a remote settings payload against the local settings and the last synced
 * copy. The remote JSON is parsed and checked: no secrets, version 1, a bounded timestamp, and
 * every key known to SettingsJson.SCHEMA with a value of its declared type. Each failure records a
 * reason in a Pair instead of a snapshot. A valid snapshot then produces "none", "apply" or the
 * fallback, and a missing or invalid payload always produces the fallback. The fallback is a
 * publish action when canPublish is set and "none" otherwise.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class SecretPayloadParser {
    /**
     * localSettings is the current local key object, syncedJson and syncedAt describe the last
     * synced state, and now and all timestamps are compared as plain longs. canPublish controls
     * both the fallback and whether a condensed layout is flagged.
     */
    public static SettingsSyncAction parse(JsonObject localSettings, String remoteJson, String syncedJson, long syncedAt, long now, boolean canPublish) {
        // result starts as SettingsSyncNone and is returned unchanged when the remote snapshot
        // matches local or the synced copy still matches local.
        SettingsSyncAction result = SettingsSyncNone.INSTANCE;
        SettingsSyncAction fallback;
        if (canPublish) {
            // The publish timestamp is 1 when no remote payload exists, otherwise now. For
            // example, remoteJson null with canPublish true gives SettingsSyncPublish(1).
            fallback = new SettingsSyncPublish(remoteJson == null ? 1L : now);
        } else {
            fallback = result;
        }
        if (remoteJson != null) {
            LinkedHashMap keyTypes = SettingsJson.SCHEMA;
            Object parsed;
            try {
                // A parse failure is caught and wrapped in a Result failure rather than thrown, and the element
                // then becomes null, which is reported as bad_version.
                parsed = Json.Default.parseToJsonElement(remoteJson);
            } catch (Throwable e) {
                parsed = ResultKt.createFailure(e);
            }
            boolean failed = parsed instanceof Result.Failure;
            Long condensedAt = null;
            JsonElement element = (JsonElement) (failed ? null : parsed);
            Pair validation;
            // Every reject path below assigns validation with a null snapshot and a reason string,
            // then leaves this block; only full success stores a snapshot.
            validate: {
                if (element == null) {
                    validation = new Pair(null, "bad_version");
                } else if (SettingsJson.containsSecret(element)) {
                    validation = new Pair(null, "secret_value");
                } else {
                    JsonObject root;
                    if (element instanceof JsonObject) {
                        root = (JsonObject) element;
                    } else {
                        root = null;
                    }
                    if (root == null) {
                        validation = new Pair(null, "bad_version");
                    } else {
                        Object versionValue = root.get("v");
                        JsonPrimitive versionPrimitive;
                        if (versionValue instanceof JsonPrimitive) {
                            versionPrimitive = (JsonPrimitive) versionValue;
                        } else {
                            versionPrimitive = null;
                        }
                        Long version;
                        // v must be a non-string primitive that the long getter can read. A string
                        // "1" counts as missing, and its NumberFormatException also leaves version
                        // null.
                        if (versionPrimitive != null) {
                            if (versionPrimitive.isString()) {
                                versionPrimitive = null;
                            }
                            if (versionPrimitive != null) {
                                try {
                                    version = JsonElementKt.getLong(versionPrimitive);
                                } catch (NumberFormatException e) {
                                    version = null;
                                }
                            } else {
                                version = null;
                            }
                        } else {
                            version = null;
                        }
                        Object updatedValue = root.get("updated_at");
                        JsonPrimitive updatedPrimitive;
                        if (updatedValue instanceof JsonPrimitive) {
                            updatedPrimitive = (JsonPrimitive) updatedValue;
                        } else {
                            updatedPrimitive = null;
                        }
                        Long updatedAt;
                        // updated_at must be a non-string primitive whose content toDoubleOrNull parses.
                        // The double is truncated toward zero, so 12.9 becomes 12; an unparsable
                        // value leaves it null.
                        if (updatedPrimitive != null) {
                            if (updatedPrimitive.isString()) {
                                updatedPrimitive = null;
                            }
                            if (updatedPrimitive != null) {
                                Double seconds = StringsKt.toDoubleOrNull(updatedPrimitive.getContent());
                                if (seconds != null) {
                                    updatedAt = (long) seconds.doubleValue();
                                } else {
                                    updatedAt = null;
                                }
                            } else {
                                updatedAt = null;
                            }
                        } else {
                            updatedAt = null;
                        }
                        Object keysValue = root.get("keys");
                        JsonObject keys;
                        if (keysValue instanceof JsonObject) {
                            keys = (JsonObject) keysValue;
                        } else {
                            keys = null;
                        }
                        // Only version 1 is accepted, and the timestamp may be at most ten minutes ahead of now.
                        if (version != null && version.longValue() == 1L && updatedAt != null && keys != null && updatedAt <= now + 600L) {
                            // Every key must be known and hold a value of its declared type.
                            for (Map.Entry entry : (Set<Map.Entry>) ((Map) keys).entrySet()) {
                                // Entries are checked in map order and the first failing one stops
                                // the loop. A key absent from SettingsJson.SCHEMA gives
                                // unknown_key, and a value of the wrong shape gives bad_type.
                                String key = (String) entry.getKey();
                                JsonElement value = (JsonElement) entry.getValue();
                                SettingKind type = (SettingKind) SettingsJson.SCHEMA.get(key);
                                if (type == null) {
                                    validation = new Pair(null, "unknown_key");
                                    break validate;
                                }
                                // Accepted shapes, where continue means the entry passed. Ordinal
                                // 0 needs a non-string primitive that booleanOrNull reads. Ordinal 1
                                // needs an integral number within the WoT depth range. Ordinal 2 needs an
                                // array of string primitives, and ordinal 3 an object whose values
                                // are all string primitives. Ordinal 4 needs an object whose
                                // values are all non-string primitives that booleanOrNull reads.
                                int ordinal = type.ordinal();
                                typeCheck: {
                                    if (ordinal != 0) {
                                        if (ordinal != 1) {
                                            if (ordinal != 2) {
                                                if (ordinal != 3) {
                                                    if (ordinal != 4) {
                                                        // Any ordinal above 4 throws
                                                        // NoWhenBranchMatchedException.
                                                        throw new kotlin.NoWhenBranchMatchedException();
                                                    }
                                                    if (value instanceof JsonObject) {
                                                        Iterable values = (Iterable) ((JsonObject) value).values();
                                                        // An empty object is accepted at once, so a type-4
                                                        // key may hold {}; the same holds for the empty
                                                        // collections in the type-3 and type-2 checks.
                                                        if (values instanceof Collection && ((Collection) values).isEmpty()) {
                                                            continue;
                                                        }
                                                        for (JsonElement item : (Iterable<JsonElement>) values) {
                                                            if (item instanceof JsonPrimitive) {
                                                                JsonPrimitive primitive = (JsonPrimitive) item;
                                                                if (!primitive.isString() && JsonElementKt.getBooleanOrNull(primitive) != null) {
                                                                    continue;
                                                                }
                                                            }
                                                            // Any value that fails the per-item test leaves
                                                            // typeCheck and falls through to bad_type.
                                                            break typeCheck;
                                                        }
                                                        continue;
                                                    }
                                                } else if (value instanceof JsonObject) {
                                                    Iterable values = (Iterable) ((JsonObject) value).values();
                                                    if (values instanceof Collection && ((Collection) values).isEmpty()) {
                                                        continue;
                                                    }
                                                    for (JsonElement item : (Iterable<JsonElement>) values) {
                                                        if (item instanceof JsonPrimitive && ((JsonPrimitive) item).isString()) {
                                                            continue;
                                                        }
                                                        break typeCheck;
                                                    }
                                                    continue;
                                                }
                                            } else if (value instanceof JsonArray) {
                                                Iterable values = (Iterable) value;
                                                if (values instanceof Collection && ((Collection) values).isEmpty()) {
                                                    continue;
                                                }
                                                for (JsonElement item : (Iterable<JsonElement>) values) {
                                                    if (item instanceof JsonPrimitive && ((JsonPrimitive) item).isString()) {
                                                        continue;
                                                    }
                                                    break typeCheck;
                                                }
                                                continue;
                                            }
                                        } else if (value instanceof JsonPrimitive) {
                                            JsonPrimitive primitive = (JsonPrimitive) value;
                                            if (!primitive.isString()) {
                                                Number number = StringsKt.toDoubleOrNull(primitive.getContent());
                                                if (number != null) {
                                                    double doubleValue = number.doubleValue();
                                                    // Only whole numbers pass: 3.0 continues to the
                                                    // range check, while 3.5 falls through to bad_type.
                                                    // The value must then lie within the inclusive
                                                    // bounds of the WoT depth range.
                                                    if (doubleValue == Math.floor(doubleValue)) {
                                                        IntRange range = SettingsJson.DEFAULT_WOT_RANGE;
                                                        int first = range.getFirst();
                                                        int last = range.getLast();
                                                        int intValue = (int) (long) doubleValue;
                                                        if (first <= intValue && intValue <= last) {
                                                            continue;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else if (value instanceof JsonPrimitive) {
                                        JsonPrimitive primitive = (JsonPrimitive) value;
                                        if (!primitive.isString() && JsonElementKt.getBooleanOrNull(primitive) != null) {
                                            continue;
                                        }
                                    }
                                }
                                validation = new Pair(null, "bad_type");
                                break validate;
                            }
                            // Reached only when all keys passed; the snapshot keeps the truncated
                            // updatedAt and the original keys object.
                            CheckedKeys snapshot = new CheckedKeys(updatedAt, keys);
                            validation = new Pair(snapshot, null);
                        } else {
                            validation = new Pair(null, "bad_version");
                        }
                    }
                }
            }
            // A rejected payload has a null snapshot here, so control drops to the final return of
            // fallback regardless of the reason string.
            CheckedKeys snapshot = (CheckedKeys) validation.getFirst();
            if (snapshot != null) {
                JsonObject remoteKeys = snapshot.keys;
                // When the remote timestamp equals syncedAt, remote is not applied. Instead the
                // last synced JSON is compared with localSettings: equal gives result ("none"),
                // while different gives fallback so local changes can be published. A parse error
                // in syncedJson counts as different.
                if (syncedJson != null && snapshot.updatedAt == syncedAt) {
                    Object unchanged;
                    try {
                        unchanged = Intrinsics.areEqual(Json.Default.parseToJsonElement(syncedJson), localSettings);
                    } catch (Throwable e) {
                        unchanged = ResultKt.createFailure(e);
                    }
                    Boolean failedCompare = Boolean.FALSE;
                    return !((Boolean) (unchanged instanceof Result.Failure ? failedCompare : unchanged)).booleanValue() ? fallback : result;
                }
                // A remote snapshot with a different timestamp is applied only if its keys differ
                // from localSettings; identical keys keep result as "none".
                if (!remoteKeys.equals(localSettings)) {
                    Long nowValue = now;
                    layoutCheck: {
                        // condensedAt is set to now only when canPublish is true and feed_layouts
                        // is an object with at least one primitive value whose content is
                        // "condensed". For example, {"a":"grid","b":"condensed"} sets it, and an
                        // empty object or no match leaves it null.
                        if (canPublish) {
                            LinkedHashMap schemaKeys = SettingsJson.SCHEMA;
                            Object layoutsValue = remoteKeys.get("feed_layouts");
                            JsonObject layouts;
                            if (layoutsValue instanceof JsonObject) {
                                layouts = (JsonObject) layoutsValue;
                            } else {
                                layouts = null;
                            }
                            if (layouts != null) {
                                Collection collection = layouts.values();
                                if (collection != null) {
                                    Iterable iterable = (Iterable) collection;
                                    if (!((Collection) iterable).isEmpty()) {
                                        Iterator iterator = iterable.iterator();
                                        JsonPrimitive layout;
                                        do {
                                            if (!iterator.hasNext()) {
                                                break layoutCheck;
                                            }
                                            JsonElement item = (JsonElement) iterator.next();
                                            if (item instanceof JsonPrimitive) {
                                                layout = (JsonPrimitive) item;
                                            } else {
                                                layout = null;
                                            }
                                        } while (!Intrinsics.areEqual(layout != null ? layout.getContent() : null, "condensed"));
                                        condensedAt = nowValue;
                                    }
                                }
                            }
                        }
                    }
                    // The apply action carries the validated snapshot and the optional condensed
                    // timestamp.
                    result = new SettingsSyncApply(snapshot, condensedAt);
                }
                return result;
            }
        }
        // Reached when remoteJson is null or the payload failed validation.
        return fallback;
    }
}
