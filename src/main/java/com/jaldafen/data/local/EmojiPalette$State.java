/*
 * Holds a palette state made of a slots list, a counts map and a recents list, together with its
 * kotlinx.serialization serializer. The three lazily built serializers sit at indices 0, 1 and 2
 * of $cachedSerializer$delegate, matching the descriptor elements slots, counts and recents. Every
 * field is optional. A missing field falls back to the empty list or the empty map, and on
 * write each field is compared against that same default. copy$default builds a new state that
 * keeps the chosen fields of an existing one.
 */
package com.jaldafen.data.local;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import unnamed.SerializerFactory;

public final class EmojiPalette$State {
    public static final Companion Companion = new Companion();

    /**
     * Index 0 serves slots, index 1 serves counts and index 2 serves recents. Each is built once
     * in PUBLICATION mode and shared by childSerializers, deserialize and serialize.
     */
    public static final Lazy[] $cachedSerializer$delegate = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 26)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 27)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 28))};

    /**
     * counts, recents and slots are never null after either constructor or copy$default, and
     * hashCode relies on that.
     */
    public final Map counts;

    public final List recents;

    public final List slots;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldafen.data.local.EmojiPalette.State", $serializer, 3);
            // The order of these calls sets slots = 0, counts = 1 and recents = 2. All three are
            // optional.
            pluginGeneratedDescriptor.addElement("slots", true);
            pluginGeneratedDescriptor.addElement("counts", true);
            pluginGeneratedDescriptor.addElement("recents", true);
            descriptor = pluginGeneratedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = EmojiPalette$State.$cachedSerializer$delegate;
            return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), (KSerializer) lazySerializers[1].getValue(), (KSerializer) lazySerializers[2].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final EmojiPalette$State deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = EmojiPalette$State.$cachedSerializer$delegate;
            List recents = null;
            boolean reading = true;
            Map counts = null;
            // The mask i uses bit 1 for slots, bit 2 for counts and bit 4 for recents.
            int i = 0;
            List slots = null;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value already held is passed as the previous value, so a repeated key is
                    // decoded with it in hand.
                    slots = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), slots);
                    i |= 1;
                } else if (index == 1) {
                    counts = (Map) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), counts);
                    i |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    recents = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), recents);
                    i |= 4;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The serializer constructor takes slots, counts, recents in field order, unlike the
            // three-argument constructor.
            return new EmojiPalette$State(i, slots, counts, recents);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, EmojiPalette$State value) {
            encoder.getClass();
            value.getClass();
            List recents = value.recents;
            Map counts = value.counts;
            List slots = value.slots;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = EmojiPalette$State.$cachedSerializer$delegate;
            // each field is left out while it still holds its default
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(slots, CollectionsKt.emptyList())) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), slots);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(counts, MapsKt.emptyMap())) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), counts);
            }
            // slots and recents are compared against the empty list. Each matches
            // the value the four-argument constructor falls back to, so a field left out reads
            // back as equal.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(recents, CollectionsKt.emptyList())) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), recents);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (EmojiPalette$State) o);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmojiPalette$State)) {
            return false;
        }
        EmojiPalette$State other = (EmojiPalette$State) o;
        return Intrinsics.areEqual(this.slots, other.slots) && Intrinsics.areEqual(this.counts, other.counts) && Intrinsics.areEqual(this.recents, other.recents);
    }

    @Override
    public final int hashCode() {
        // The hash mixes slots and counts with multiplier 31 and then adds the recents hash.
        // All three fields must be non-null.
        return this.recents.hashCode() + (this.slots.hashCode() * 31 + this.counts.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("State(slots=").append(this.slots).append(", counts=").append(this.counts).append(", recents=").append(this.recents).append(")").toString();
    }

    /**
     * The parameter order is slots, recents, counts, which differs from the field and descriptor
     * order, so callers must pass recents second. Only slots is checked for null here.
     */
    public EmojiPalette$State(List slots, List recents, Map counts) {
        slots.getClass();
        this.slots = slots;
        this.counts = counts;
        this.recents = recents;
    }

    // Used by the serializer; the bits of i mark which fields were read.
    public EmojiPalette$State(int i, List slots, Map counts, List recents) {
        // Example: i = 2 gives slots = the empty list, the decoded counts and recents = the empty list.
        this.slots = (i & 1) == 0 ? CollectionsKt.emptyList() : slots;
        if ((i & 2) == 0) {
            this.counts = MapsKt.emptyMap();
        } else {
            this.counts = counts;
        }
        if ((i & 4) == 0) {
            this.recents = CollectionsKt.emptyList();
        } else {
            this.recents = recents;
        }
    }

    public EmojiPalette$State() {
        // This is the all-default state. It equals what deserialize returns when no fields are
        // present.
        this(CollectionsKt.emptyList(), CollectionsKt.emptyList(), MapsKt.emptyMap());
    }

    // Bits of i pick the arguments that take the current values of state instead.
    public static EmojiPalette$State copy$default(EmojiPalette$State state, ArrayList slots, Map counts, List recents, int i) {
        // Example: i = 5 keeps the current slots and recents and takes the counts argument. The
        // arguments whose bits are set are ignored and may be null.
        List newSlots = slots;
        if ((i & 1) != 0) {
            newSlots = state.slots;
        }
        if ((i & 2) != 0) {
            counts = state.counts;
        }
        if ((i & 4) != 0) {
            recents = state.recents;
        }
        // The null checks run after the defaults are resolved, so only a null argument whose bit
        // is clear, or a null state, fails here.
        state.getClass();
        newSlots.getClass();
        counts.getClass();
        recents.getClass();
        // The arguments are reordered to match the constructor's slots, recents, counts order.
        return new EmojiPalette$State(newSlots, recents, counts);
    }
}
