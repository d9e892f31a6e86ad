/*
 * Converts a HavenConfig into the `keys` JSON object and wraps it in a versioned envelope. It also
 * supplies the readers and the secret scan used on the same payload. toJson normalizes feed
 * layouts, clamps the depth, drops `.fips` media hosts and packs the notification flags, using
 * toJsonStringArray and isFipsRelay along the way. buildSettingsEnvelope then adds the version and
 * timestamp around that object. getBooleanOr, getBooleanOrNull and getStringList read values back
 * with a default or null, and containsSecret walks any element through looksLikeSecret. All
 * members are static and share only constant tables.
 */
package unnamed;

import com.jaldafen.data.model.FeedLayoutMode;
import com.jaldafen.relay.HavenConfig;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElementKt;

/**
 * Builds and reads the settings sync JSON payload.
 *
 * ## Included keys
 *
 * - `feed_layouts` — map of key → layout storage key
 * - `zaps_only` — boolean
 * - `auto_load_new_posts` — boolean
 * - `new_posts_pill` — boolean
 * - `wot_depth` — int (clamped to [DEFAULT_WOT_RANGE])
 * - `blocked_relays` — string array
 * - `dm_relays` — string array
 * - `media_servers` — string array (Blossom mirrors without `.fips` hosts)
 * - `notifications` — object of mentions/replies/dms/zaps/reactions/reposts/follows booleans
 *
 * ## Secrets
 *
 * Strings containing `nsec1`, `ncryptsec1`, `nostr+walletconnect:` or `bunker:`, or
 * containing a hex run of 64 or more characters, are reported by [containsSecret].
 *
 * ## Envelope
 *
 * ```json
 * {
 *   "v": 1,
 *   "updated_at": 1712345678,
 *   "keys": {
 *     "feed_layouts": {...},
 *     "zaps_only": false,
 *     ...
 *   }
 * }
 * ```
 */
public abstract class SettingsJson {

    /**
     * Known keys in the settings JSON payload, with their types.
     */
    public static final LinkedHashMap SCHEMA = MapsKt.linkedMapOf(
        new Pair("feed_layouts", SettingKind.OBJECT_STRING),
        new Pair("zaps_only", SettingKind.BOOL),
        new Pair("auto_load_new_posts", SettingKind.BOOL),
        new Pair("new_posts_pill", SettingKind.BOOL),
        new Pair("wot_depth", SettingKind.INT),
        new Pair("blocked_relays", SettingKind.STRINGS),
        new Pair("dm_relays", SettingKind.STRINGS),
        new Pair("media_servers", SettingKind.STRINGS),
        new Pair("notifications", SettingKind.OBJECT_BOOL));

    /** WoT depth range: 0 to 3, step 1. */
    public static final IntRange DEFAULT_WOT_RANGE = new IntRange(0, 3);

    /** Markers of secret values, matched against the lower-cased text. */
    public static final List SECRET_PREFIXES = CollectionsKt.listOf(new String[]{"nsec1", "ncryptsec1", "nostr+walletconnect:", "bunker:"});

    /** Hex runs long enough to be a private key. */
    public static final Regex HEX_KEY_PATTERN = new Regex("[0-9a-fA-F]{64,}");

    // ── JSON helpers ─────────────────────────────────────────────────────────

    /** Get a boolean from a JSON object, or the default if absent or not a boolean. */
    public static boolean getBooleanOr(JsonObject obj, String key, boolean defaultValue) {
        // A missing key, a non-primitive value such as an object or array, or a primitive that
        // booleanOrNull cannot read as a boolean all fall through to defaultValue.
        final Object elem = obj.get(key);
        if (elem instanceof JsonPrimitive) {
            final JsonPrimitive primitive = (JsonPrimitive) elem;
            final Boolean bool = JsonElementKt.getBooleanOrNull(primitive);
            if (bool != null) {
                return bool.booleanValue();
            }
        }
        return defaultValue;
    }

    /** Get a boolean from a JSON object, or null. */
    public static Boolean getBooleanOrNull(JsonObject obj, String key) {
        // Unlike getBooleanOr, returning null lets a caller tell an absent or unreadable flag
        // apart from an explicit false.
        final Object elem = obj.get(key);
        if (elem instanceof JsonPrimitive) {
            final JsonPrimitive primitive = (JsonPrimitive) elem;
            return JsonElementKt.getBooleanOrNull(primitive);
        }
        return null;
    }

    // ── Feed-layout compatibility ────────────────────────────────────────────

    /**
     * Migrate legacy feed layout values to the supported enum value: the removed
     * condensed value becomes the expanded storage key.
     */
    public static LinkedHashMap normalizeFeedLayouts(Map map) {
        // A LinkedHashMap keeps the input's key order, and its initial capacity comes from
        // MapsKt.mapCapacity over the input size.
        final LinkedHashMap normalized = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
        final Iterator iterator = map.entrySet().iterator();

        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            final String layout;
            // Only the exact value "condensed" is rewritten, so {home: "condensed"} becomes {home:
            // EXPANDED's storage key}; every other value is copied unchanged.
            if (Intrinsics.areEqual(entry.getValue(), "condensed")) {
                layout = FeedLayoutMode.EXPANDED.getStorageKey();
            } else {
                layout = (String) entry.getValue();
            }

            normalized.put(entry.getKey(), layout);
        }

