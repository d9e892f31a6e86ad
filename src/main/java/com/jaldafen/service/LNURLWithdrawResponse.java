/*
 * Holds a withdraw response with four required fields (callback, k1, minWithdrawable,
 * maxWithdrawable) and an optional defaultDescription, and converts it to and from a
 * kotlinx.serialization structure. deserialize sets one mask bit per element read and passes the
 * mask to the constructor. The constructor refuses any mask without all four required bits and
 * keeps the description only under bit 16. serialize always writes the four required elements and
 * writes the description only when it is non-null or defaults are requested, so decoding its
 * output rebuilds an equal object.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class LNURLWithdrawResponse {
    public static final Companion Companion = new Companion();
    public final String callback;
    public final String defaultDescription;
    public final String k1;
    public final long maxWithdrawable;
    public final long minWithdrawable;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // The low four bits of i mark the required fields; bit 16 marks the description.
    public LNURLWithdrawResponse(int i, String callback, String k1, long minWithdrawable, long maxWithdrawable, String defaultDescription) {
        // All four required reads give mask 15, and with the description it is 31; 31 & 15 = 15
        // passes. A missing k1 gives 29, and 29 & 15 = 13, which goes to throwMissingFieldException.
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, $serializer.INSTANCE.getDescriptor());
            // The throw statement guarantees the assignments below are never reached with a
            // required field missing.
            throw null;
        }
        this.callback = callback;
        this.k1 = k1;
        this.minWithdrawable = minWithdrawable;
        this.maxWithdrawable = maxWithdrawable;
        // An absent element and an explicit null both leave the description null: the first clears
        // the bit, the second sets it with a null value.
        if ((i & 16) == 0) {
            this.defaultDescription = null;
        } else {
            this.defaultDescription = defaultDescription;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LNURLWithdrawResponse)) {
            return false;
        }
        LNURLWithdrawResponse response = (LNURLWithdrawResponse) obj;
        if (!Intrinsics.areEqual(this.callback, response.callback)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.k1, response.k1)) {
            return false;
        }
        // The two limits are compared as primitives, and the strings go through
        // Intrinsics.areEqual, which also covers a null description.
        if (this.minWithdrawable != response.minWithdrawable) {
            return false;
        }
        if (this.maxWithdrawable != response.maxWithdrawable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultDescription, response.defaultDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // callback, k1, minWithdrawable and maxWithdrawable are folded in with factor 31. The description adds 0 when null, with no multiplication after it,
        // since it is the last field.
        int i = (((this.callback.hashCode() * 31 + this.k1.hashCode()) * 31 + Long.hashCode(this.minWithdrawable)) * 31 + Long.hashCode(this.maxWithdrawable)) * 31;
        String description = this.defaultDescription;
        return i + (description == null ? 0 : description.hashCode());
    }

    @Override
    public final String toString() {
        // Builds the text in field order. minWithdrawable is appended directly as a long, and
        // the description and the closing parenthesis come last.
        StringBuilder builder = new StringBuilder("LNURLWithdrawResponse(callback=").append(this.callback).append(", k1=").append(this.k1).append(", minWithdrawable=");
        builder.append(this.minWithdrawable);
        builder.append(", maxWithdrawable=").append(this.maxWithdrawable).append(", defaultDescription=");
        return builder.append(this.defaultDescription).append(")").toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable = 0;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Five elements: the first four are required, matching the mask 15 checked in the
            // constructor, and defaultDescription is optional at bit 16.
            PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldafen.service.LNURLWithdrawResponse", $serializer, 5);
            pluginGeneratedDescriptor.addElement("callback", false);
            pluginGeneratedDescriptor.addElement("k1", false);
            pluginGeneratedDescriptor.addElement("minWithdrawable", false);
            pluginGeneratedDescriptor.addElement("maxWithdrawable", false);
            pluginGeneratedDescriptor.addElement("defaultDescription", true);
            descriptor = pluginGeneratedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match descriptor indices 0 to 4, and only the description serializer
            // is wrapped as nullable.
            return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final LNURLWithdrawResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder reader = decoder.beginStructure(descriptor);
            // presentMask gains 1 << index for each element read, so a complete input yields 31.
            int presentMask = 0;
            String callback = null;
            String k1 = null;
            String defaultDescription = null;
            long minWithdrawable = 0L;
            long maxWithdrawable = 0L;
            int running = 1;
            while (running != 0) {
                int index = reader.decodeElementIndex(descriptor);
                // The nested checks test -1 first to end the loop, then indices 0 through 4 in
                // turn. An index past 4 throws UnknownFieldException.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        // The description is the only nullable read, and the
                                        // current local is passed along as the previous value.
                                        defaultDescription = (String) reader.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, defaultDescription);
                                        presentMask |= 16;
                                        continue;
                                    }
                                    throw new UnknownFieldException(index);
                                }
                                maxWithdrawable = reader.decodeLongElement(descriptor, 3);
                                presentMask |= 8;
                                continue;
                            }
                            minWithdrawable = reader.decodeLongElement(descriptor, 2);
                            presentMask |= 4;
                            continue;
                        }
                        k1 = reader.decodeStringElement(descriptor, 1);
                        presentMask |= 2;
                        continue;
                    }
                    callback = reader.decodeStringElement(descriptor, 0);
                    presentMask |= 1;
                    continue;
                }
                running = 0;
            }
            reader.endStructure(descriptor);
            return new LNURLWithdrawResponse(presentMask, callback, k1, minWithdrawable, maxWithdrawable, defaultDescription);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, LNURLWithdrawResponse response) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder writer = encoder.beginStructure(descriptor);
            String callback = response.callback;
            String defaultDescription = response.defaultDescription;
            // The four required elements are written unconditionally, in index order.
            writer.encodeStringElement(descriptor, 0, callback);
            writer.encodeStringElement(descriptor, 1, response.k1);
            writer.encodeLongElement(descriptor, 2, response.minWithdrawable);
            writer.encodeLongElement(descriptor, 3, response.maxWithdrawable);
            // The description is skipped when null unless defaults are requested. Decoding then
            // leaves bit 16 clear, which restores null.
            if (writer.shouldEncodeElementDefault(descriptor, 4) || defaultDescription != null) {
                writer.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, defaultDescription);
            }
            writer.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (LNURLWithdrawResponse) obj);
        }
    }
}
