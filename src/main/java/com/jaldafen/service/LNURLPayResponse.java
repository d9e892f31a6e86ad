/*
 * Holds a pay response with five required fields (callback, two long amounts, metadata, tag) and
 * three optional ones (nostrPubkey, allowsNostr, commentAllowed), and converts it to and from a
 * kotlinx.serialization structure. deserialize reads elements in any order and sets one mask bit
 * per index. The constructor then rejects the object unless all five required bits are set, and
 * keeps each optional value only when its bit is set. serialize writes the required elements
 * unconditionally and the optional ones only when non-null or when defaults are requested. All of
 * these steps share the single descriptor built in the static block of $serializer.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class LNURLPayResponse {
    public static final Companion Companion = new Companion();
    public final Boolean allowsNostr;
    public final String callback;
    public final Integer commentAllowed;
    /**
     * The amounts are primitive longs, so an absent amount cannot be held as null. The
     * constructor's required-field check is what keeps a missing amount from being silently taken
     * as 0.
     */
    public final long maxSendable;
    public final String metadata;
    public final long minSendable;
    public final String nostrPubkey;
    public final String tag;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    // The low five bits of i mark the required fields; the rest mark the optional ones.
    public LNURLPayResponse(int i, String callback, long maxSendable, long minSendable, String metadata, String tag, String nostrPubkey, Boolean allowsNostr, Integer commentAllowed) {
        // With all five required elements and commentAllowed read, the mask is 31 | 128 = 159, and
        // 159 & 31 = 31 passes. If tag is absent, the mask is at most 239, whose low bits give 15,
        // so throwMissingFieldException receives the mask, the required pattern 31 and the descriptor.
        if (31 != (i & 31)) {
            PluginExceptionsKt.throwMissingFieldException(i, 31, $serializer.INSTANCE.getDescriptor());
            // The throw statement ensures the constructor never falls through to the assignments
            // below when a required bit is missing.
            throw null;
        }
        this.callback = callback;
        this.maxSendable = maxSendable;
        this.minSendable = minSendable;
        this.metadata = metadata;
        this.tag = tag;
        // Optional fields follow the mask: 32 for nostrPubkey, 64 for allowsNostr and 128 for
        // commentAllowed. For mask 159, only commentAllowed is kept and the other two stay null.
        if ((i & 32) == 0) {
            this.nostrPubkey = null;
        } else {
            this.nostrPubkey = nostrPubkey;
        }
        if ((i & 64) == 0) {
            this.allowsNostr = null;
        } else {
            this.allowsNostr = allowsNostr;
        }
        if ((i & 128) == 0) {
            this.commentAllowed = null;
        } else {
            this.commentAllowed = commentAllowed;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LNURLPayResponse)) {
            return false;
        }
        LNURLPayResponse response = (LNURLPayResponse) obj;
        if (!Intrinsics.areEqual(this.callback, response.callback)) {
            return false;
        }
        // The two long amounts are compared with != directly, while the reference and boxed fields
        // go through Intrinsics.areEqual so that nulls are handled.
        if (this.maxSendable != response.maxSendable) {
            return false;
        }
        if (this.minSendable != response.minSendable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, response.metadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, response.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nostrPubkey, response.nostrPubkey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allowsNostr, response.allowsNostr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commentAllowed, response.commentAllowed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The five required fields are folded in with factor 31.
        // callback.hashCode() is called directly, unlike the null-checked optional fields below.
        int e = ((((this.callback.hashCode() * 31 + Long.hashCode(this.maxSendable)) * 31 + Long.hashCode(this.minSendable)) * 31 + this.metadata.hashCode()) * 31 + this.tag.hashCode()) * 31;
        String pubkey = this.nostrPubkey;
        int hashCode = 0;
        // Each optional field adds 0 when null before the running value is multiplied by 31. The
        // last field, commentAllowed, is added without a final multiplication.
        int hashCode2 = (e + (pubkey == null ? 0 : pubkey.hashCode())) * 31;
        Boolean allows = this.allowsNostr;
        int hashCode3 = (hashCode2 + (allows == null ? 0 : allows.hashCode())) * 31;
        Integer comment = this.commentAllowed;
        if (comment != null) {
            hashCode = comment.hashCode();
        }
        return hashCode3 + hashCode;
    }

    @Override
    public final String toString() {
        // Label and value pairs are appended in field order. The chained appends then finish the
        // three optional fields, printing null for any that are absent.
        StringBuilder builder = new StringBuilder("LNURLPayResponse(callback=").append(this.callback).append(", maxSendable=").append(this.maxSendable);
        builder.append(", minSendable=").append(this.minSendable).append(", metadata=");
        builder.append(this.metadata).append(", tag=").append(this.tag).append(", nostrPubkey=");
        return builder.append(this.nostrPubkey).append(", allowsNostr=").append(this.allowsNostr).append(", commentAllowed=").append(this.commentAllowed).append(")")
                .toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable = 0;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Eight elements: the first five are registered as not optional, matching the 31 mask
            // checked in the constructor, and the last three as optional, matching bits 32, 64 and
            // 128.
            PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldafen.service.LNURLPayResponse", $serializer, 8);
            pluginGeneratedDescriptor.addElement("callback", false);
            pluginGeneratedDescriptor.addElement("maxSendable", false);
            pluginGeneratedDescriptor.addElement("minSendable", false);
            pluginGeneratedDescriptor.addElement("metadata", false);
            pluginGeneratedDescriptor.addElement("tag", false);
            pluginGeneratedDescriptor.addElement("nostrPubkey", true);
            pluginGeneratedDescriptor.addElement("allowsNostr", true);
            pluginGeneratedDescriptor.addElement("commentAllowed", true);
            descriptor = pluginGeneratedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries follow descriptor order, and only the three optional elements are wrapped as
            // nullable.
            return new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final LNURLPayResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder reader = decoder.beginStructure(descriptor);
            // Locals start at 0 or null. For a required element that never arrives, that default
            // stays, but the constructor rejects the mask before storing it.
            long maxSendable = 0L;
            long minSendable = 0L;
            Integer commentAllowed = null;
            int running = 1;
            String nostrPubkey = null;
            Boolean allowsNostr = null;
            int presentMask = 0;
            String callback = null;
            String metadata = null;
            String tag = null;
            while (running != 0) {
                int index = reader.decodeElementIndex(descriptor);
                // Each case reads its element with the matching typed decoder call and sets the
                // bit 1 << index, so index 7 sets 128. -1 ends the loop, and any other index goes
                // to UnknownFieldException.
                switch (index) {
                    case -1:
                        running = 0;
                        continue;
                    case 0:
                        callback = reader.decodeStringElement(descriptor, 0);
                        presentMask |= 1;
                        continue;
                    case 1:
                        maxSendable = reader.decodeLongElement(descriptor, 1);
                        presentMask |= 2;
                        continue;
                    case 2:
                        minSendable = reader.decodeLongElement(descriptor, 2);
                        presentMask |= 4;
                        continue;
                    case 3:
                        metadata = reader.decodeStringElement(descriptor, 3);
                        presentMask |= 8;
                        continue;
                    case 4:
                        tag = reader.decodeStringElement(descriptor, 4);
                        presentMask |= 16;
                        continue;
                    case 5:
                        nostrPubkey = (String) reader.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, nostrPubkey);
                        presentMask |= 32;
                        continue;
                    case 6:
                        allowsNostr = (Boolean) reader.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, allowsNostr);
                        presentMask |= 64;
                        continue;
                    case 7:
                        commentAllowed = (Integer) reader.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, commentAllowed);
                        presentMask |= 128;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(descriptor);
            return new LNURLPayResponse(presentMask, callback, maxSendable, minSendable, metadata, tag, nostrPubkey, allowsNostr, commentAllowed);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, LNURLPayResponse response) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder writer = encoder.beginStructure(descriptor);
            String callback = response.callback;
            Integer commentAllowed = response.commentAllowed;
            Boolean allowsNostr = response.allowsNostr;
            String nostrPubkey = response.nostrPubkey;
            // The required elements are always written, in index order, with no check for
            // defaults.
            writer.encodeStringElement(descriptor, 0, callback);
            writer.encodeLongElement(descriptor, 1, response.maxSendable);
            writer.encodeLongElement(descriptor, 2, response.minSendable);
            writer.encodeStringElement(descriptor, 3, response.metadata);
            writer.encodeStringElement(descriptor, 4, response.tag);
            // The optional elements are written only when non-null or when shouldEncodeElementDefault is
            // true, so a response with all three null produces only the five required elements.
            if (writer.shouldEncodeElementDefault(descriptor, 5) || nostrPubkey != null) {
                writer.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, nostrPubkey);
            }
            if (writer.shouldEncodeElementDefault(descriptor, 6) || allowsNostr != null) {
                writer.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer.INSTANCE, allowsNostr);
            }
            if (writer.shouldEncodeElementDefault(descriptor, 7) || commentAllowed != null) {
                writer.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, commentAllowed);
            }
            writer.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * This bridge for the untyped interface casts its argument, so anything that is not an
         * LNURLPayResponse fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (LNURLPayResponse) obj);
        }
    }
}
