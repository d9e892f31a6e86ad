/*
 * Holds a stored event's id, author key, creation time, kind, tags, content and signature, plus
 * the time it was deleted, with value equality and a hand-laid kotlinx serializer. The nested
 * $serializer reads elements by index in any order and records each one as a bit in seen. It then
 * hands that mask to the second constructor, which rejects the post unless all eight bits are set.
 * Serialization writes the same eight elements in fixed index order. Tags is the only field whose
 * serializer comes lazily from $childSerializers.
 */
package com.jaldafen.service.deleted;

import java.util.List;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.SerializerFactory;

/** One deleted post: the event's fields as stored, plus the [deletedAt] stamp. */
public final class DeletedPost {

    /**
     * The field order here matches serial indices 0 to 7, which the descriptor, the seen bits and
     * serialize all rely on.
     */
    public final String id;
    public final String pubkey;
    public final long createdAt;
    public final int kind;
    public final List<List<String>> tags;
    public final String content;
    public final String sig;

    public final long deletedAt;

    /**
     * Values are taken as given, and no field is checked for null here.
     */
    public DeletedPost(String id, String pubkey, long createdAt, int kind, List tags, String content, String sig, long deletedAt) {
        this.id = id;
        this.pubkey = pubkey;
        this.createdAt = createdAt;
        this.kind = kind;
        this.tags = tags;
        this.content = content;
        this.sig = sig;
        this.deletedAt = deletedAt;
    }

