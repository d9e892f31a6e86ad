/*
 * Holds one named emoji set (address, title, a list of emojis, author and an optional image) as an
 * immutable value, and converts it to and from a kotlinx.serialization structure of five indexed
 * elements. The nested $serializer builds its descriptor once in a static block. Its serialize
 * method writes the elements by index. Its deserialize method reads them in any order and records
 * each one in a bit mask; the six-argument constructor checks that mask and fills in defaults.
 * Companion.serializer hands out that single serializer instance, and the shared serializers array
 * supplies the list serializer for element 2 on first use.
 */
package com.jaldafen.service;

import java.util.ArrayList;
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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class EmojiListRepository$EmojiSet {
    public static final Companion Companion = new Companion();
    // Lazily created serializers for elements that need one; index matches the element index.
    public static final Lazy[] serializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(CustomEmoji.$serializer.INSTANCE)), null, null};
    public final String address;
    public final String title;
    /**
     * Element 2. It is encoded and decoded through serializers[2] rather than the string
     * serializer.
     */
    public final List emojis;
    /**
     * Defaults to the empty string when absent from decoded input, and is then left out of encoded
     * output unless the encoder asks for defaults.
     */
    public final String author;
    /**
     * May be null. Null is the default for element 4 and is what a decode without an image yields.
     */
    public final String image;

    /**
     * Stores the given values as they are. The emojis list is kept by reference, so later changes
     * a caller makes to that list show through this object.
     */
    public EmojiListRepository$EmojiSet(String address, String title, ArrayList emojis, String author, String image) {
        this.address = address;
        this.title = title;
        this.emojis = emojis;
        this.author = author;
        this.image = image;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Elements are added in the order that fixes their indices 0 to 4. The boolean marks
            // an element as optional, which matches the defaults the bitmask constructor fills for
            // author and image.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jaldafen.service.EmojiListRepository.EmojiSet", INSTANCE, 5);
            generated.addElement("address", false);
            generated.addElement("title", false);
            generated.addElement("emojis", false);
            generated.addElement("author", true);
            generated.addElement("image", true);
            descriptor = generated;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Address, title and emojis are always written because the decoding side requires all
         * three.
         */
        public final void serialize(Encoder encoder, EmojiListRepository$EmojiSet value) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] serializers = EmojiListRepository$EmojiSet.serializers;
            String address = value.address;
            String image = value.image;
            String author = value.author;
            output.encodeStringElement(serialDescriptor, 0, address);
            output.encodeStringElement(serialDescriptor, 1, value.title);
            output.encodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), value.emojis);
            // Optional elements are written only when they differ from their defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(author, "")) {
                output.encodeStringElement(serialDescriptor, 3, author);
            }
            // Image is skipped when null, so a decoder sees no element 4 and the bitmask
            // constructor restores null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || image != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, image);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EmojiListRepository$EmojiSet) value);
        }

        @Override
        public final EmojiListRepository$EmojiSet deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = EmojiListRepository$EmojiSet.serializers;
            // decodeElementIndex yields the next element's index, or -1 when none remain. The loop
            // therefore accepts elements in any order, and a repeated element overwrites the
            // earlier value.
            int index = input.decodeElementIndex(serialDescriptor);
            String address = null;
            List emojis = null;
            String title = null;
            String author = null;
            String image = null;
            // Bit values set when each element is read: address 1, title 2, emojis 4, author 8,
            // image 16.
            int seen = 0;
            while (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        title = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        // The emojis value read so far is passed as the previous value for this
                        // element.
                        emojis = (List) input.decodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), emojis);
                        seen |= 4;
                    } else if (index == 3) {
                        author = input.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                    } else {
                        if (index != 4) {
                            // An index outside 0 to 4 throws UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        image = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, image);
                        seen |= 16;
                    }
                } else {
                    address = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
                index = input.decodeElementIndex(serialDescriptor);
            }
            input.endStructure(serialDescriptor);
            // Arguments follow the bitmask constructor's order, with emojis before title, which
            // differs from the public constructor.
            return new EmojiListRepository$EmojiSet(seen, address, emojis, title, author, image);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = EmojiListRepository$EmojiSet.serializers;
            // Serializers in element-index order. Image uses a nullable wrapper of the string
            // serializer because element 4 may be null.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) serializers[2].getValue(), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Each bit of seen marks an element that was present in the decoded input.
    public EmojiListRepository$EmojiSet(int seen, String address, List emojis, String title, String author, String image) {
        // Elements 0 to 2 are required, and mask 7 covers their bits 1, 2 and 4. For example, seen
        // 7 passes and leaves author "" and image null. Seen 13 (bits 1, 4 and 8) lacks title and
        // fails.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // throw null ends the constructor if throwMissingFields returns, so no object is built
            // with a required field missing.
            throw null;
        }
        this.address = address;
        this.title = title;
        this.emojis = emojis;
        if ((seen & 8) == 0) {
            this.author = "";
        } else {
            this.author = author;
        }
        if ((seen & 16) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Two sets are equal when all five fields match under Intrinsics.areEqual.
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmojiListRepository$EmojiSet)) {
            return false;
        }
        EmojiListRepository$EmojiSet set = (EmojiListRepository$EmojiSet) other;
        return Intrinsics.areEqual(this.address, set.address) && Intrinsics.areEqual(this.title, set.title) && Intrinsics.areEqual(this.emojis, set.emojis) && Intrinsics.areEqual(this.author, set.author) && Intrinsics.areEqual(this.image, set.image);
    }

    @Override
    public final int hashCode() {
        // Folds address, title, emojis and author with multiplier 31. Address is dereferenced directly, so it must be non-null here.
        int hash = (((this.address.hashCode() * 31 + this.title.hashCode()) * 31 + this.emojis.hashCode()) * 31 + this.author.hashCode()) * 31;
        String image = this.image;
        // A null image contributes 0 to the hash.
        return hash + (image == null ? 0 : image.hashCode());
    }

    @Override
    public final String toString() {
        String address = this.address;
        String title = this.title;
        List emojis = this.emojis;
        String author = this.author;
        String image = this.image;
        StringBuilder sb = new StringBuilder("EmojiSet(address=");
        sb.append(address);
        sb.append(", title=");
        sb.append(title);
        sb.append(", emojis=");
        sb.append(emojis);
        sb.append(", author=");
        sb.append(author);
        sb.append(", image=");
        // The image value and the closing parenthesis come last.
        return sb.append(image).append(")").toString();
    }

    public static final class Companion {
        /**
         * Returns the single $serializer instance, which is the entry point for encoding or
         * decoding an EmojiSet.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
