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

import unnamed.ArrayListUtils;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.EmptyArrays;
import unnamed.EmptyList;
import unnamed.Equality;
import unnamed.GenericSerializer;
import unnamed.LazyMode;
import unnamed.LazySerializer;
import unnamed.ListFactory;
import unnamed.PluginGeneratedDescriptor;
import unnamed.SerializationErrors;
import unnamed.SerializerFactory;
import unnamed.SerializerMarker;
import unnamed.StringFormatter;
import unnamed.StringSerializer;

public final class EmojiListRepository$Library {
    public static final Companion Companion = new Companion();
    // Lazily created serializers for elements that need one; index matches the element index.
    public static final LazySerializer[] serializers = {null, SerializerFactory.lazy(LazyMode.PUBLICATION, new ListFactory((byte) 19)), SerializerFactory.lazy(LazyMode.PUBLICATION, new ListFactory((byte) 20))};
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

    @SerializerMarker
    public static final class $serializer implements GenericSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // All three elements are flagged optional, so an empty input structure decodes into a
            // Library with every default.
            PluginGeneratedDescriptor generated = new PluginGeneratedDescriptor("com.jaldafen.service.EmojiListRepository.Library", INSTANCE, 3);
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
            LazySerializer[] serializers = EmojiListRepository$Library.serializers;
            // Elements are written only when they differ from their defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Equality.areEqual(owner, "")) {
                output.encodeStringElement(serialDescriptor, 0, owner);
            }
            // A list equal to the EmptyList default is omitted, and decoding then restores
            // EmptyList.INSTANCE for it.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Equality.areEqual(single, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), single);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Equality.areEqual(sets, EmptyList.INSTANCE)) {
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
            LazySerializer[] serializers = EmojiListRepository$Library.serializers;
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
                            // Only indices 0 to 2 are known; any other index goes to
                            // throwUnknownField, and the return is reached only if that call
                            // returns.
                            SerializationErrors.throwUnknownField(index);
                            return null;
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
            LazySerializer[] serializers = EmojiListRepository$Library.serializers;
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue()};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return EmptyArrays.SERIALIZERS;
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
        List emptyList = EmptyList.INSTANCE;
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
        this((defaults & 1) != 0 ? "" : owner, EmptyList.INSTANCE, EmptyList.INSTANCE);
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
        // Two libraries are equal when owner, single and sets all match under Equality.areEqual.
        return Equality.areEqual(this.owner, library.owner) && Equality.areEqual(this.single, library.single) && Equality.areEqual(this.sets, library.sets);
    }

    @Override
    public final int hashCode() {
        // Mixes owner and single through StringFormatter.mixList with multiplier 31, then adds the
        // hash of sets. Owner and sets are dereferenced, so both must be non-null.
        return this.sets.hashCode() + StringFormatter.mixList(this.owner.hashCode() * 31, 31, this.single);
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
        // The sets value and the closing parenthesis are appended by
        // ArrayListUtils.finishWithValue.
        return ArrayListUtils.finishWithValue(sb, sets, ")");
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
