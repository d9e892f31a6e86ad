/*
 * Immutable Countdown value carrying a uri, a display name and the seconds left, with value
 * equality over all three fields.
 */
package unnamed;

public final class ShowMyCode implements Countdown {
   public final String uri;
   public final String name;
   public final long secondsLeft;

   public ShowMyCode(long secondsLeft, String uri, String name) {
      this.uri = uri;
      this.name = name;
      this.secondsLeft = secondsLeft;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ShowMyCode) {
            ShowMyCode code = (ShowMyCode)other;
            // uri and name must be non-null, or equals and hashCode throw.
            if (this.uri.equals(code.uri) && this.name.equals(code.name) && this.secondsLeft == code.secondsLeft) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Mixes the uri hash with the name using multiplier 31, then adds Long.hashCode of
      // secondsLeft, which folds the upper and lower 32 bits.
      int hash = (this.uri.hashCode() * 31 + this.name.hashCode()) * 31;
      return Long.hashCode(this.secondsLeft) + hash;
   }

   @Override
   public final String toString() {
      return "ShowMyCode(uri=" + this.uri + ", name=" + this.name + ", secondsLeft=" + this.secondsLeft + ")";
   }
}
