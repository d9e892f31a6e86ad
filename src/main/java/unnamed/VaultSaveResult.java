/*
 * Value holder that pairs a save outcome with the SHA that was saved. The SHA may be null.
 * Equality, hashing and text form cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VaultSaveResult {
   public final SaveResult outcome;
   public final String savedSha;

   public VaultSaveResult(SaveResult outcome, String savedSha) {
      this.outcome = outcome;
      this.savedSha = savedSha;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this != obj) {
         boolean equal;
         if(obj instanceof VaultSaveResult) {
            VaultSaveResult other = (VaultSaveResult)obj;
            // outcome is compared by identity, so equal results need the same SaveResult constant. The
            // SHA is compared through Intrinsics.areEqual.
            if(this.outcome == other.outcome && Intrinsics.areEqual(this.savedSha, other.savedSha)) {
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
      int outcomeHash = this.outcome.hashCode() * 31;
      String sha = this.savedSha;
      int shaHash;
      // A null SHA hashes as 0, so a result without a SHA hashes to 31 times the outcome's hash.
      if(sha == null) {
         shaHash = 0;
      } else {
         shaHash = sha.hashCode();
      }

      return outcomeHash + shaHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("VaultSaveResult(outcome=");
      builder.append(this.outcome);
      builder.append(", savedSha=");
      builder.append(this.savedSha);
      builder.append(")");
      return builder.toString();
   }
}