    /** Used by the generated serializer; [seen] has one bit per decoded field and all eight must be set. */
    public DeletedPost(int seen, String id, String pubkey, long createdAt, int kind, List tags, String content, String sig, long deletedAt) {
        // 255 covers the eight low bits, one per element. If only deletedAt was missing, seen is
        // 0x7F (127), so the test fails and throwMissingFieldException reports the gap against the descriptor.
        if (255 != (seen & 0xff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, $serializer.INSTANCE.getDescriptor());
            // Ends this path, so the final fields need not be assigned on it.
            throw null;
        }
        this.id = id;
        this.pubkey = pubkey;
        this.createdAt = createdAt;
        this.kind = kind;
        this.tags = tags;
        this.content = content;
        this.sig = sig;
        this.deletedAt = deletedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeletedPost)) {
            return false;
        }
        DeletedPost post = (DeletedPost) o;
        // Every field is compared, including deletedAt, so the same event deleted at two different
        // times gives two unequal posts.
        if (!Intrinsics.areEqual(id, post.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(pubkey, post.pubkey)) {
            return false;
        }
        if (createdAt != post.createdAt) {
            return false;
        }
        if (kind != post.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(tags, post.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, post.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(sig, post.sig)) {
            return false;
        }
        return deletedAt == post.deletedAt;
    }

    @Override
    public final int hashCode() {
        // Mixes the same eight fields that equals compares, so equal posts hash equally.
        // deletedAt's Long.hashCode is added last without a further multiply.
        int hash = ((id.hashCode() * 31 + pubkey.hashCode()) * 31 + Long.hashCode(createdAt)) * 31;
        int rest = ((((hash + Integer.hashCode(kind)) * 31 + tags.hashCode()) * 31 + content.hashCode()) * 31 + sig.hashCode()) * 31;
        return Long.hashCode(deletedAt) + rest;
    }

    @Override
    public final String toString() {
        // Produces DeletedPost(id=..., pubkey=..., ..., deletedAt=N) with every field included,
        // content and sig in full.
        StringBuilder builder = new StringBuilder("DeletedPost(id=").append(id).append(", pubkey=").append(pubkey).append(", createdAt=").append(createdAt).append(", kind=")
                .append(kind).append(", tags=").append(tags).append(", content=").append(content).append(", sig=").append(sig)
                .append(", deletedAt=");
        return builder.append(deletedAt).append(")").toString();
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the single shared $serializer instance.
         */
        public final KSerializer serializer() { return $serializer.INSTANCE; }
    }

    /**
     * Only slot 4, for tags, holds a serializer, and it is built on first use. The other slots
     * stay null because childSerializers and the element methods use fixed primitive serializers
     * for them.
     */
    public static final Lazy[] $childSerializers = {
            null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory((byte) 2)), null, null, null
    };

    public static final Set<String> ignoredKeys = SetsKt.setOf(new String[]{"nonce", "expiration"});

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The eight addElement calls fix the element indices. Their order must stay in step
            // with childSerializers, deserialize, serialize and the field list.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jaldafen.service.deleted.DeletedPost", INSTANCE, 8);
            generated.addElement("id", false);
            generated.addElement("pubkey", false);
            generated.addElement("createdAt", false);
            generated.addElement("kind", false);
            generated.addElement("tags", false);
            generated.addElement("content", false);
            generated.addElement("sig", false);
            generated.addElement("deletedAt", false);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazies = DeletedPost.$childSerializers;
            KSerializer[] serializers = new KSerializer[8];
            StringSerializer string = StringSerializer.INSTANCE;
            serializers[0] = string;
            serializers[1] = string;
            LongSerializer longs = LongSerializer.INSTANCE;
            serializers[2] = longs;
            serializers[3] = IntSerializer.INSTANCE;
            // Forces the lazy tags serializer, so the first call here builds it if nothing else
            // has.
            serializers[4] = (KSerializer) lazies[4].getValue();
            serializers[5] = string;
            serializers[6] = string;
            serializers[7] = longs;
            return serializers;
        }

        @Override
        public final DeletedPost deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            Lazy[] lazies = DeletedPost.$childSerializers;
            // Locals start at null or 0 and stay that way if a key is absent. The seen mask lets
            // the constructor reject that case, so these defaults never end up in a post.
            int seen = 0;
            int kind = 0;
            String id = null;
            String pubkey = null;
            List tags = null;
            String content = null;
            String sig = null;
            long createdAt = 0L;
            long deletedAt = 0L;
            boolean reading = true;
            while (reading) {
                // Elements may arrive in any order, and each index decodes its field and sets its
                // bit. A repeated key overwrites the earlier value and sets the same bit again.
                int index = composite.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 signals that the structure has no more elements.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = composite.decodeStringElement(descriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        pubkey = composite.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        createdAt = composite.decodeLongElement(descriptor, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        kind = composite.decodeIntElement(descriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        // The current tags value is passed as the previous value, so a repeated
                        // tags key hands the earlier list to the element serializer.
                        tags = (List) composite.decodeSerializableElement(descriptor, 4, (KSerializer) lazies[4].getValue(), tags);
                        seen |= 0x10;
                        continue;
                    case 5:
                        content = composite.decodeStringElement(descriptor, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        sig = composite.decodeStringElement(descriptor, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        deletedAt = composite.decodeLongElement(descriptor, 7);
                        seen |= 0x80;
                        continue;
                    // An index outside 0 to 7 throws UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs only after the loop ends, before the post is built and checked.
            composite.endStructure(descriptor);
            return new DeletedPost(seen, id, pubkey, createdAt, kind, tags, content, sig, deletedAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, DeletedPost post) {
            SerialDescriptor descriptor = $serializer.descriptor;
            // Writes all eight elements in index order with none skipped, so output from here has
            // every bit set when read back.
            CompositeEncoder composite = encoder.beginStructure(descriptor);
            Lazy[] lazies = DeletedPost.$childSerializers;
            composite.encodeStringElement(descriptor, 0, post.id);
            composite.encodeStringElement(descriptor, 1, post.pubkey);
            composite.encodeLongElement(descriptor, 2, post.createdAt);
            composite.encodeIntElement(descriptor, 3, post.kind);
            composite.encodeSerializableElement(descriptor, 4, (KSerializer) lazies[4].getValue(), post.tags);
            composite.encodeStringElement(descriptor, 5, post.content);
            composite.encodeStringElement(descriptor, 6, post.sig);
            composite.encodeLongElement(descriptor, 7, post.deletedAt);
            composite.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // DeletedPost has no type parameters, so this array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridges the untyped interface method to the typed one. Passing anything other than a
            // DeletedPost throws ClassCastException.
            serialize(encoder, (DeletedPost) o);
        }
    }
}
