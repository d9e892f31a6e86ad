/*
 * Holds a response made of an optional pr string and an optional routes list, and converts it to
 * and from a kotlinx.serialization structure. The nested $serializer owns one shared descriptor
 * with two optional elements. deserialize records which elements arrived in a bit mask and passes
 * that mask to the mask-taking constructor. serialize writes an element only when it is non-null
 * or the encoder asks for defaults. The routes serializer is read from the static
 * $childSerializers array by childSerializers, deserialize and serialize alike.
 */
package com.jaldafen.service;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.Arrangement2;
import unnamed.DecodingErrors;
import unnamed.ElementDecoder;
import unnamed.ElementEncoder;
import unnamed.GeneratedApi;
import unnamed.GenericSerializer;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.ListFactory;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerializerWrappers;
import unnamed.StringUtils;
import unnamed.StringValueSerializer;
import unnamed.VaultUiHelpers2;

public final class LNURLCallbackResponse {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor element position. Slot 0 stays null because pr is handled by
     * StringValueSerializer directly, and slot 1 is read through getValue wherever the routes
     * serializer is needed.
     */
    public static final LazyValue[] $childSerializers;
    public final String pr;
    public final List routes;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        Arrangement2 arrangement = new Arrangement2((byte) 11);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        // Only the routes element needs a lazily created serializer.
        $childSerializers = new LazyValue[]{null, VaultUiHelpers2.createNavigator(lazyMode, arrangement)};
    }

    // Bits of i tell which of the optional fields were present.
    public LNURLCallbackResponse(int i, String pr, List routes) {
        // A cleared bit leaves the field null even when a value was passed, so the mask decides,
        // not the argument; for example, mask 2 with pr "x" gives pr null and keeps routes.
        if ((i & 1) == 0) {
            this.pr = null;
        } else {
            this.pr = pr;
        }
        if ((i & 2) == 0) {
            this.routes = null;
        } else {
            this.routes = routes;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LNURLCallbackResponse)) {
            return false;
        }
        LNURLCallbackResponse response = (LNURLCallbackResponse) obj;
        // Both fields go through StringUtils.areEqual because either may be null. A response
        // decoded from an explicit null and one whose element was absent compare equal, since both
        // hold null.
        if (!StringUtils.areEqual(this.pr, response.pr)) {
            return false;
        }
        if (!StringUtils.areEqual(this.routes, response.routes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String pr = this.pr;
        int hashCode = 0;
        // Null fields hash as 0, so with pr and routes both null the result is 0 * 31 + 0 = 0,
        // which keeps hashing consistent with the null-tolerant equals above.
        int hashCode2 = pr == null ? 0 : pr.hashCode();
        List routes = this.routes;
        if (routes != null) {
            hashCode = routes.hashCode();
        }
        return (hashCode2 * 31) + hashCode;
    }

    @Override
    public final String toString() {
        return "LNURLCallbackResponse(pr=" + this.pr + ", routes=" + this.routes + ")";
    }

    @GeneratedApi
    public static final class $serializer implements GenericSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable = 0;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The element order here fixes indices 0 and 1 used by childSerializers, deserialize
            // and serialize. Both elements are flagged optional, so a structure missing either one
            // still decodes.
            PluginGeneratedDescriptor pluginGeneratedDescriptor = new PluginGeneratedDescriptor("com.jaldafen.service.LNURLCallbackResponse", $serializer, 2);
            pluginGeneratedDescriptor.addElement("pr", true);
            pluginGeneratedDescriptor.addElement("routes", true);
            descriptor = pluginGeneratedDescriptor;
        }

        private $serializer() {
        }

        @Override // unnamed.GenericSerializer
        public final KSerializer[] childSerializers() {
            // Array positions must match the descriptor indices, and both entries are wrapped as
            // nullable so an explicit null in the input is accepted.
            return new KSerializer[]{SerializerWrappers.nullable(StringValueSerializer.INSTANCE), SerializerWrappers.nullable((KSerializer) LNURLCallbackResponse.$childSerializers[1].getValue())};
        }

        @Override
        public final LNURLCallbackResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            ElementDecoder reader = decoder.beginStructure(descriptor);
            LazyValue[] childSerializers = LNURLCallbackResponse.$childSerializers;
            // running stays 1 until decodeElementIndex returns -1, and presentMask gains 1 for pr
            // and 2 for routes as each element is read.
            int running = 1;
            int presentMask = 0;
            String pr = null;
            List routes = null;
            while (running != 0) {
                int index = reader.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // The current routes value is passed as the previous value. Bit 2 is
                            // set even when the decoded value is null, and the constructor then
                            // stores that null anyway.
                            routes = (List) reader.decodeNullableSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), routes);
                            presentMask |= 2;
                            continue;
                        }
                        // Any index other than -1, 0 or 1 is handed to
                        // DecodingErrors.throwUnknownIndex.
                        DecodingErrors.throwUnknownIndex(index);
                        return null;
                    }
                    pr = (String) reader.decodeNullableSerializableElement(descriptor, 0, StringValueSerializer.INSTANCE, pr);
                    presentMask |= 1;
                    continue;
                }
                running = 0;
            }
            // endStructure runs only after the loop has seen -1, so the reader is closed once
            // every element has been consumed.
            reader.endStructure(descriptor);
            return new LNURLCallbackResponse(presentMask, pr, routes);
        }

        @Override // unnamed.GenericSerializer
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // unnamed.GenericSerializer
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (LNURLCallbackResponse) obj);
        }

        @Override // unnamed.GenericSerializer
        public KSerializer[] typeParametersSerializers() {
            return ListFactory.EMPTY_SERIALIZERS;
        }

        public final void serialize(Encoder encoder, LNURLCallbackResponse response) {
            List routes = response.routes;
            String pr = response.pr;
            SerialDescriptor descriptor = $serializer.descriptor;
            ElementEncoder writer = encoder.beginStructure(descriptor);
            LazyValue[] childSerializers = LNURLCallbackResponse.$childSerializers;
            // Null fields are skipped unless defaults are requested. On decoding, the missing
            // element leaves its bit clear and the field comes back null, so a round trip keeps
            // the value.
            if (writer.shouldEncodeDefaults(descriptor) || pr != null) {
                writer.encodeNullableSerializableElement(descriptor, 0, StringValueSerializer.INSTANCE, pr);
            }
            if (writer.shouldEncodeDefaults(descriptor) || routes != null) {
                writer.encodeNullableSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), routes);
            }
            writer.endStructure(descriptor);
        }
    }
}
