/*
 * Value type holding one reason string. Two instances are equal exactly when their strings are
 * equal, the hash is the string's hash, and the text form wraps it as Ignore(why=...).
 */
package unnamed;

public final class IgnoreReason implements IgnoreTag {
   public final String why;

   public IgnoreReason(String why) {
      this.why = why;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IgnoreReason && this.why.equals(((IgnoreReason) other).why)) {
            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.why.hashCode();
   }

   @Override
   public String toString() {
      return "Ignore(why=" + this.why + ")";
   }
}
