/*
 * Holds a palette state made of a slots list, a counts map and a recents list, together with its
 * kotlinx.serialization serializer. The three lazily built serializers sit at indices 0, 1 and 2
 * of $cachedSerializer$delegate, matching the descriptor elements slots, counts and recents. Every
 * field is optional. A missing field falls back to EmptyArrayList, EmptyMap or EmptyList, and on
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

import unnamed.ArrayListUtils;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyArrayList;
import unnamed.EmptyList;
import unnamed.EmptyMap;
import unnamed.GeneratedSerializer;
import unnamed.HashUtils;
import unnamed.Lazy;
import unnamed.LazyThreadSafetyMode;
import unnamed.ListFactory;
import unnamed.Marker;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerializerFactory;
import unnamed.StringUtils;
import unnamed.VaultUiHelpers2;
import unnamed.ta2;

public final class EmojiPalette$State {
    public static final Companion Companion = new Companion();

    /**
     * Index 0 serves slots, index 1 serves counts and index 2 serves recents. Each is built once
     * in PUBLICATION mode and shared by childSerializers, deserialize and serialize.
     */
    public static final Lazy[] $cachedSerializer$delegate = {VaultUiHelpers2.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 26)), VaultUiHelpers2.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 27)), VaultUiHelpers2.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 28))};

    /**
     * counts, recents and slots are never null after either constructor or copy$default, and
     * hashCode relies on that.
     */
    public final Map counts;

    public final List recents;

    public final List slots;

    @ta2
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
                        Marker.throwUnknownField(index);
                        return null;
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
            return ListFactory.EMPTY_SERIALIZER_ARRAY;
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
            if (compositeEncoder.B(serialDescriptor) || !StringUtils.areEqual(slots, EmptyArrayList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), slots);
            }
            if (compositeEncoder.B(serialDescriptor) || !StringUtils.areEqual(counts, EmptyMap.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), counts);
            }
            // slots is compared against EmptyArrayList and recents against EmptyList. Each matches
            // the value the four-argument constructor falls back to, so a field left out reads
            // back as equal.
            if (compositeEncoder.B(serialDescriptor) || !StringUtils.areEqual(recents, EmptyList.INSTANCE)) {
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
        return StringUtils.areEqual(this.slots, other.slots) && StringUtils.areEqual(this.counts, other.counts) && StringUtils.areEqual(this.recents, other.recents);
    }

    @Override
    public final int hashCode() {
        // The hash mixes slots and counts through accumulateHash and then adds the recents hash.
        // All three fields must be non-null.
        return this.recents.hashCode() + HashUtils.accumulateHash(this.slots.hashCode() * 31, 31, this.counts);
    }

    @Override
    public final String toString() {
        return ArrayListUtils.appendAndBuild(new StringBuilder("State(slots=").append(this.slots).append(", counts=").append(this.counts).append(", recents="), this.recents, ")");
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
        // Example: i = 2 gives slots = EmptyArrayList, the decoded counts and recents = EmptyList.
        this.slots = (i & 1) == 0 ? EmptyArrayList.INSTANCE : slots;
        if ((i & 2) == 0) {
            this.counts = EmptyMap.INSTANCE;
        } else {
            this.counts = counts;
        }
        if ((i & 4) == 0) {
            this.recents = EmptyList.INSTANCE;
        } else {
            this.recents = recents;
        }
    }

    public EmojiPalette$State() {
        // This is the all-default state. It equals what deserialize returns when no fields are
        // present.
        this(EmptyArrayList.INSTANCE, EmptyList.INSTANCE, EmptyMap.INSTANCE);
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
