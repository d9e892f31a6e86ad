/*
 * Holds an error as a code string and a message string, each with a default, and converts it to
 * and from a kotlinx.serialization structure. deserialize collects a bit for each element it
 * reads, and the mask-taking constructor fills in any missing field with its default. serialize
 * leaves out a value equal to its default unless the encoder asks for defaults, so writing and
 * reading back give an equal object.
 */
package com.jaldafen.service;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class NIP47Error {
    public static final Companion Companion = new Companion();
    public final String code;
    public final String message;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Missing fields fall back to the defaults "OTHER" and "".
    public NIP47Error(int i, String code, String message) {
        String resolvedCode;
        // For example, mask 2 with message "timeout" yields code "OTHER" and message "timeout";
        // the code argument is ignored because its bit is clear.
        if ((i & 1) == 0) {
            resolvedCode = "OTHER";
        } else {
            resolvedCode = code;
        }
        this.code = resolvedCode;
        if ((i & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NIP47Error)) {
            return false;
        }
        NIP47Error error = (NIP47Error) obj;
        // Both fields are compared with Intrinsics.areEqual, code first and then message. Two
        // errors decoded from an empty structure compare equal because both get the same defaults.
        if (!Intrinsics.areEqual(this.code, error.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, error.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called on both fields without null checks, and code is weighted by 31. Code
        // "A" with message "B" gives 65 * 31 + 66 = 2081.
        return this.message.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NIP47Error(code=" + this.code + ", message=" + this.message + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable = 0;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Both elements are flagged optional, so an empty structure decodes to an error
            // holding the two defaults.
            PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldafen.service.NIP47Error", $serializer, 2);
            pluginGeneratedDescriptor.addElement("code", true);
            pluginGeneratedDescriptor.addElement("message", true);
            descriptor = pluginGeneratedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Neither serializer is wrapped as nullable, and deserialize reads both elements with
            // decodeStringElement.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final NIP47Error deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder reader = decoder.beginStructure(descriptor);
            int running = 1;
            int presentMask = 0;
            String code = null;
            String message = null;
            while (running != 0) {
                int index = reader.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        // Index 1 reads message and sets bit 2, and index 0 reads code and sets
                        // bit 1. -1 ends the loop, and any other index throws
                        // UnknownFieldException.
                        if (index == 1) {
                            message = reader.decodeStringElement(descriptor, 1);
                            presentMask |= 2;
                            continue;
                        }
                        throw new UnknownFieldException(index);
                    }
                    code = reader.decodeStringElement(descriptor, 0);
                    presentMask |= 1;
                    continue;
                }
                running = 0;
            }
            reader.endStructure(descriptor);
            return new NIP47Error(presentMask, code, message);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, NIP47Error error) {
            String message = error.message;
            String code = error.code;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder writer = encoder.beginStructure(descriptor);
            // A code equal to "OTHER" is omitted unless defaults are requested. Decoding restores
            // it through the constructor's default, so a round trip keeps the value.
            if (writer.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(code, "OTHER")) {
                writer.encodeStringElement(descriptor, 0, code);
            }
            // The message follows the same rule, compared against its own default.
            if (writer.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(message, "")) {
                writer.encodeStringElement(descriptor, 1, message);
            }
            writer.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (NIP47Error) obj);
        }
    }
}
