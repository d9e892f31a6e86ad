/*
 * Holds one record made of a noteId, a createdAt time and an optional pubkey, together with the
 * kotlinx.serialization serializer that reads and writes it. The serializer writes the fields in
 * the fixed order noteId, createdAt, pubkey and accepts them in any order on read. While reading,
 * it records each field it sees as a bit in a mask, and the four-argument constructor checks that
 * mask. noteId and createdAt must be present, and pubkey falls back to null when absent. equals,
 * hashCode and toString cover all three fields.
 */
package com.jaldafen.data.local;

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
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


public final class BlobNoteIndexStore$Entry {
    public static final Companion Companion = new Companion();
    public final long createdAt;
    public final String noteId;
    public final String pubkey;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The element order here fixes the indices 0, 1 and 2 that childSerializers,
            // deserialize and serialize all rely on. The boolean marks a field as optional, and
            // only pubkey is optional.
            PluginGeneratedSerialDescriptor pluginGeneratedDescriptor = new PluginGeneratedSerialDescriptor("com.jaldafen.data.local.BlobNoteIndexStore.Entry", $serializer, 3);
            pluginGeneratedDescriptor.addElement("noteId", false);
            pluginGeneratedDescriptor.addElement("createdAt", false);
            pluginGeneratedDescriptor.addElement("pubkey", true);
            descriptor = pluginGeneratedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The array follows the descriptor's index order. pubkey's serializer is wrapped as
            // nullable because the field may hold null.
            return new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final BlobNoteIndexStore$Entry deserialize(Decoder decoder) {
            decoder.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String noteId = null;
            long createdAt = 0;
            boolean reading = true;
            String pubkey = null;
            // The mask i uses bit 1 for noteId, bit 2 for createdAt and bit 4 for pubkey. For
            // example, input with only noteId and createdAt ends with i = 3, and pubkey stays
            // null.
            int i = 0;
            while (reading) {
                // The loop runs until decodeElementIndex returns -1, which marks the end of the
                // structure.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    noteId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    createdAt = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    i |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // The current pubkey is passed as the previous value, so a repeated key is
                    // decoded with it in hand.
                    pubkey = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, pubkey);
                    i |= 4;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask goes to the constructor, which decides whether required fields are missing.
            return new BlobNoteIndexStore$Entry(i, createdAt, noteId, pubkey);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, BlobNoteIndexStore$Entry value) {
            encoder.getClass();
            value.getClass();
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            String noteId = value.noteId;
            String pubkey = value.pubkey;
            compositeEncoder.encodeStringElement(serialDescriptor, 0, noteId);
            compositeEncoder.encodeLongElement(serialDescriptor, 1, value.createdAt);
            // pubkey is optional and is left out while it is null
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || pubkey != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, pubkey);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (BlobNoteIndexStore$Entry) o);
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
        if (!(o instanceof BlobNoteIndexStore$Entry)) {
            return false;
        }
        BlobNoteIndexStore$Entry other = (BlobNoteIndexStore$Entry) o;
        return Intrinsics.areEqual(this.noteId, other.noteId) && this.createdAt == other.createdAt && Intrinsics.areEqual(this.pubkey, other.pubkey);
    }

    @Override
    public final int hashCode() {
        // noteId and createdAt are combined first, and then the pubkey hash is added, using 0 when
        // pubkey is null, so entries that are equal under equals get equal hashes.
        int hash = (this.noteId.hashCode() * 31 + Long.hashCode(this.createdAt)) * 31;
        String pubkey = this.pubkey;
        return hash + (pubkey == null ? 0 : pubkey.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Entry(noteId=").append(this.noteId).append(", createdAt=").append(this.createdAt);
        sb.append(", pubkey=");
        // A null pubkey prints as "null", because StringBuilder.append does that for a null
        // String.
        sb.append(this.pubkey);
        sb.append(")");
        return sb.toString();
    }

    public BlobNoteIndexStore$Entry(long createdAt, String noteId, String pubkey) {
        // This fails early on a null noteId. pubkey is not checked and may be null.
        noteId.getClass();
        this.noteId = noteId;
        this.createdAt = createdAt;
        this.pubkey = pubkey;
    }

    // Used by the serializer; the bits of i mark which fields were read.
    public BlobNoteIndexStore$Entry(int i, long createdAt, String noteId, String pubkey) {
        // Both low bits must be set. For example, i = 5 (noteId and pubkey read, createdAt
        // missing) gives 5 & 3 = 1, so the missing-field exception is raised with this descriptor.
        // The throw null after it keeps control from reaching the field assignments.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.noteId = noteId;
        this.createdAt = createdAt;
        // Without bit 4, pubkey is set to null rather than to whatever the decoder variable held.
        if ((i & 4) == 0) {
            this.pubkey = null;
        } else {
            this.pubkey = pubkey;
        }
    }
}
