/*
 * Describes one quick-reaction choice: a required content string plus an optional shortcode, url
 * and setAddress, which together mark a custom emoji. toCustomEmoji and Companion.fromCustomEmoji
 * convert to and from CustomEmoji, and key gives the identity used to drop duplicates. The nested
 * $serializer reads and writes the four elements; only content is required, and the other three
 * default to null.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import com.jaldafen.service.CustomEmoji;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


/** A quick-react preset: a unicode emoji, or a custom emoji (it carries
 *  both the shortcode for the content and the url for inline rendering). */
public final class ReactionPick {
   public static final Companion Companion = new Companion();
   public final String content;
   public final String shortcode;
   public final String url;
   public final String setAddress;

   /**
    * content must be non-null because hashCode dereferences it; the other three fields may be
    * null.
    */
   public ReactionPick(String content, String shortcode, String url, String setAddress) {
      this.content = content;
      this.shortcode = shortcode;
      this.url = url;
      this.setAddress = setAddress;
   }

   public ReactionPick(int seen0, String content, String shortcode, String url, String setAddress) {
      // Only bit 1 (content) is mandatory. Bits 2, 4 and 8 decide whether shortcode, url and
      // setAddress take the decoded value or null. For example, seen0 = 5 keeps content and url
      // and sets shortcode and setAddress to null.
      if (1 != (seen0 & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.content = content;
      if ((seen0 & 2) == 0) {
         this.shortcode = null;
      } else {
         this.shortcode = shortcode;
      }

      if ((seen0 & 4) == 0) {
         this.url = null;
      } else {
         this.url = url;
      }

      if ((seen0 & 8) == 0) {
         this.setAddress = null;
      } else {
         this.setAddress = setAddress;
      }

   }

   /**
    * Returns a CustomEmoji only when both shortcode and url are present. A pick with only one of
    * them, or with neither, yields null. setAddress is passed along even when it is null.
    */
   public final CustomEmoji toCustomEmoji() {
      String code = this.shortcode;
      return code != null && this.url != null ? new CustomEmoji(code, this.url, this.setAddress) : null;
   }

   /** Identity used for de-duplication: custom emoji are told apart by their url. */
   public final String key() {
      String result;
      // With a url, the key is content, a bar and the url, so picks with the same content but
      // different images stay distinct. Shortcode and setAddress never enter the key, so picks
      // that differ only in those collapse into one. For example, content X with url U gives X|U,
      // and content X without a url gives X.
      if (this.url != null) {
         result = this.content + "|" + this.url;
      } else {
         result = this.content;
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReactionPick)) {
         return false;
      } else {
         ReactionPick pick = (ReactionPick) other;
         // Unlike key, equality compares all four fields.
         if (!Intrinsics.areEqual(this.content, pick.content)) {
            return false;
         } else if (!Intrinsics.areEqual(this.shortcode, pick.shortcode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, pick.url)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.setAddress, pick.setAddress);
         }
      }
   }

   @Override
   public final int hashCode() {
      // A 31-multiplier hash over content, shortcode, url and setAddress in field order, counting
      // each null as 0.
      int hash = this.content.hashCode() * 31;
      String code = this.shortcode;
      hash = (hash + (code == null ? 0 : code.hashCode())) * 31;
      String link = this.url;
      hash = (hash + (link == null ? 0 : link.hashCode())) * 31;
      String address = this.setAddress;
      return hash + (address != null ? address.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return new StringBuilder("ReactionPick(content=").append(this.content).append(", shortcode=").append(this.shortcode).append(", url=").append(this.url).append(", setAddress=").append(this.setAddress).append(")").toString();
   }

   @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;

      static {
         // content is marked required and the other three optional, matching the constructor's
         // mask checks.
         PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.jaldafen.data.local.ReactionPick", INSTANCE, 4);
         generated.addElement("content", false);
         generated.addElement("shortcode", true);
         generated.addElement("url", true);
         generated.addElement("setAddress", true);
         descriptor = generated;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer strings = StringSerializer.INSTANCE;
         return new KSerializer[]{strings, BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(strings)};
      }

      @Override
      public final ReactionPick deserialize(Decoder decoder) {
         SerialDescriptor desc = descriptor;
         CompositeDecoder input = decoder.beginStructure(desc);
         boolean reading = true;
         String content = null;
         String shortcode = null;
         String url = null;
         String setAddress = null;
         int seen = 0;

         while (reading) {
            // Decodes indices until -1. Index 0 is read as a plain string and indices 1 to 3 as
            // nullable strings, each setting bit 1 << index; any other index goes to
            // throwUnknownField.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           throw new UnknownFieldException(index);
                        }

                        setAddress = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, setAddress);
                        seen |= 8;
                     } else {
                        url = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, url);
                        seen |= 4;
                     }
                  } else {
                     shortcode = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, shortcode);
                     seen |= 2;
                  }
               } else {
                  content = input.decodeStringElement(desc, 0);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }

         input.endStructure(desc);
         return new ReactionPick(seen, content, shortcode, url, setAddress);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, ReactionPick value) {
         SerialDescriptor desc = descriptor;
         CompositeEncoder output = encoder.beginStructure(desc);
         String content = value.content;
         String setAddress = value.setAddress;
         String url = value.url;
         String shortcode = value.shortcode;
         output.encodeStringElement(desc, 0, content);
         // Each optional field is written only when it is non-null, unless shouldEncodeDefault
         // forces it. Decoding an omitted field gives null again.
         if (output.shouldEncodeElementDefault(desc, 1) || shortcode != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, shortcode);
         }

         if (output.shouldEncodeElementDefault(desc, 2) || url != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, url);
         }

         if (output.shouldEncodeElementDefault(desc, 3) || setAddress != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, setAddress);
         }

         output.endStructure(desc);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (ReactionPick) value);
      }
   }

   public static final class Companion {
      public static ReactionPick fromCustomEmoji(CustomEmoji emoji) {
         // content comes from emoji.toColonShortcode(), while shortcode, url and setAddress are
         // copied as-is. Calling toCustomEmoji on the result therefore rebuilds an emoji with the
         // same three values whenever shortcode and url are non-null.
         return new ReactionPick(emoji.toColonShortcode(), emoji.shortcode, emoji.url, emoji.setAddress);
      }

      public final KSerializer serializer() {
         return $serializer.INSTANCE;
      }
   }
}