        return normalized;
    }

    // ── JSON building helpers ────────────────────────────────────────────────

    /** Build a JSON settings envelope: {"v": 1, "updated_at": ts, "keys": {...}} */
    public static String buildSettingsEnvelope(long updatedAt, JsonObject innerKeys) {
        final LinkedHashMap envelope = new LinkedHashMap();
        // Schema version
        final JsonPrimitive versionElem = JsonElementKt.JsonPrimitive((Number) 1);
        // Insertion order here fixes the serialized field order: v, then updated_at, then keys.
        envelope.put("v", versionElem);
        // Timestamp
        final JsonPrimitive timestampElem = JsonElementKt.JsonPrimitive((Number) updatedAt);
        // updatedAt is written exactly as passed, with no clamping or unit conversion.
        envelope.put("updated_at", timestampElem);
        // Inner keys object
        envelope.put("keys", innerKeys);
        // innerKeys is normally the object from toJson; it is embedded as-is, so its keys are not
        // checked against SCHEMA here.
        final JsonObject rootObj = new JsonObject(envelope);
        // Serialize to string
        return rootObj.toString();
    }

    /**
     * Serialize a [HavenConfig] into the `keys` object of the settings envelope.
     */
    public static JsonObject toJson(HavenConfig cfg) {
        // Normalize legacy values before they enter settings JSON.
        final LinkedHashMap normalizedFeedLayouts = normalizeFeedLayouts(cfg.getFeedLayoutModes());
        // Each layout string is wrapped as a JSON string primitive, in the order of
        // normalizedFeedLayouts.
        final Map info = new LinkedHashMap(MapsKt.mapCapacity(normalizedFeedLayouts.size()));
        final Iterator iterator = normalizedFeedLayouts.entrySet().iterator();

        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            final JsonPrimitive layoutValue = JsonElementKt.JsonPrimitive((String) entry.getValue());
            info.put(entry.getKey(), layoutValue);
        }

        final JsonObject feedLayoutsValue = new JsonObject(info);
        final Pair feedLayouts = new Pair("feed_layouts", feedLayoutsValue);
        final JsonPrimitive zapsOnlyValue = JsonElementKt.JsonPrimitive((Boolean) cfg.getZapsOnlyMode());
        final Pair zapsOnly = new Pair("zaps_only", zapsOnlyValue);
        final JsonPrimitive autoLoadValue = JsonElementKt.JsonPrimitive((Boolean) cfg.getAutoLoadNewPosts());
        final Pair autoLoad = new Pair("auto_load_new_posts", autoLoadValue);
        final JsonPrimitive newPostsPillValue = JsonElementKt.JsonPrimitive((Boolean) cfg.getShowNewPostsPill());
        final Pair newPostsPill = new Pair("new_posts_pill", newPostsPillValue);
        final IntRange depthRange = DEFAULT_WOT_RANGE;
        // Out-of-range depths are clamped to the nearer bound of DEFAULT_WOT_RANGE before
        // writing, so a stored value past the upper bound is sent as that bound.
        final JsonPrimitive wotDepthValue = JsonElementKt.JsonPrimitive((Number) RangesKt.coerceIn(cfg.getChatRelayWotDepth(), depthRange));
        final Pair wotDepth = new Pair("wot_depth", wotDepthValue);
        final JsonArray blockedRelaysValue = toJsonStringArray(cfg.getBlockedRelays());
        final Pair blockedRelays = new Pair("blocked_relays", blockedRelaysValue);
        final JsonArray dmRelaysValue = toJsonStringArray(cfg.getDmRelays());
        final Pair dmRelays = new Pair("dm_relays", dmRelaysValue);

        // Blossom mirrors are written as `media_servers`, without FIPS hosts.
        final Iterable blossomMirrors = cfg.getBlossomMirrors();
        final ArrayList mediaServerList = new ArrayList();
        for (Object mirror : blossomMirrors) {
            if (!isFipsRelay((String) mirror)) {
                mediaServerList.add(mirror);
            }
        }
        final JsonArray mediaServersValue = toJsonStringArray(mediaServerList);
        final Pair mediaServers = new Pair("media_servers", mediaServersValue);

        // The seven flags are first gathered as name-to-Boolean pairs, then converted in the loop
        // below into JSON booleans under the same names.
        final LinkedHashMap notificationFlags = MapsKt.linkedMapOf(
            new Pair("mentions", cfg.getPushNotifyMentions()),
            new Pair("replies", cfg.getPushNotifyReplies()),
            new Pair("dms", cfg.getPushNotifyDMs()),
            new Pair("zaps", cfg.getPushNotifyZaps()),
            new Pair("reactions", cfg.getPushNotifyReactions()),
            new Pair("reposts", cfg.getPushNotifyReposts()),
            new Pair("follows", cfg.getPushNotifyFollows()));
        final Map notificationValues = new LinkedHashMap(MapsKt.mapCapacity(notificationFlags.size()));
        final Iterator flagIterator = notificationFlags.entrySet().iterator();

        while (flagIterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) flagIterator.next();
            notificationValues.put(entry.getKey(), JsonElementKt.JsonPrimitive((Boolean) (Boolean) entry.getValue()));
        }

        final JsonObject notificationsValue = new JsonObject(notificationValues);
        final Pair notifications = new Pair("notifications", notificationsValue);

        // Key order matches SCHEMA, so the serialized object lists its keys in the same order
        // every time.
        final LinkedHashMap keys = MapsKt.linkedMapOf(feedLayouts, zapsOnly, autoLoad, newPostsPill, wotDepth,
            blockedRelays, dmRelays, mediaServers, notifications);
        return new JsonObject(keys);
    }

    /**
     * Extract a string list from the JSON array under the key, or null if there is none.
     */
    public static ArrayList getStringList(JsonObject obj, String key) {
        // Returns null when the key is absent or holds a non-array, but an empty list for an empty
        // array, so callers can tell a missing list from a cleared one.
        final Object arrayElem = obj.get(key);
        if (arrayElem instanceof JsonArray) {
            final JsonArray array = (JsonArray) arrayElem;
            final ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(array, 10));
            // Each item is cast to JsonPrimitive, so an array holding an object or a nested array
            // throws ClassCastException instead of skipping that item.
            for (final Object item : (List) array) {
                result.add(((JsonPrimitive) item).getContent());
            }
            return result;
        }
        return null;
    }

    /** True if the URL's host ends with `.fips`; unparsable URLs count as not FIPS. */
    public static boolean isFipsRelay(String url) {
        String host;
        // Any parse failure, including a null url, is caught and treated as an empty host.
        try {
            final URI uri = new URI(url);
            // A scheme-less string such as relay.fips parses as a path with no host, so it also
            // gives an empty host and returns false.
            host = (uri.getHost() != null) ? uri.getHost() : "";
        } catch (Throwable err) {
            host = "";
        }
        final String lower = host.toLowerCase(Locale.ROOT);
        return StringsKt.endsWith(lower, ".fips", false);
    }

    /**
     * Check if any key or string value in the element looks like a secret.
     */
    public static boolean containsSecret(final JsonElement elem) {
        if (elem instanceof JsonPrimitive) {
            final JsonPrimitive primitive = (JsonPrimitive) elem;
            // A primitive is tested only when it is a string; other primitives count as
            // non-secret.
            return primitive.isString() && looksLikeSecret(primitive.getContent());
        } else if (elem instanceof JsonArray) {
            final Iterable collection = (Iterable) elem;
            // Empty arrays and objects return false at once; otherwise the walk stops at the first
            // match.
            if (collection instanceof Collection && ((Collection) collection).isEmpty()) {
                return false;
            }
            for (Object item : collection) {
                if (containsSecret((JsonElement) item)) {
                    return true;
                }
            }
            return false;
        } else {
            if (elem instanceof JsonObject) {
                final Map jsonObject = (Map) elem;
                if (jsonObject.isEmpty()) {
                    return false;
                }
                final Iterator iterator = jsonObject.entrySet().iterator();

                while (iterator.hasNext()) {
                    final Map.Entry entry = (Map.Entry) iterator.next();
                    // Both the key text and the value are scanned, so a key containing an nsec1
                    // marker is caught even when its value is harmless.
                    if (looksLikeSecret((String) entry.getKey()) || containsSecret((JsonElement) entry.getValue())) {
                        return true;
                    }
                }

                return false;
            }

            // Elements that are neither a primitive, an array nor an object end in
            // NoWhenBranchMatchedException.
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * True when the text contains any SECRET_PREFIXES marker in any letter case, or when
     * HEX_KEY_PATTERN matches it; for example "Bunker:xyz" lowers to "bunker:xyz" and hits the
     * bunker: marker.
     */
    public static boolean looksLikeSecret(String text) {
        final String lower = text.toLowerCase(Locale.ROOT);
        for (Object prefix : SECRET_PREFIXES) {
            if (StringsKt.contains(lower, (String) prefix, false)) {
                return true;
            }
        }
        // The hex test runs on the original text, because the pattern already accepts both letter
        // cases.
        return HEX_KEY_PATTERN.matches(text);
    }

    /** Convert a list of strings to a JSON array. */
    public static JsonArray toJsonStringArray(List values) {
        // Items are cast to String, so a non-string element throws ClassCastException; an empty
        // list yields an empty array, and element order is kept.
        final ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        final Iterator iterator = values.iterator();

        while (iterator.hasNext()) {
            final String string = (String) iterator.next();
            items.add(JsonElementKt.JsonPrimitive(string));
        }

        return new JsonArray(items);
    }
}
