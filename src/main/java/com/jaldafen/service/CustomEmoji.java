/*
 * Models a custom emoji as a shortcode, an image URL and an optional set address. It converts
 * between that model and tag lists laid out as ["emoji", shortcode, url, setAddress?].
 * Companion.fromTag checks one tag, buildEmojiMap folds many tags into a shortcode lookup, and
 * splitIntoSegments and findFirstInText use that lookup to resolve :shortcode: occurrences in
 * text. SHORTCODE_PATTERN and EMOJI_TAG_PATTERN accept the same characters, so any shortcode that
 * fromTag accepts can also be found in text. $serializer writes all three fields but leaves out a
 * null setAddress.
 */
package com.jaldafen.service;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.EmojiSegment;
import unnamed.TextSegment;

public final class CustomEmoji {
    public static final Companion Companion = new Companion();
    /**
     * Anchored at both ends, so fromTag rejects a shortcode holding any character other than
     * letters, digits, underscore and hyphen. The + also rejects an empty shortcode.
     */
    public static final Regex SHORTCODE_PATTERN = new Regex("^[A-Za-z0-9_-]+$");
    /**
     * Group 1 captures the shortcode between the colons, and splitIntoSegments and findFirstInText
     * use it as the key into the emoji map.
     */
    public static final Regex EMOJI_TAG_PATTERN = new Regex(":([A-Za-z0-9_-]+):");
   public final String shortcode;
   public final String url;
   public final String setAddress;


    public CustomEmoji(String shortcode, String url, String setAddress) {
        // shortcode and url must be non-null; setAddress may be null, and then toTag emits only
        // three elements.
        shortcode.getClass();
        url.getClass();
       this.shortcode = shortcode;
       this.url = url;
       this.setAddress = setAddress;
    }

    // Used by the generated serializer; seen has one bit per element that was read.
    public CustomEmoji(String shortcode, int seen, String url, String setAddress) {
        // Bits 1 and 2 mark shortcode and url, which are both required. If either is missing,
        // throwMissingFieldException gets the seen mask and the required mask 3, and the object is never built: seen 5
        // gives 5 & 3 = 1 and fails.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.shortcode = shortcode;
        this.url = url;
        // Bit 4 marks setAddress; when it is absent the field becomes null, the same value
        // serialize leaves out.
        if ((seen & 4) == 0) {
            this.setAddress = null;
            return;
        }
        this.setAddress = setAddress;
    }

   public final String toColonShortcode() {
      // For shortcode "wave" this yields ":wave:", the form that EMOJI_TAG_PATTERN matches.
      return ":" + this.shortcode + ":";
   }

   public final List toTag() {
      // Element order mirrors what fromTag reads: index 1 is the shortcode, index 2 the url, and
      // index 3 the setAddress, present only when it is non-null.
      return this.setAddress != null
         ? CollectionsKt.listOf(new String[]{"emoji", this.shortcode, this.url, this.setAddress})
         : CollectionsKt.listOf(new String[]{"emoji", this.shortcode, this.url});
   }

