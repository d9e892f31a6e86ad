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

import unnamed.ArrayListUtils;
import unnamed.DecodingErrors;
import unnamed.ElementDecoder;
import unnamed.ElementEncoder;
import unnamed.FeedUiKt;
import unnamed.GeneratedApi;
import unnamed.GenericSerializer;
import unnamed.ListFactory;
import unnamed.LongValueSerializer;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerializerWrappers;
import unnamed.StringUtils;
import unnamed.StringUtils2;
import unnamed.StringValueSerializer;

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
        // passes. A missing k1 gives 29, and 29 & 15 = 13, which goes to throwMissingFields.
        if (15 != (i & 15)) {
            FeedUiKt.throwMissingFields(i, 15, $serializer.INSTANCE.getDescriptor());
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
        if (!StringUtils.areEqual(this.callback, response.callback)) {
            return false;
        }
        if (!StringUtils.areEqual(this.k1, response.k1)) {
            return false;
        }
        // The two limits are compared as primitives, and the strings go through
        // StringUtils.areEqual, which also covers a null description.
        if (this.minWithdrawable != response.minWithdrawable) {
            return false;
        }
        if (this.maxWithdrawable != response.maxWithdrawable) {
            return false;
        }
        if (!StringUtils.areEqual(this.defaultDescription, response.defaultDescription)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // callback, k1, minWithdrawable and maxWithdrawable are folded in with factor 31 through
        // StringUtils2 helpers. The description adds 0 when null, with no multiplication after it,
        // since it is the last field.
        int i = StringUtils2.hashWithLong(StringUtils2.hashWithLong(StringUtils2.hashWithString(this.callback.hashCode() * 31, this.k1, 31), 31, this.minWithdrawable), 31, this.maxWithdrawable);
        String description = this.defaultDescription;
        return i + (description == null ? 0 : description.hashCode());
    }

    @Override
    public final String toString() {
        // Builds the text in field order. minWithdrawable is appended directly as a long, and
        // appendAndBuild adds the description and the closing parenthesis.
        StringBuilder builder = ArrayListUtils.builderOf("LNURLWithdrawResponse(callback=", this.callback, ", k1=", this.k1, ", minWithdrawable=");
        builder.append(this.minWithdrawable);
        StringUtils2.appendLong(builder, ", maxWithdrawable=", this.maxWithdrawable, ", defaultDescription=");
        return ArrayListUtils.appendAndBuild(builder, this.defaultDescription, ")");
    }

    @GeneratedApi
    public static final class $serializer implements GenericSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable = 0;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Five elements: the first four are required, matching the mask 15 checked in the
            // constructor, and defaultDescription is optional at bit 16.
            PluginGeneratedDescriptor pluginGeneratedDescriptor = new PluginGeneratedDescriptor("com.jaldafen.service.LNURLWithdrawResponse", $serializer, 5);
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
            StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
            // The order must match descriptor indices 0 to 4, and only the description serializer
            // is wrapped as nullable.
            return new KSerializer[]{stringSerializer, stringSerializer, LongValueSerializer.INSTANCE, LongValueSerializer.INSTANCE, SerializerWrappers.nullable(stringSerializer)};
        }

        @Override
        public final LNURLWithdrawResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            ElementDecoder reader = decoder.beginStructure(descriptor);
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
                // turn. An index past 4 is passed to DecodingErrors.throwUnknownIndex.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index == 4) {
                                        // The description is the only nullable read, and the
                                        // current local is passed along as the previous value.
                                        defaultDescription = (String) reader.decodeNullableSerializableElement(descriptor, 4, StringValueSerializer.INSTANCE, defaultDescription);
                                        presentMask |= 16;
                                        continue;
                                    }
                                    DecodingErrors.throwUnknownIndex(index);
                                    return null;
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
            ElementEncoder writer = encoder.beginStructure(descriptor);
            String callback = response.callback;
            String defaultDescription = response.defaultDescription;
            // The four required elements are written unconditionally, in index order.
            writer.encodeStringElement(descriptor, 0, callback);
            writer.encodeStringElement(descriptor, 1, response.k1);
            writer.encodeLongElement(descriptor, 2, response.minWithdrawable);
            writer.encodeLongElement(descriptor, 3, response.maxWithdrawable);
            // The description is skipped when null unless defaults are requested. Decoding then
            // leaves bit 16 clear, which restores null.
            if (writer.shouldEncodeDefaults(descriptor) || defaultDescription != null) {
                writer.encodeNullableSerializableElement(descriptor, 4, StringValueSerializer.INSTANCE, defaultDescription);
            }
            writer.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ListFactory.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (LNURLWithdrawResponse) obj);
        }
    }
}
