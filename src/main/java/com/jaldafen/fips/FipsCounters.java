/*
 * Holds an immutable snapshot of nine long counters and serializes it under snake_case names. The
 * counters fall into a served group and a read group, each with open, total, rx and tx, plus a
 * served refusal count. The nested serializer, the bitmask constructor, equals, hashCode and
 * toString all walk the fields in one order, which is also descriptor index order 0 to 8. Encoding
 * leaves out zero counters unless d.B says otherwise, and decoding restores any missing counter as
 * 0. A zero value and an absent one therefore round-trip to equal objects.
 */
package com.jaldafen.fips;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


public final class FipsCounters {
    public static final Companion Companion = new Companion();
    /**
     * All counters are final, so every change needs a new instance; declaration order matches
     * element indices 0 to 8.
     */
    public final long servedOpen;
    public final long servedTotal;
    public final long servedRx;
    public final long servedTx;
    public final long readOpen;
    public final long readTotal;
    public final long readRx;
    public final long readTx;
    public final long servedRefused;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (FipsCounters) obj);
        }

        @Override // unnamed.GenericSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer obj = INSTANCE;
            PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.jaldafen.fips.FipsCounters", obj,
                    9);
            // Names are registered in index order. A name's position is its case in deserialize
            // and its bit (1 << index) in the presence mask, e.g. read_rx is index 6 and bit 64,
            // and served_refused is index 8 and bit 256.
            pluginGeneratedDescriptor.addElement("served_open", true);
            pluginGeneratedDescriptor.addElement("served_total", true);
            pluginGeneratedDescriptor.addElement("served_rx", true);
            pluginGeneratedDescriptor.addElement("served_tx", true);
            pluginGeneratedDescriptor.addElement("read_open", true);
            pluginGeneratedDescriptor.addElement("read_total", true);
            pluginGeneratedDescriptor.addElement("read_rx", true);
            pluginGeneratedDescriptor.addElement("read_tx", true);
            pluginGeneratedDescriptor.addElement("served_refused", true);
            descriptor = pluginGeneratedDescriptor;
        }

        @Override // unnamed.GenericSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // unnamed.GenericSerializer
        public final KSerializer[] childSerializers() {
            // All nine elements share the single long serializer LongSerializer.INSTANCE, listed once per descriptor
            // index.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, longSerializer, longSerializer, longSerializer, longSerializer,
                    longSerializer, longSerializer,
                    longSerializer,
                    longSerializer};
        }

        @Override // unnamed.GenericSerializer
        public final FipsCounters deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder d = decoder.beginStructure(serialDescriptor);
            // Presence mask. For example, input holding only served_total and read_rx leaves i = 2
            // | 64 = 66, so every other counter becomes 0 in the constructor.
            int i = 0;
            long j = 0;
            long j2 = 0;
            long j3 = 0;
            long j4 = 0;
            long j5 = 0;
            long j6 = 0;
            long j7 = 0;
            long j8 = 0;
            long j9 = 0;
            boolean z = true;
            // Elements may arrive in any order or not at all; reading stops at -1.
            while (z) {
                int t = d.decodeElementIndex(serialDescriptor);
                switch (t) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        j = d.decodeLongElement(serialDescriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        j2 = d.decodeLongElement(serialDescriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        j3 = d.decodeLongElement(serialDescriptor, 2);
                        i |= 4;
                        break;
                    case 3:
                        j4 = d.decodeLongElement(serialDescriptor, 3);
                        i |= 8;
                        break;
                    case 4:
                        j5 = d.decodeLongElement(serialDescriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        j6 = d.decodeLongElement(serialDescriptor, 5);
                        i |= 32;
                        break;
                    case 6:
                        j7 = d.decodeLongElement(serialDescriptor, 6);
                        i |= 64;
                        break;
                    case 7:
                        j8 = d.decodeLongElement(serialDescriptor, 7);
                        i |= 128;
                        break;
                    case 8:
                        j9 = d.decodeLongElement(serialDescriptor, 8);
                        i |= 256;
                        break;
                    default:
                        // An unknown index is passed to Marker.f and no object is returned.
                        throw new UnknownFieldException(t);
                }
            }
            // Closes the structure opened by decoder.b, reached only after the -1 end marker.
            d.endStructure(serialDescriptor);
            return new FipsCounters(i, j, j2, j3, j4, j5, j6, j7, j8, j9);
        }

        public final void serialize(Encoder encoder, FipsCounters fipsCounters) {
            encoder.getClass();
            fipsCounters.getClass();
            long servedRefused = fipsCounters.servedRefused;
            long readTx = fipsCounters.readTx;
            long readRx = fipsCounters.readRx;
            long readTotal = fipsCounters.readTotal;
            long readOpen = fipsCounters.readOpen;
            long servedTx = fipsCounters.servedTx;
            long servedRx = fipsCounters.servedRx;
            long servedTotal = fipsCounters.servedTotal;
            long servedOpen = fipsCounters.servedOpen;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder d = encoder.beginStructure(serialDescriptor);
            // Each counter is written when d.shouldEncodeElementDefault(descriptor) returns true or the counter is
            // non-zero. Skipped zeros decode back to 0 through the constructor's defaults.
            if (d.shouldEncodeElementDefault(serialDescriptor, 0) || servedOpen != 0) {
                d.encodeLongElement(serialDescriptor, 0, servedOpen);
            }
            if (d.shouldEncodeElementDefault(serialDescriptor, 1) || servedTotal != 0) {
                d.encodeLongElement(serialDescriptor, 1, servedTotal);
            }
            if (d.shouldEncodeElementDefault(serialDescriptor, 2) || servedRx != 0) {
                d.encodeLongElement(serialDescriptor, 2, servedRx);
            }
            if (d.shouldEncodeElementDefault(serialDescriptor, 3) || servedTx != 0) {
                d.encodeLongElement(serialDescriptor, 3, servedTx);
            }
            if (d.shouldEncodeElementDefault(serialDescriptor, 4) || readOpen != 0) {
                d.encodeLongElement(serialDescriptor, 4, readOpen);
            }
            if (d.shouldEncodeElementDefault(serialDescriptor, 5) || readTotal != 0) {
                d.encodeLongElement(serialDescriptor, 5, readTotal);
            }
            if (d.shouldEncodeElementDefault(serialDescriptor, 6) || readRx != 0) {
                d.encodeLongElement(serialDescriptor, 6, readRx);
            }
            if (d.shouldEncodeElementDefault(serialDescriptor, 7) || readTx != 0) {
                d.encodeLongElement(serialDescriptor, 7, readTx);
            }
            if (d.shouldEncodeElementDefault(serialDescriptor, 8) || servedRefused != 0) {
                d.encodeLongElement(serialDescriptor, 8, servedRefused);
            }
            // Closes the structure opened by encoder.b once all nine counters have been
            // considered.
            d.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize: for each bit from 1 to 256 that is clear, the matching argument is
     * ignored and that counter is set to 0.
     */
    public FipsCounters(int i, long j, long j2, long j3, long j4, long j5, long j6,
            long j7, long j8, long j9) {
        if ((i & 1) == 0) {
            this.servedOpen = 0L;
        } else {
            this.servedOpen = j;
        }
        if ((i & 2) == 0) {
            this.servedTotal = 0L;
        } else {
            this.servedTotal = j2;
        }
        if ((i & 4) == 0) {
            this.servedRx = 0L;
        } else {
            this.servedRx = j3;
        }
        if ((i & 8) == 0) {
            this.servedTx = 0L;
        } else {
            this.servedTx = j4;
        }
        if ((i & 16) == 0) {
            this.readOpen = 0L;
        } else {
            this.readOpen = j5;
        }
        if ((i & 32) == 0) {
            this.readTotal = 0L;
        } else {
            this.readTotal = j6;
        }
        if ((i & 64) == 0) {
            this.readRx = 0L;
        } else {
            this.readRx = j7;
        }
        if ((i & 128) == 0) {
            this.readTx = 0L;
        } else {
            this.readTx = j8;
        }
        if ((i & 256) == 0) {
            this.servedRefused = 0L;
        } else {
            this.servedRefused = j9;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all nine counters by value; null or any object that is not a FipsCounters gives
        // false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FipsCounters)) {
            return false;
        }
        FipsCounters fipsCounters = (FipsCounters) obj;
        if (this.servedOpen != fipsCounters.servedOpen || this.servedTotal != fipsCounters.servedTotal
                || this.servedRx != fipsCounters.servedRx
                || this.servedTx != fipsCounters.servedTx
                || this.readOpen != fipsCounters.readOpen
                || this.readTotal != fipsCounters.readTotal
                || this.readRx != fipsCounters.readRx
                || this.readTx != fipsCounters.readTx) {
            return false;
        }
        return this.servedRefused == fipsCounters.servedRefused;
    }

    @Override
    public final int hashCode() {
        // Folds servedOpen through readTx in declaration order with multiplier 31, then adds
        // Long.hashCode(servedRefused). It uses exactly the fields equals compares, so equal
        // snapshots give the same hash.
        int result = Long.hashCode(this.servedOpen);
        result = result * 31 + Long.hashCode(this.servedTotal);
        result = result * 31 + Long.hashCode(this.servedRx);
        result = result * 31 + Long.hashCode(this.servedTx);
        result = result * 31 + Long.hashCode(this.readOpen);
        result = result * 31 + Long.hashCode(this.readTotal);
        result = result * 31 + Long.hashCode(this.readRx);
        result = result * 31 + Long.hashCode(this.readTx);
        return result * 31 + Long.hashCode(this.servedRefused);
    }

    @Override
    public final String toString() {
        long j = this.servedOpen;
        long j2 = this.servedTotal;
        long j3 = this.servedRx;
        long j4 = this.servedTx;
        long j5 = this.readOpen;
        long j6 = this.readTotal;
        long j7 = this.readRx;
        long j8 = this.readTx;
        long j9 = this.servedRefused;
        // Builds the text from literal pieces in field order, giving the form
        // FipsCounters(servedOpen=..., servedTotal=..., ..., servedRefused=...).
        StringBuilder builder = new StringBuilder("FipsCounters(servedOpen=").append(j).append(", servedTotal=");
        builder.append(j2);
        builder.append(", servedRx=").append(j3).append(", servedTx=");
        builder.append(j4);
        builder.append(", readOpen=").append(j5).append(", readTotal=");
        builder.append(j6);
        builder.append(", readRx=").append(j7).append(", readTx=");
        builder.append(j8);
        builder.append(", servedRefused=");
        builder.append(j9);
        builder.append(")");
        return builder.toString();
    }

    /**
     * All counters zero, the same state the bitmask constructor gives for mask 0 and the result of
     * decoding an input with no elements.
     */
    public FipsCounters() {
        this.servedOpen = 0L;
        this.servedTotal = 0L;
        this.servedRx = 0L;
        this.servedTx = 0L;
        this.readOpen = 0L;
        this.readTotal = 0L;
        this.readRx = 0L;
        this.readTx = 0L;
        this.servedRefused = 0L;
    }
}
