/*
 * Detects the snapshot's JSON shape by peeking at the first non-whitespace character, then streams
 * the rest straight into the matching serializer with no intermediate string. Object input yields
 * pubkeys, vouch counts and an optional depth, while array input yields only pubkeys. Both paths
 * pass the pubkey set through filterByPrefix, so a snapshot without the expected key collapses to
 * an empty set. Any decode failure becomes null.
 */
package com.jaldafen.service;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.internal.JavaStreamSerialReader;
import kotlinx.serialization.json.internal.JsonStreamsKt;

import unnamed.WotCacheData;

/** Reads a Web-of-Trust snapshot in either of its two shapes:
 *
 *  - `["pubkey", ...]` — a bare array of pubkeys, with no vouches and no depth.
 *  - a [WotCacheFile] object — `{pubkeys}` or `{pubkeys, vouches, depth}`. */
public abstract class WotCacheReader {

    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    /** Read the snapshot from [stream], checked against [pubkey]. Returns null on any
     *  unreadable shape.
     *
     *  The first non-whitespace character is peeked, then the payload is decoded straight off
     *  the stream. */
    public static WotCacheData readWotCache(InputStream stream, String pubkey) {
        try {
            // mark and reset need a buffered stream, and the peeked character is pushed back so
            // the decoder still sees the opening bracket or brace.
            BufferedInputStream buffered = new BufferedInputStream(stream);

            // The shape depends on whether we have an array or an object
            Character first = null;
            while (true) {
                // Marking one byte before each read lets reset undo only the last read. Leading
                // whitespace is consumed, but the first real character stays in the stream.
                buffered.mark(1);
                int c = buffered.read();
                if (c < 0) break;
                if (!CharsKt.isWhitespace((char) c)) { buffered.reset(); first = (char) c; break; }
            }

            // An empty or all-whitespace stream leaves first null. Unboxing it here throws
            // NullPointerException, which the outer catch turns into a null result.
            switch (first) {
                case '{': {
                    KSerializer serializer = WotCacheFile$Shape.Companion.serializer();
                    JavaStreamSerialReader reader = new JavaStreamSerialReader(buffered);
                    Object decoded;
                    try {
                        decoded = JsonStreamsKt.decodeByReader(json, serializer, reader);
                    } finally {
                        reader.release();
                    }
                    WotCacheFile$Shape parsed = (WotCacheFile$Shape) decoded;

                    Map parsedPubkeys = parsed.pubkeys;
                    // An object without pubkeys is treated as unreadable rather than as an empty
                    // set.
                    if (parsedPubkeys == null) return null;

                    // Only the map's keys are kept as pubkeys, and its values are dropped.
                    Set pubkeys = filterByPrefix(pubkey, parsedPubkeys.keySet());

                    Map src = parsed.vouches;
                    Map vouches = null;
                    if (src != null) {
                        LinkedHashMap build = new LinkedHashMap(MapsKt.mapCapacity(src.size()));
                        for (Object e : src.entrySet()) {
                            Map.Entry entry = (Map.Entry) e;
                            // Each vouch value is read as a Number and truncated toward zero, so
                            // 2.9 becomes 2 and -1.5 becomes -1.
                            build.put(entry.getKey(), (int) ((Number) entry.getValue()).doubleValue());
                        }
                        vouches = build;
                    }

                    int rawDepth = parsed.depth == null ? 0 : parsed.depth;
                    // A depth of 0, a negative depth or a missing depth all become null, while a
                    // depth of 3 stays 3.
                    Integer depth = rawDepth > 0 ? rawDepth : null;

                    return new WotCacheData(pubkeys, vouches, depth);
                }
                case '[': {
                    ArrayListSerializer serializer = new ArrayListSerializer(StringSerializer.INSTANCE);
                    JavaStreamSerialReader reader = new JavaStreamSerialReader(buffered);
                    Object parsed;
                    try {
                        parsed = JsonStreamsKt.decodeByReader(json, serializer, reader);
                    } finally {
                        reader.release();
                    }

                    // Duplicate pubkeys in the array collapse into one entry when converted to a
                    // set.
                    Set pubkeys = filterByPrefix(pubkey, CollectionsKt.toSet((Iterable) parsed));

                    return new WotCacheData(pubkeys, null, null);
                }
                // Any other first character, such as a digit or a quote, matches neither shape.
                default: return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** Returns [pubkeys] when [pubkey] is empty or one of them, else an empty set. An empty
     *  [pubkeys] always gives an empty set. */
    public static Set filterByPrefix(String pubkey, Set pubkeys) {
        // Membership is whole-string equality, so pubkey "ab" checked against {"abc"} gives the
        // empty set.
        if (!pubkeys.isEmpty()) {
            if (pubkey.isEmpty()) return pubkeys;
            Iterator it = pubkeys.iterator();
            while (it.hasNext()) {
                if (Intrinsics.areEqual((String) it.next(), pubkey)) return pubkeys;
            }
        }
        return EmptySet.INSTANCE;
    }
}
