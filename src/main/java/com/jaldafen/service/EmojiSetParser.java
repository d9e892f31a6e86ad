/*
 * Builds an emoji-set record from a set's coordinate and its event tags. The record holds a
 * display name, the custom emojis tagged with the coordinate, an optional cover image and the
 * author pubkey taken from the coordinate.
 */
package com.jaldafen.service;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.NostrAddress;

public abstract class EmojiSetParser {
   public static EmojiListRepository$EmojiSet parseEmojiSet(String coordinate, List eventTags) {
      // the name comes from the "title" tag, then from the "d" tag
      List titleTag = null;
      Iterator tags = eventTags.iterator();
      while (tags.hasNext()) {
         List tag = (List)tags.next();
         // Tags with fewer than two entries are skipped, and only the first matching tag is used.
         if (tag.size() >= 2 && Intrinsics.areEqual(tag.get(0), "title")) {
            titleTag = tag;
            break;
         }
      }

      String name = titleTag != null ? (String)titleTag.get(1) : null;
      // A blank title counts as missing, so the name falls back to the d tag and finally to "Emoji
      // set".
      if (name != null && StringsKt.isBlank(name)) {
         name = null;
      }

      if (name == null) {
         List identifierTag = null;
         tags = eventTags.iterator();
         while (tags.hasNext()) {
            List tag = (List)tags.next();
            if (tag.size() >= 2 && Intrinsics.areEqual(tag.get(0), "d")) {
               identifierTag = tag;
               break;
            }
         }

         if (identifierTag != null) {
            name = (String)identifierTag.get(1);
         }
         if (name != null && StringsKt.isBlank(name)) {
            name = null;
         }
         if (name == null) {
            name = "Emoji set";
         }
      }

      Iterable parsed = (Iterable)CustomEmoji.Companion.buildEmojiMap(eventTags).values();
      ArrayList emojis = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parsed, 10));
      for (CustomEmoji emoji : (Iterable<CustomEmoji>)parsed) {
         // Each emoji is copied with the set coordinate attached, so it can be traced back to this
         // set.
         emojis.add(new CustomEmoji(emoji.shortcode, emoji.url, coordinate));
      }

      List imageTag = null;
      tags = eventTags.iterator();
      while (tags.hasNext()) {
         List tag = (List)tags.next();
         if (tag.size() >= 2 && Intrinsics.areEqual(tag.get(0), "image")) {
            imageTag = tag;
            break;
         }
      }

      String image = imageTag != null ? (String)imageTag.get(1) : null;
      // An image URL that fails isHttpUrl is dropped rather than kept.
      if (image != null && !CustomEmoji.Companion.isHttpUrl(image)) {
         image = null;
      }

      NostrAddress address = parseSetCoordinates(coordinate);
      String pubkey = address != null ? address.pubkey : null;
      // A coordinate that does not parse leaves the pubkey as an empty string instead of null.
      return new EmojiListRepository$EmojiSet(coordinate, name, emojis, pubkey == null ? "" : pubkey, image);
   }

   public static NostrAddress parseSetCoordinates(String coordinate) {
      // Splits on ":" and accepts only exactly three parts that begin with kind 30030 and a
      // 64-character lowercase hex pubkey. For example, "30030:<64 hex>:party" gives that pubkey
      // and the identifier "party", while an uppercase pubkey returns null.
      List parts = StringsKt.split(coordinate, new String[]{":"}, false, 3);
      if (parts.size() == 3 && Intrinsics.areEqual(parts.get(0), "30030")) {
         CharSequence pubkey = (CharSequence)parts.get(1);
         Pattern pattern = Pattern.compile("^[0-9a-f]{64}$");
         if (pattern.matcher(pubkey).matches()) {
            return new NostrAddress((String)parts.get(1), (String)parts.get(2));
         }
      }

      return null;
   }
}
