/*
 * Value holder for a parsed contact list: the p tags, the pubkeys and a count of relay p tags.
 * Equality, hashing and text form cover all three.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ContactListResult {
   public final ArrayList pTags;
   public final List pubkeys;
   public final int relayPTagCount;

   public ContactListResult(ArrayList pTags, List pubkeys, int relayPTagCount) {
      this.pTags = pTags;
      this.pubkeys = pubkeys;
      this.relayPTagCount = relayPTagCount;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this != obj) {
         boolean equal;
         if(obj instanceof ContactListResult) {
            ContactListResult other = (ContactListResult)obj;
            // All three fields must match, and both lists use list equality, so element order
            // matters: [a, b] differs from [b, a].
            if(this.pTags.equals(other.pTags) && this.pubkeys.equals(other.pubkeys) && this.relayPTagCount == other.relayPTagCount) {
               equal = true;
               return equal;
            }
         }

         equal = false;
         return equal;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds pubkeys into pTags' hash times 31, then adds the count's
      // hash, which for an int is the count itself.
      return Integer.hashCode(this.relayPTagCount) + (this.pTags.hashCode() * 31 + this.pubkeys.hashCode()) * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ContactListResult(pTags=");
      builder.append(this.pTags);
      builder.append(", pubkeys=");
      builder.append(this.pubkeys);
      builder.append(", relayPTagCount=");
      builder.append(this.relayPTagCount);
      builder.append(")");
      return builder.toString();
   }
}
