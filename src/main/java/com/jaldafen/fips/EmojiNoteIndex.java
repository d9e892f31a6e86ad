/*
 * Maintains an index of file events, split into emoji notes and plain entries, plus a set of
 * deleted ids, and persists that state through a hand-written serializer. applyEvent is the entry
 * point. It tries each incoming JSON event first as a file record and otherwise as a deletion,
 * changing the three shared collections and reporting whether anything changed. collectEmojiNames
 * and buildEmojiUrlMap only read that state. The first derives a sorted set of sha256 values; the
 * second derives a url-to-sha256 lookup. The descriptor, the bitmask constructor, the
 * child-serializer table and both serializer methods all use element indices 0 to 3 in the order
 * owner, emoji, plain, deleted, so any new field must keep that order everywhere.
 */
package com.jaldafen.fips;

import com.jaldafen.service.CustomEmoji;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.util.Comparator;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.EventRecord;
import unnamed.FileDeletion;
import unnamed.FilterParser;
import unnamed.JsonCodec;
import unnamed.SerializerFactory;

public final class EmojiNoteIndex {
    /**
     * Per-element serializer holders indexed like the descriptor elements; slot 0 is null because
     * the owner serializer is built inline from StringSerializer, while slots 1 to 3 are read through
     * getValue.
     */
    public static final Lazy[] $childSerializers;
    public static final Companion Companion = new Companion();
    /**
     * When non-null, applyEvent accepts only file records whose owner equals this value; null
     * accepts every owner. Unlike the collections this field is not final, so the filter can
     * change between events.
     */
    public String owner;
    /**
     * Emoji notes keyed by note id, a LinkedHashMap by default so iteration follows insertion
     * order.
     */
    public final Map emoji;
    /**
     * Ids of accepted files that did not qualify as emoji notes, mapped to each file's sha256;
     * keeping them lets applyEvent reject the same id again.
     */
    public final Map plain;
    /**
     * Ids named by deletion events. They are kept even after removal, so a file arriving after its
     * deletion is rejected instead of being added.
     */
    public final Set deleted;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (EmojiNoteIndex) obj);
        }

        @Override // unnamed.GenericSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Names are registered in index order. A name's position is its case in deserialize
            // and its bit (1 << index) in the presence mask, e.g. plain is index 2 and bit 4.
            $serializer obj = INSTANCE;
            PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.jaldafen.fips.EmojiNoteIndex", obj,
                    4);
            pluginGeneratedDescriptor.addElement("owner", true);
            pluginGeneratedDescriptor.addElement("emoji", true);
            pluginGeneratedDescriptor.addElement("plain", true);
            pluginGeneratedDescriptor.addElement("deleted", true);
            descriptor = pluginGeneratedDescriptor;
        }

        @Override // unnamed.GenericSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // unnamed.GenericSerializer
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = EmojiNoteIndex.$childSerializers;
            // Must stay in descriptor order: owner first, then the three lazily created collection
            // serializers.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) serializers[1].getValue(),
                    (KSerializer) serializers[2].getValue(),
                    (KSerializer) serializers[3].getValue()};
        }

        @Override // unnamed.GenericSerializer
        public final EmojiNoteIndex deserialize(Decoder decoder) {
            // getClass() on a null decoder throws NullPointerException before any decoding starts.
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder d = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = EmojiNoteIndex.$childSerializers;
            boolean z = true;
            String str = null;
            Map map = null;
            Map map2 = null;
            Set set = null;
            // Presence mask with bit n set once element n is read. For example, input with only
            // plain and deleted gives 4 | 8 = 12, so the constructor uses a null owner and a fresh
            // empty emoji map.
            int i2 = 0;
            while (z) {
                // Elements may arrive in any order; the loop keeps reading indices until -1 ends
                // it.
                int t = d.decodeElementIndex(serialDescriptor);
                if (t == -1) {
                    z = false;
                } else if (t == 0) {
                    str = (String) d.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i2 |= 1;
                } else if (t == 1) {
                    map = (Map) d.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), map);
                    i2 |= 2;
                } else if (t == 2) {
                    map2 = (Map) d.decodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), map2);
                    i2 |= 4;
                } else if (t == 3) {
                    set = (Set) d.decodeSerializableElement(serialDescriptor, 3, (KSerializer) serializers[3].getValue(), set);
                    i2 |= 8;
                } else {
                    // An index outside 0 to 3 throws UnknownFieldException rather than returning a
                    // partly filled index.
                    throw new UnknownFieldException(t);
                }
            }
            // Reached only after the -1 end marker, closing the structure opened by beginStructure.
            d.endStructure(serialDescriptor);
            return new EmojiNoteIndex(i2, str, map, map2, set);
        }

        public final void serialize(Encoder encoder, EmojiNoteIndex emojiNoteIndex) {
            encoder.getClass();
            emojiNoteIndex.getClass();
            Set deleted = emojiNoteIndex.deleted;
            Map plain = emojiNoteIndex.plain;
            Map emoji = emojiNoteIndex.emoji;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder d = encoder.beginStructure(serialDescriptor);
            Lazy[] serializers = EmojiNoteIndex.$childSerializers;
            // Each element is written when shouldEncodeElementDefault returns true. Otherwise owner
            // is written only while non-null, and each collection only when it differs from a
            // fresh empty collection.
            if (d.shouldEncodeElementDefault(serialDescriptor, 0) || emojiNoteIndex.owner != null) {
                d.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, emojiNoteIndex.owner);
            }
            // The fresh empty LinkedHashMap or LinkedHashSet used here is the same default that
            // the bitmask constructor puts in place of a missing element, so a skipped collection
            // decodes back to an empty one.
            if (d.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(emoji, new LinkedHashMap())) {
                d.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), emoji);
            }
            if (d.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(plain, new LinkedHashMap())) {
                d.encodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), plain);
            }
            if (d.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(deleted, new LinkedHashSet())) {
                d.encodeSerializableElement(serialDescriptor, 3, (KSerializer) serializers[3].getValue(), deleted);
            }
            d.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize. Bit 1 selects owner, 2 emoji, 4 plain and 8 deleted. A clear bit makes
     * the constructor ignore that argument and use null or a fresh empty LinkedHashMap or
     * LinkedHashSet instead, e.g. i = 1 keeps str and creates three empty collections.
     */
    public EmojiNoteIndex(int i, String str, Map map, Map map2, Set set) {
        if ((i & 1) == 0) {
            this.owner = null;
        } else {
            this.owner = str;
        }
        if ((i & 2) == 0) {
            this.emoji = new LinkedHashMap();
        } else {
            this.emoji = map;
        }
        if ((i & 4) == 0) {
            this.plain = new LinkedHashMap();
        } else {
            this.plain = map2;
        }
        if ((i & 8) == 0) {
            this.deleted = new LinkedHashSet();
        } else {
            this.deleted = set;
        }
    }

    /**
     * Applies one JSON event and returns true when the index changed. A file record that passes
     * the owner, deletion and duplicate checks is always stored, in emoji or in plain, and returns
     * true; a rejected record returns false. Any other event is tried as a deletion, which returns
     * true only if it removed an id from emoji or plain.
     */
    public final boolean applyEvent(JsonObject event) {
        event.getClass();
        EventRecord.Companion.getClass();
        EventRecord file = JsonCodec.fromJson(event);
        Set deleted = this.deleted;
        Map plain = this.plain;
        Map emoji = this.emoji;
        int changed = 0;
        if (file != null) {
            String id = file.id;
            String owner = this.owner;
            // The owner filter runs first; then the id must be unseen in all three collections. A
            // replayed event, or one whose id was deleted earlier, therefore leaves the state
            // untouched and returns false.
            if ((owner == null || owner.equals(file.owner)) && !deleted.contains(id) && !emoji.containsKey(id)
                    && !plain.containsKey(id)) {
                EmojiNote.Companion.getClass();
                // The same event is parsed a second time for the note's fields. The note is built
                // only at the end of the labelled block, and any break out of the block leaves
                // note null, which stores the file as plain.
                EventRecord parsed = JsonCodec.fromJson(event);
                EmojiNote note = null;
                parse: {
                    if (parsed != null) {
                        Object tagsElement = event.get("tags");
                        Iterable tags;
                        // A missing or non-array tags value becomes the empty list, so
                        // tagLists ends up empty and no note is built.
                        if (tagsElement instanceof JsonArray) {
                            tags = (JsonArray) tagsElement;
                        } else {
                            tags = null;
                        }
                        Iterable empty = CollectionsKt.emptyList();
                        if (tags == null) {
                            tags = empty;
                        }
                        // Each tag becomes the list of its string values
                        ArrayList tagLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
                        for (JsonElement tag : (Iterable<JsonElement>) tags) {
                            JsonArray tagArray;
                            // A tag that is not an array becomes an empty list. Inside an array,
                            // only string primitives that are not JsonNull
                            // contribute their text. Other entries are dropped without a
                            // placeholder, so later values shift to lower positions.
                            if (tag instanceof JsonArray) {
                                tagArray = (JsonArray) tag;
                            } else {
                                tagArray = null;
                            }
                            Object values;
                            if (tagArray != null) {
                                ArrayList strings = new ArrayList<>();
                                values = strings;
                                for (JsonElement item : (List<JsonElement>) tagArray) {
                                    JsonPrimitive primitive;
                                    if (item instanceof JsonPrimitive) {
                                        primitive = (JsonPrimitive) item;
                                    } else {
                                        primitive = null;
                                    }
                                    String value;
                                    if (primitive != null) {
                                        if (!primitive.isString()) {
                                            primitive = null;
                                        }
                                        if (primitive != null) {
                                            if (!(primitive instanceof JsonNull)) {
                                                value = primitive.getContent();
                                            } else {
                                                value = null;
                                            }
                                        } else {
                                            value = null;
                                        }
                                    } else {
                                        value = null;
                                    }
                                    if (value != null) {
                                        strings.add(value);
                                    }
                                }
                            } else {
                                values = null;
                            }
                            if (values == null) {
                                values = empty;
                            }
                            tagLists.add(values);
                        }
                        // With no tags at all the topic check is never reached and note stays
                        // null.
                        if (!tagLists.isEmpty()) {
                            // Only events marked with the emoji topic tag become emoji notes
                            int size = tagLists.size();
                            int index = 0;
                            List tagValues;
                            do {
                                // The scan stops at the first tag whose first two values are t and
                                // nv-emoji. Running off the end breaks out of the block with note
                                // still null.
                                if (index >= size) {
                                    break parse;
                                }
                                Object o = tagLists.get(index);
                                index++;
                                tagValues = (List) o;
                            } while (tagValues.size() < 2 || !Intrinsics.areEqual(tagValues.get(0), "t")
                                    || !Intrinsics.areEqual(tagValues.get(1), "nv-emoji"));
                            ArrayList emojiTags = new ArrayList<>();
                            int size1 = tagLists.size();
                            int index1 = 0;
                            while (index1 < size1) {
                                Object o = tagLists.get(index1);
                                index1++;
                                List emojiTag = (List) o;
                                // An emoji tag needs at least three values, a shortcode that
                                // passes CustomEmoji.SHORTCODE_PATTERN and a url that passes
                                // isHttpUrl. A tag failing any check is skipped, but the note is
                                // still built.
                                if (emojiTag.size() >= 3 && Intrinsics.areEqual(emojiTag.get(0), "emoji")) {
                                    CustomEmoji.Companion companion = CustomEmoji.Companion;
                                    String shortcode = (String) emojiTag.get(1);
                                    companion.getClass();
                                    shortcode.getClass();
                                    if (CustomEmoji.SHORTCODE_PATTERN.matches(shortcode)
                                            && companion.isHttpUrl((String) emojiTag.get(2))) {
                                        emojiTags.add(o);
                                    }
                                }
                            }
                            ArrayList codes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(emojiTags, 10));
                            int size2 = emojiTags.size();
                            int index2 = 0;
                            while (index2 < size2) {
                                Object o = emojiTags.get(index2);
                                index2++;
                                List emojiTag = (List) o;
                                // Each surviving tag is cut down to a [shortcode, url] pair and
                                // any values past index 2 are discarded; buildEmojiUrlMap reads
                                // index 1 of these pairs.
                                codes.add(CollectionsKt.listOf(new String[]{(String) emojiTag.get(1), (String) emojiTag.get(2)}));
                            }
                            List uniqueCodes = CollectionsKt.toList(CollectionsKt.toMutableSet(codes));
                            ArrayList addressTags = new ArrayList<>();
                            int size3 = tagLists.size();
                            int index3 = 0;
                            while (index3 < size3) {
                                Object o = tagLists.get(index3);
                                index3++;
                                List addressTag = (List) o;
                                // Only "a" tags whose second value parseSetCoordinates accepts are
                                // kept, and only the raw string is stored, not the parsed result.
                                if (addressTag.size() >= 2 && Intrinsics.areEqual(addressTag.get(0), "a")
                                        && com.jaldafen.service.EmojiSetParser.parseSetCoordinates((String) addressTag.get(1)) != null) {
                                    addressTags.add(o);
                                }
                            }
                            ArrayList addresses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(addressTags, 10));
                            int size4 = addressTags.size();
                            int index4 = 0;
                            while (index4 < size4) {
                                Object o = addressTags.get(index4);
                                index4++;
                                addresses.add((String) ((List) o).get(1));
                            }
                            List uniqueAddresses = CollectionsKt.toList(CollectionsKt.toMutableSet(addresses));
                            // Once the topic tag is found a note is built even if no emoji or
                            // address tag survived, so codes and addresses may be empty lists.
                            note = new EmojiNote(parsed.id, parsed.url, parsed.sha256, parsed.mimeType, parsed.size,
                                    parsed.createdAt, uniqueCodes, uniqueAddresses);
                        }
                    }
                }
                if (note != null) {
                    // Stored under the id from the second parse; the gate above checked the id
                    // from the first parse of the same event.
                    emoji.put(note.id, note);
                    return true;
                }
                // The sha256 stored here is what collectEmojiNames later uses to exclude matching
                // emoji hashes.
                plain.put(id, file.sha256);
                return true;
            }
        } else {
            FileDeletion.Companion.getClass();
            FileDeletion deletion = FilterParser.parseFilter(event);
            // An event that is neither a file record nor a deletion changes nothing and returns
            // false.
            if (deletion != null) {
                for (String deletedId : (Set<String>) deletion.deletedIds) {
                    ((Collection) deleted).add(deletedId);
                    if (emoji.remove(deletedId) != null) {
                        changed = 1;
                    }
                    if (plain.remove(deletedId) != null) {
                        changed = 1;
                    }
                }
            }
        }
        return changed != 0;
    }

    public final TreeSet collectEmojiNames() {
        // The sha256 values of plain entries; any emoji note sharing one of them is left out of
        // the result.
        Set<String> plainHashes = CollectionsKt.toSet((Iterable) this.plain.values());
        Collection<EmojiNote> values = this.emoji.values();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
        Iterator<EmojiNote> it = values.iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().sha256);
        }
        // The TreeSet returns the kept emoji sha256 values in ascending string order with
        // duplicates merged. For example, emoji hashes h2, h1 and h2, with h1 also in plain, give
        // {h2}.
        TreeSet treeSet = new TreeSet();
        ArraysKt.toCollection(new String[0], treeSet);
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object o = it2.next();
            if (!plainHashes.contains((String) o)) {
                treeSet.add(o);
            }
        }
        return treeSet;
    }

    public final Map buildEmojiUrlMap() {
        Map jsonFilterMap = MapsKt.createMapBuilder();
        Iterable values = (Iterable) this.emoji.values();
        // The visiting order is oldest first, ties broken by id. It matters because
        // entries go in through putIfAbsent, keyed by the url in slot 1 of each [shortcode, url]
        // pair, with the note's sha256 as value.
        Comparator sortComparator = (a, b) -> ComparisonsKt.compareValues(((EmojiNote) a).createdAt, ((EmojiNote) b).createdAt);
        for (EmojiNote emojiNote : (List<EmojiNote>) CollectionsKt.sortedWith(values,
                (a, b) -> {
                    int previous = sortComparator.compare(a, b);
                    return previous != 0 ? previous : ComparisonsKt.compareValues(((EmojiNote) a).id, ((EmojiNote) b).id);
                })) {
            for (List list : emojiNote.codes) {
                jsonFilterMap.putIfAbsent(list.get(1), emojiNote.sha256);
            }
        }
        return MapsKt.build(jsonFilterMap);
    }

    static {
        // Serializers for emoji, plain and deleted are wrapped as lazy holders with
        // LazyThreadSafetyMode.PUBLICATION, so they are created on the first getValue call rather than at
        // class load.
        SerializerFactory k = new SerializerFactory((byte) 23);
        LazyThreadSafetyMode p = LazyThreadSafetyMode.PUBLICATION;
        $childSerializers = new Lazy[]{null, LazyKt.lazy(p, k),
                LazyKt.lazy(p, new SerializerFactory((byte) 24)),
                LazyKt.lazy(p, new SerializerFactory((byte) 25))};
    }

    /**
     * An empty index with no owner filter, the same state the bitmask constructor gives for mask
     * 0.
     */
    public EmojiNoteIndex() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        this.owner = null;
        this.emoji = linkedHashMap;
        this.plain = linkedHashMap2;
        this.deleted = linkedHashSet;
    }
}
