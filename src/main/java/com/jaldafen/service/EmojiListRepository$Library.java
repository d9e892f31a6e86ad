/*
 * Holds an emoji library (an owner string, a list named single and a list named sets) as an
 * immutable value, and converts it to and from a three-element kotlinx.serialization structure.
 * Every element is optional. serialize omits each element that equals its default. deserialize
 * records which elements arrived in a bit mask, and the four-argument constructor turns the
 * missing ones into "" or EmptyList.INSTANCE. The nested $serializer builds its descriptor once,
 * Companion.serializer returns its only instance, and the shared serializers array supplies the
 * list serializers for elements 1 and 2 on first use.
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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class EmojiListRepository$Library {
    public static final Companion Companion = new Companion();
    // Lazily created serializers for elements that need one; index matches the element index.
    public static final Lazy[] serializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(CustomEmoji.$serializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(EmojiListRepository$EmojiSet.$serializer.INSTANCE))};
    public final String owner;
    /**
     * Element 1. Its list serializer comes from serializers[1].
     */
    public final List single;
    /**
     * Element 2. Its list serializer comes from serializers[2].
     */
    public final List sets;

    /**
     * Stores the values as given. Both lists are kept by reference.
     */
    public EmojiListRepository$Library(String owner, List single, List sets) {
        this.owner = owner;
        this.single = single;
        this.sets = sets;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // All three elements are flagged optional, so an empty input structure decodes into a
            // Library with every default.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jaldafen.service.EmojiListRepository.Library", INSTANCE, 3);
            generated.addElement("owner", true);
            generated.addElement("single", true);
            generated.addElement("sets", true);
            descriptor = generated;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, EmojiListRepository$Library value) {
            List sets = value.sets;
            List single = value.single;
            String owner = value.owner;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] serializers = EmojiListRepository$Library.serializers;
            // Elements are written only when they differ from their defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(owner, "")) {
                output.encodeStringElement(serialDescriptor, 0, owner);
            }
            // A list equal to the EmptyList default is omitted, and decoding then restores
            // EmptyList.INSTANCE for it.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(single, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), single);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(sets, CollectionsKt.emptyList())) {
                output.encodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), sets);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EmojiListRepository$Library) value);
        }

        @Override
        public final EmojiListRepository$Library deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = EmojiListRepository$Library.serializers;
            int index = input.decodeElementIndex(serialDescriptor);
            List single = null;
            List sets = null;
            // Bit values set when each element is read: owner 1, single 2, sets 4.
            int seen = 0;
            String owner = null;
            while (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        // The single value read so far is passed as the previous value for this
                        // element.
                        single = (List) input.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), single);
                        seen |= 2;
                    } else {
                        if (index != 2) {
                            // Only indices 0 to 2 are known; any other index throws
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        sets = (List) input.decodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), sets);
                        seen |= 4;
                    }
                } else {
                    owner = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
                index = input.decodeElementIndex(serialDescriptor);
            }
            input.endStructure(serialDescriptor);
            // The mask is passed on so that the constructor, not this loop, decides the defaults.
            return new EmojiListRepository$Library(seen, owner, single, sets);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = EmojiListRepository$Library.serializers;
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue()};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Each bit of seen marks an element that was present in the decoded input; missing ones get defaults.
    public EmojiListRepository$Library(int seen, String owner, List single, List sets) {
        List empty;
        // A missing owner becomes "". For example, seen 4 (only sets read) gives owner "", single
        // EmptyList.INSTANCE and the decoded sets.
        if ((seen & 1) == 0) {
            owner = "";
        }
        this.owner = owner;
        List emptyList = CollectionsKt.emptyList();
        if ((seen & 2) == 0) {
            empty = emptyList;
        } else {
            empty = single;
        }
        this.single = empty;
        // emptyList is reused here. It keeps EmptyList.INSTANCE unless bit 4 shows that sets was
        // read.
        if ((seen & 4) != 0) {
            emptyList = sets;
        }
        this.sets = emptyList;
    }

    /**
     * Bit 1 of defaults replaces owner with "", and both lists are always EmptyList.INSTANCE. For
     * example, ("x", 0) keeps owner "x", while ("x", 1) gives owner "".
     */
    public EmojiListRepository$Library(String owner, int defaults) {
        this((defaults & 1) != 0 ? "" : owner, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmojiListRepository$Library)) {
            return false;
        }
        EmojiListRepository$Library library = (EmojiListRepository$Library) other;
        // Two libraries are equal when owner, single and sets all match under Intrinsics.areEqual.
        return Intrinsics.areEqual(this.owner, library.owner) && Intrinsics.areEqual(this.single, library.single) && Intrinsics.areEqual(this.sets, library.sets);
    }

    @Override
    public final int hashCode() {
        // Mixes owner and single with multiplier 31, then adds the hash of sets. Owner and sets are dereferenced, so both must be non-null.
        return this.sets.hashCode() + (this.owner.hashCode() * 31 + this.single.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String owner = this.owner;
        List single = this.single;
        List sets = this.sets;
        StringBuilder sb = new StringBuilder("Library(owner=");
        sb.append(owner);
        sb.append(", single=");
        sb.append(single);
        sb.append(", sets=");
        // The sets value and the closing parenthesis come last.
        return sb.append(sets).append(")").toString();
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance used to encode or decode a Library.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
