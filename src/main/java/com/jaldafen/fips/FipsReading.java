/*
 * Pairs an npub string with an integer port and converts the pair to and from a two-element
 * structure through the nested $serializer. Both elements are required. Decoding accumulates a bit
 * for each element read, and the seen-fields constructor throws unless both bits are set. Encoding
 * always writes both elements, with no default skipping. equals and hashCode use the same two
 * fields, and Companion.serializer() returns the single serializer instance.
 */
package com.jaldafen.fips;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


public final class FipsReading {
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Index 0 is npub and index 1 is port. Both are marked required (false), and these
            // indexes are also the seenFields bit positions.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.jaldafen.fips.FipsReading", instance, 2);
            serialDesc.addElement("npub", false);
            serialDesc.addElement("port", false);
            descriptor = serialDesc;
        }

        private static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public final FipsReading deserialize(Decoder decoder) {
            SerialDescriptor descrptr = descriptor;
            CompositeDecoder input = decoder.beginStructure(descrptr);
            // Loop flag only; it becomes 0 when decodeElementIndex returns -1.
            int dType = 1;
            int index = 0;
            String npub = null;
            int port = 0;
            while (dType != 0) {
                int elementIndex = input.decodeElementIndex(descrptr);
                if (elementIndex != -1) {
                    if (elementIndex != 0) {
                        // Only indexes 0 and 1 are valid. Any other index goes to
                        // throwUnknownField, and the return null runs only if that call returns.
                        if (elementIndex != 1) {
                            throw new UnknownFieldException(elementIndex);
                        }
                        port = input.decodeIntElement(descrptr, 1);
                        index |= 2;
                    } else {
                        npub = input.decodeStringElement(descrptr, 0);
                        index |= 1;
                    }
                } else {
                    dType = 0;
                }
            }
            input.endStructure(descrptr);
            // Validation happens in the constructor. For example, if only npub was read, index is
            // 1 and fails the mask-3 check.
            return new FipsReading(index, npub, port);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, FipsReading value) {
            SerialDescriptor descrptr = descriptor;
            CompositeEncoder output = encoder.beginStructure(descrptr);
            output.encodeStringElement(descrptr, 0, value.npub);
            output.encodeIntElement(descrptr, 1, value.port);
            output.endStructure(descrptr);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (FipsReading) o);
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FipsReading)) {
            return false;
        }
        FipsReading reading = (FipsReading) o;
        if (!Intrinsics.areEqual(npub, reading.npub)) {
            return false;
        }
        // Two readings are equal only when both npub and port match.
        return port == reading.port;
    }

    @Override
    public final int hashCode() {
        // npub is dereferenced directly, so a null npub throws. Integer.hashCode(port) is the port
        // value itself, so npub "a" with port 5 hashes to "a".hashCode() * 31 + 5.
        int hash = npub.hashCode() * 31;
        return Integer.hashCode(port) + hash;
    }

    @Override
    public final String toString() {
        return "FipsReading(npub=" + this.npub + ", port=" + this.port + ")";
    }

    public final String npub;
    public final int port;

    public static final Companion Companion;

    static {
        Companion = new Companion();
    }

    // Used by the serializer: both fields are required, bit n of seenFields
    // marks field n as read.
    public FipsReading(int seenFields, String npub, int port) {
        // Mask 3 covers bits 0 and 1. Only seenFields with both bits set passes, such as 3, while
        // 1 (npub only) and 2 (port only) fail.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns; it keeps npub and port from being left
            // unassigned.
            throw null;
        }
        this.npub = npub;
        this.port = port;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
