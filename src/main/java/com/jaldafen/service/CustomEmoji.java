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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.EmojiSegment;
import unnamed.TextSegment;
import unnamed.ac1;
import unnamed.bc1;
import unnamed.bd9;
import unnamed.cw3;
import unnamed.d70;
import unnamed.d83;
import unnamed.h88;
import unnamed.ho7;
import unnamed.k63;
import unnamed.l63;
import unnamed.lr4;
import unnamed.p32;
import unnamed.qc9;
import unnamed.rm0;
import unnamed.sr7;
import unnamed.ta2;
import unnamed.uc9;
import unnamed.uq5;
import unnamed.v60;
import unnamed.vq5;
import unnamed.y21;
import unnamed.yq5;
import unnamed.yu8;
import unnamed.yy3;

public final class CustomEmoji {
    public static final Companion Companion = new Companion();
    /**
     * Anchored at both ends, so fromTag rejects a shortcode holding any character other than
     * letters, digits, underscore and hyphen. The + also rejects an empty shortcode.
     */
    public static final h88 SHORTCODE_PATTERN = new h88("^[A-Za-z0-9_-]+$");
    /**
     * Group 1 captures the shortcode between the colons, and splitIntoSegments and findFirstInText
     * use it as the key into the emoji map.
     */
    public static final h88 EMOJI_TAG_PATTERN = new h88(":([A-Za-z0-9_-]+):");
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
        // k63.c0 gets the seen mask and the required mask 3, and the object is never built: seen 5
        // gives 5 & 3 = 1 and fails.
        if (3 != (seen & 3)) {
            k63.c0(seen, 3, $serializer.INSTANCE.getDescriptor());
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
         ? v60.B(new String[]{"emoji", this.shortcode, this.url, this.setAddress})
         : v60.B(new String[]{"emoji", this.shortcode, this.url});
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
      } else if (!lr4.S(this.shortcode, ((CustomEmoji)other).shortcode)) {
         return false;
      } else if (!lr4.S(this.url, ((CustomEmoji)other).url)) {
         return false;
      } else {
         // Two emojis that differ only in setAddress are unequal, even when their shortcode and
         // url match.
         return lr4.S(this.setAddress, ((CustomEmoji)other).setAddress);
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
            if (tag.size() < 3 || !lr4.S(tag.get(0), "emoji")) {
                return null;
            }
            String shortcode = (String) tag.get(1);
            // The url passes through uc9.m1 before both validation and storage, so the stored
            // value is the one that was checked.
            String url = uc9.m1((String) tag.get(2)).toString();
            // Failing either check drops the whole tag. A non-String at index 1 or 2 fails
            // earlier, with a ClassCastException from the casts.
            if (!CustomEmoji.SHORTCODE_PATTERN.d(shortcode) || !isHttpUrl(url)) {
                return null;
            }
            // The fourth element is optional. A null here leaves setAddress null, and so does a
            // value that fails the bd9.t0 test against "30030:".
            String fourth = (String) y21.t0(3, tag);
            String setAddress = null;
            if (fourth != null && bd9.t0(fourth, "30030:", false)) {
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
            // The scheme and length tests run on the Locale.ROOT-lowercased result of sr7.z, so
            // the scheme match ignores case. The character scan below walks the original str.
            String lower = sr7.z(str, str).toLowerCase(Locale.ROOT);
            lower.getClass();
            if ((!bd9.t0(lower, "https://", false) && !bd9.t0(lower, "http://", false)) || lower.length() <= 8) {
                return false;
            } else {
                for (int i = 0; i < str.length(); i++) {
                    char c = str.charAt(i);
                    // One character that d70.J flags anywhere in the string is enough to reject
                    // the URL.
                    if (d70.J(c)) {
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
            if (emojiMap.isEmpty() || !uc9.y0(content, ':')) {
                return v60.A(new TextSegment(content));
            } else {
                int lastEnd = 0;
                ArrayList segments = new ArrayList();
                yu8 iterator = l63.J((cw3) d83.H(CustomEmoji.EMOJI_TAG_PATTERN, content).b);

                while (iterator.hasNext()) {
                    uq5 match = (uq5)iterator.next();
                    // Group 1 of the match is the bare shortcode. A shortcode missing from the map
                    // is skipped without moving lastEnd, so its colons stay inside the next text
                    // segment.
                    CustomEmoji emoji = (CustomEmoji)emojiMap.get(match.a().get(1));
                    if (emoji != null) {
                        // Text between the previous emoji and this match becomes a TextSegment
                        // only when it is non-empty, so adjacent emojis produce no empty segments.
                        if (match.b().n > lastEnd) {
                            String substring = content.substring(lastEnd, match.b().n);
                            segments.add(new TextSegment(substring));
                        }

                        segments.add(new EmojiSegment(emoji));
                        // lastEnd moves just past the match. For "hi :wave: yo" with wave known,
                        // the match starts at 3 and o is 8, so "hi " is emitted, then the emoji,
                        // and lastEnd becomes 9.
                        lastEnd = match.b().o + 1;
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
            // Only the single match that c returns is looked up. If that first shortcode is
            // unknown, the result is null even when a later one is known.
            yq5 match = CustomEmoji.EMOJI_TAG_PATTERN.c(uc9.m1(content).toString());
            if (match == null) {
                return null;
            } else {
                // The map is built only after a match exists, so text with no :shortcode: never
                // parses the tags. Duplicate shortcodes resolve to the first valid tag.
                Map emojiMap = buildEmojiMap(tags);
                return (CustomEmoji)emojiMap.get(((vq5)match.a()).get(1));
            }
        }
    }

   @ta2
   public static final class $serializer implements yy3 {
      public static final int $stable = 0;
      public static final CustomEmoji.$serializer INSTANCE;
      private static final SerialDescriptor descriptor;

      static {
         com.jaldafen.service.CustomEmoji.$serializer instance = new com.jaldafen.service.CustomEmoji.$serializer();
         INSTANCE = instance;
         // Element indexes 0 to 2 fix the order used by childSerializers, deserialize, serialize
         // and the bits of seen; only setAddress is marked true.
         ho7 elements = new ho7("com.jaldafen.service.CustomEmoji", instance, 3);
         elements.k("shortcode", false);
         elements.k("url", false);
         elements.k("setAddress", true);
         descriptor = elements;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         qc9 stringSerializer = qc9.a;
         // The third serializer is wrapped with rm0.H to match the nullable setAddress, and the
         // array order must follow the element indexes.
         return new KSerializer[]{stringSerializer, stringSerializer, rm0.H(stringSerializer)};
      }

      @Override
      public final CustomEmoji deserialize(Decoder decoder) {
         decoder.getClass();
         SerialDescriptor desc = descriptor;
         ac1 composite = decoder.b(desc);
         int reading = 1;
         int seen = 0;
         String url = null;
         String shortcode = null;
         String setAddress = null;

         // Indexes may arrive in any order until -1 ends the loop. Each element read sets its bit
         // in seen (1, 2 or 4), so the constructor can check required elements and default the
         // rest.
         while (reading != 0) {
            int index = composite.t(desc);
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        // An index outside 0 to 2 goes to p32.f, and no object is returned.
                        p32.f(index);
                        return null;
                     }

                     setAddress = (String)composite.v(desc, 2, qc9.a, setAddress);
                     seen |= 4;
                  } else {
                     url = composite.r(desc, 1);
                     seen |= 2;
                  }
               } else {
                  shortcode = composite.r(desc, 0);
                  seen |= 1;
               }
            } else {
               reading = 0;
            }
         }

         composite.a(desc);
         return new CustomEmoji(shortcode, seen, url, setAddress);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return v60.P;
      }

      public final void serialize(Encoder encoder, CustomEmoji value) {
         encoder.getClass();
         value.getClass();
         SerialDescriptor desc = descriptor;
         bc1 composite = encoder.b(desc);
         String setAddress = value.setAddress;
         // shortcode and url are always written, matching the bits that the reading constructor
         // requires.
         composite.o(desc, 0, value.shortcode);
         composite.o(desc, 1, value.url);
         // The optional element is written when defaults are encoded or it differs from its default.
         if (composite.B(desc) || setAddress != null) {
            composite.p(desc, 2, qc9.a, setAddress);
         }
         composite.a(desc);
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (CustomEmoji) value);
      }
   }
}