   @Override
   public final int hashCode() {
      // Combines the same three fields that equals compares, with a null setAddress contributing
      // 0, so equal objects hash equally.
      int result = this.shortcode.hashCode();
      result = result * 31 + this.url.hashCode();
      return result * 31 + (this.setAddress == null ? 0 : this.setAddress.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CustomEmoji)) {
         return false;
      } else if (!Intrinsics.areEqual(this.shortcode, ((CustomEmoji)other).shortcode)) {
         return false;
      } else if (!Intrinsics.areEqual(this.url, ((CustomEmoji)other).url)) {
         return false;
      } else {
         // Two emojis that differ only in setAddress are unequal, even when their shortcode and
         // url match.
         return Intrinsics.areEqual(this.setAddress, ((CustomEmoji)other).setAddress);
      }
   }

   @Override
   public final String toString() {
      return "CustomEmoji(shortcode=" + this.shortcode + ", url=" + this.url + ", setAddress=" + this.setAddress + ")";
   }


    public static final class Companion {
        public final KSerializer serializer() {
            return CustomEmoji.$serializer.INSTANCE;
        }

        public static CustomEmoji fromTag(List tag) {
            tag.getClass();
            // A tag with fewer than three elements, or whose first element is not "emoji", yields
            // null rather than an exception.
            if (tag.size() < 3 || !Intrinsics.areEqual(tag.get(0), "emoji")) {
                return null;
            }
            String shortcode = (String) tag.get(1);
            // The url passes through trim before both validation and storage, so the stored
            // value is the one that was checked.
            String url = StringsKt.trim((CharSequence) tag.get(2)).toString();
            // Failing either check drops the whole tag. A non-String at index 1 or 2 fails
            // earlier, with a ClassCastException from the casts.
            if (!CustomEmoji.SHORTCODE_PATTERN.matches(shortcode) || !isHttpUrl(url)) {
                return null;
            }
            // The fourth element is optional. A null here leaves setAddress null, and so does a
            // value that fails the startsWith test against "30030:".
            String fourth = (String) CollectionsKt.getOrNull(tag, 3);
            String setAddress = null;
            if (fourth != null && StringsKt.startsWith(fourth, "30030:", false)) {
                setAddress = fourth;
            }
            return new CustomEmoji(shortcode, url, setAddress);
        }

        public static LinkedHashMap buildEmojiMap(List tags) {
            tags.getClass();
            LinkedHashMap result = new LinkedHashMap();

            // Tags that fromTag rejects are skipped, and putIfAbsent keeps the first valid tag for
            // each shortcode: with tags for "a" pointing at url1 and then url2, "a" maps to url1.
            // LinkedHashMap keeps shortcodes in the order they first appeared.
            for (List tag : (List<List>) tags) {
                CustomEmoji emoji = fromTag(tag);
                if (emoji != null) {
                    result.putIfAbsent(emoji.shortcode, emoji);
                }
            }

            return result;
        }

        public static boolean isHttpUrl(String str) {
            // The scheme and length tests run on the Locale.ROOT-lowercased result of trim, so
            // the scheme match ignores case. The character scan below walks the original str.
            String lower = StringsKt.trim((CharSequence) str).toString().toLowerCase(Locale.ROOT);
            lower.getClass();
            if ((!StringsKt.startsWith(lower, "https://", false) && !StringsKt.startsWith(lower, "http://", false)) || lower.length() <= 8) {
                return false;
            } else {
                for (int i = 0; i < str.length(); i++) {
                    char c = str.charAt(i);
                    // One character that isWhitespace flags anywhere in the string is enough to reject
                    // the URL.
                    if (CharsKt.isWhitespace(c)) {
                        return false;
                    }
                }

                return true;
            }
        }

        public static List splitIntoSegments(String content, Map emojiMap) {
            content.getClass();
            emojiMap.getClass();
            // When there are no known emojis, or the ':' test fails, the whole content becomes one
            // TextSegment, even when it is empty.
            if (emojiMap.isEmpty() || !StringsKt.contains(content, ':', false)) {
                return CollectionsKt.listOf(new TextSegment(content));
            } else {
                int lastEnd = 0;
                ArrayList segments = new ArrayList();
                Iterator iterator = CustomEmoji.EMOJI_TAG_PATTERN.findAll(content, 0).iterator();

                while (iterator.hasNext()) {
                    MatchResult match = (MatchResult)iterator.next();
                    // Group 1 of the match is the bare shortcode. A shortcode missing from the map
                    // is skipped without moving lastEnd, so its colons stay inside the next text
                    // segment.
                    CustomEmoji emoji = (CustomEmoji)emojiMap.get(match.getGroupValues().get(1));
                    if (emoji != null) {
                        // Text between the previous emoji and this match becomes a TextSegment
                        // only when it is non-empty, so adjacent emojis produce no empty segments.
                        if (match.getRange().getFirst() > lastEnd) {
                            String substring = content.substring(lastEnd, match.getRange().getFirst());
                            segments.add(new TextSegment(substring));
                        }

                        segments.add(new EmojiSegment(emoji));
                        // lastEnd moves just past the match. For "hi :wave: yo" with wave known,
                        // the match starts at 3 and o is 8, so "hi " is emitted, then the emoji,
                        // and lastEnd becomes 9.
                        lastEnd = match.getRange().getLast() + 1;
                    }
                }

                // The text after the last emoji becomes the final segment; if no shortcode was
                // known, that is the whole content. Content that ends in an emoji gets no trailing
                // segment.
                if (lastEnd < content.length()) {
                    String substring = content.substring(lastEnd);
                    segments.add(new TextSegment(substring));
                }

                return segments;
            }
        }

        public static CustomEmoji findFirstInText(String content, List tags) {
            content.getClass();
            tags.getClass();
            // Only the single match that find returns is looked up. If that first shortcode is
            // unknown, the result is null even when a later one is known.
            MatchResult match = CustomEmoji.EMOJI_TAG_PATTERN.find(StringsKt.trim((CharSequence) content).toString(), 0);
            if (match == null) {
                return null;
            } else {
                // The map is built only after a match exists, so text with no :shortcode: never
                // parses the tags. Duplicate shortcodes resolve to the first valid tag.
                Map emojiMap = buildEmojiMap(tags);
                return (CustomEmoji)emojiMap.get(((List)match.getGroupValues()).get(1));
            }
        }
    }

   @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
   public static final class $serializer implements GeneratedSerializer {
      public static final int $stable = 0;
      public static final CustomEmoji.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         com.jaldafen.service.CustomEmoji.$serializer instance = new com.jaldafen.service.CustomEmoji.$serializer();
         INSTANCE = instance;
         // Element indexes 0 to 2 fix the order used by childSerializers, deserialize, serialize
         // and the bits of seen; only setAddress is marked true.
         PluginGeneratedSerialDescriptor elements = new PluginGeneratedSerialDescriptor("com.jaldafen.service.CustomEmoji", instance, 3);
         elements.addElement("shortcode", false);
         elements.addElement("url", false);
         elements.addElement("setAddress", true);
         descriptor = elements;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // The third serializer is wrapped with getNullable to match the nullable setAddress, and the
         // array order must follow the element indexes.
         return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
      }

      @Override
      public final CustomEmoji deserialize(Decoder decoder) {
         decoder.getClass();
         SerialDescriptor desc = descriptor;
         CompositeDecoder composite = decoder.beginStructure(desc);
         int reading = 1;
         int seen = 0;
         String url = null;
         String shortcode = null;
         String setAddress = null;

         // Indexes may arrive in any order until -1 ends the loop. Each element read sets its bit
         // in seen (1, 2 or 4), so the constructor can check required elements and default the
         // rest.
         while (reading != 0) {
            int index = composite.decodeElementIndex(desc);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        // An index outside 0 to 2 throws UnknownFieldException, and no object is returned.
                        throw new UnknownFieldException(index);
                     }

                     setAddress = (String)composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, setAddress);
                     seen |= 4;
                  } else {
                     url = composite.decodeStringElement(desc, 1);
                     seen |= 2;
                  }
               } else {
                  shortcode = composite.decodeStringElement(desc, 0);
                  seen |= 1;
               }
            } else {
               reading = 0;
            }
         }

         composite.endStructure(desc);
         return new CustomEmoji(shortcode, seen, url, setAddress);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      public final void serialize(Encoder encoder, CustomEmoji value) {
         encoder.getClass();
         value.getClass();
         SerialDescriptor desc = descriptor;
         CompositeEncoder composite = encoder.beginStructure(desc);
         String setAddress = value.setAddress;
         // shortcode and url are always written, matching the bits that the reading constructor
         // requires.
         composite.encodeStringElement(desc, 0, value.shortcode);
         composite.encodeStringElement(desc, 1, value.url);
         // The optional element is written when defaults are encoded or it differs from its default.
         if (composite.shouldEncodeElementDefault(desc, 2) || setAddress != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, setAddress);
         }
         composite.endStructure(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (CustomEmoji) value);
      }
   }
}
