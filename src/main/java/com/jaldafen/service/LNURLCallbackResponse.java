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

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class LNURLCallbackResponse {
    public static final Companion Companion = new Companion();
    /**
     * Indexed by descriptor element position. Slot 0 stays null because pr is handled by
     * StringSerializer directly, and slot 1 is read through getValue wherever the routes
     * serializer is needed.
     */
    public static final Lazy[] $childSerializers;
    public final String pr;
    public final List routes;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    static {
        // Each route is a list of hops (LNURLRouteHop is a Kotlin @Serializable class, whose
        // serializer its Companion hands out).
        Function0 arrangement = () -> BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.ListSerializer(LNURLRouteHop.Companion.serializer()));
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        // Only the routes element needs a lazily created serializer.
        $childSerializers = new Lazy[]{null, LazyKt.lazy(lazyMode, arrangement)};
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
        // Both fields go through Intrinsics.areEqual because either may be null. A response
        // decoded from an explicit null and one whose element was absent compare equal, since both
        // hold null.
        if (!Intrinsics.areEqual(this.pr, response.pr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routes, response.routes)) {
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

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable = 0;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The element order here fixes indices 0 and 1 used by childSerializers, deserialize
            // and serialize. Both elements are flagged optional, so a structure missing either one
            // still decodes.
            PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldafen.service.LNURLCallbackResponse", $serializer, 2);
            pluginGeneratedDescriptor.addElement("pr", true);
            pluginGeneratedDescriptor.addElement("routes", true);
            descriptor = pluginGeneratedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions must match the descriptor indices, and both entries are wrapped as
            // nullable so an explicit null in the input is accepted.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) LNURLCallbackResponse.$childSerializers[1].getValue())};
        }

        @Override
        public final LNURLCallbackResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder reader = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = LNURLCallbackResponse.$childSerializers;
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
                        // Any index other than -1, 0 or 1 is an unknown field.
                        throw new UnknownFieldException(index);
                    }
                    pr = (String) reader.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, pr);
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

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (LNURLCallbackResponse) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, LNURLCallbackResponse response) {
            List routes = response.routes;
            String pr = response.pr;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder writer = encoder.beginStructure(descriptor);
            Lazy[] childSerializers = LNURLCallbackResponse.$childSerializers;
            // Null fields are skipped unless defaults are requested. On decoding, the missing
            // element leaves its bit clear and the field comes back null, so a round trip keeps
            // the value.
            if (writer.shouldEncodeElementDefault(descriptor, 0) || pr != null) {
                writer.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, pr);
            }
            if (writer.shouldEncodeElementDefault(descriptor, 1) || routes != null) {
                writer.encodeNullableSerializableElement(descriptor, 1, (KSerializer) childSerializers[1].getValue(), routes);
            }
            writer.endStructure(descriptor);
        }
    }
}
