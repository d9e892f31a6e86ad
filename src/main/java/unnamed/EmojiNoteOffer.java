/*
 * Immutable record of a hash string, a content type, a size and two lists. equals, hashCode and
 * toString all cover the same five fields, so equal objects hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EmojiNoteOffer {
   public final String sha256;
   public final String contentType;
   public final long size;
   public final List codes;
   public final List sets;

   /**
    * contentType comes last among the parameters although it is the second field, so positional
    * callers must pass it after sets.
    */
   public EmojiNoteOffer(String sha256, long size, List codes, List sets, String contentType) {
      this.sha256 = sha256;
      this.contentType = contentType;
      this.size = size;
      this.codes = codes;
      this.sets = sets;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EmojiNoteOffer)) {
         return false;
      } else {
         // Fields are compared in declaration order, and the first mismatch returns false.
         if (!Intrinsics.areEqual(this.sha256, ((EmojiNoteOffer)other).sha256)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentType, ((EmojiNoteOffer)other).contentType)) {
            return false;
         } else if (this.size != ((EmojiNoteOffer)other).size) {
            return false;
         } else if (!Intrinsics.areEqual(this.codes, ((EmojiNoteOffer)other).codes)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.sets, ((EmojiNoteOffer)other).sets);
         }
      }
   }

   @Override
   public int hashCode() {
      // Each field's hashCode is called directly, so hashing an instance with a null String or
      // list field throws NullPointerException.
      int result = this.sha256.hashCode();
      result = result * 31 + this.contentType.hashCode();
      result = result * 31 + Long.hashCode(this.size);
      result = result * 31 + this.codes.hashCode();
      result = result * 31 + this.sets.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return "EmojiNoteOffer(sha256=" + this.sha256 + ", contentType=" + this.contentType + ", size=" + this.size + ", codes=" + this.codes + ", sets=" + this.sets + ")";
   }
}
