/*
 * Wraps a Bounds key and reports it as the current bounds; equality and hashing defer to the key,
 * so two wrappers match exactly when their keys do, and hashCode needs a non-null key.
 */
package unnamed;

public final class KeyWrapper extends FeedRelayHelpers {
   public final Bounds key;

   public KeyWrapper(Bounds key) {
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof KeyWrapper && this.key.equals(((KeyWrapper)other).key)) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }

   @Override
   public final Bounds getCurrentBounds() {
      return this.key;
   }
}
