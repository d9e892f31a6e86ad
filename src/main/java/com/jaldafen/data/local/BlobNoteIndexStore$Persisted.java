/*
 * Wraps a single map named entries and serializes it with kotlinx.serialization as one optional
 * field. The map's serializer is created lazily, once, and childSerializers, deserialize and
 * serialize all take it from the static $cachedSerializer$delegate array. When the field is absent
 * on read, entries becomes the shared EmptyMap. On write, the value is compared against that same
 * EmptyMap, so an empty state and a missing field read back as equal objects.
 */
package com.jaldafen.data.local;

import java.util.HashMap;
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
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.DefaultProvider;

public final class BlobNoteIndexStore$Persisted {
    public static final Companion Companion = new Companion();
    /**
     * Index 0 holds the map serializer. PUBLICATION mode lets concurrent first calls each build a
     * value, but only one value is kept and returned afterwards.
     */
    public static final Lazy[] $cachedSerializer$delegate = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProvider((byte) 0))};

    /**
     * hashCode dereferences this field, so it must not be null.
     */
    public final Map entries;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldafen.data.local.BlobNoteIndexStore.Persisted", $serializer, 1);
            // entries is the only element, at index 0, and it is marked optional.
            pluginGeneratedDescriptor.addElement("entries", true);
            descriptor = pluginGeneratedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) BlobNoteIndexStore$Persisted.$cachedSerializer$delegate[0].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final BlobNoteIndexStore$Persisted deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = BlobNoteIndexStore$Persisted.$cachedSerializer$delegate;
            Map entries = null;
            boolean reading = true;
            // i becomes 1 once entries is read, which is the only bit the two-argument constructor
            // tests.
            int i = 0;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The map decoded so far is passed as the previous value when the key repeats.
                    entries = (Map) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), entries);
                    i = 1;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new BlobNoteIndexStore$Persisted(i, entries);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, BlobNoteIndexStore$Persisted value) {
            encoder.getClass();
            value.getClass();
            Map entries = value.entries;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = BlobNoteIndexStore$Persisted.$cachedSerializer$delegate;
            // entries is left out while it still holds the empty default
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(entries, MapsKt.emptyMap())) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), entries);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (BlobNoteIndexStore$Persisted) o);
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
        if (!(o instanceof BlobNoteIndexStore$Persisted)) {
            return false;
        }
        return Intrinsics.areEqual(this.entries, ((BlobNoteIndexStore$Persisted) o).entries);
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return "Persisted(entries=" + this.entries + ")";
    }

    /**
     * The map is stored as given, without a copy or null check, so later changes to the passed
     * HashMap show through this object.
     */
    public BlobNoteIndexStore$Persisted(HashMap entries) {
        this.entries = entries;
    }

    // Used by the serializer; bit 1 of i marks that entries was read.
    public BlobNoteIndexStore$Persisted(int i, Map entries) {
        // When bit 1 is clear, entries falls back to EmptyMap and the null local from deserialize
        // is never stored.
        if ((i & 1) == 0) {
            this.entries = MapsKt.emptyMap();
        } else {
            this.entries = entries;
        }
    }
}
