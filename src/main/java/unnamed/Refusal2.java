/*
 * A refused signing result with a message. Equality and hash depend only on message. toString
 * renders it as Refuse(message=…).
 */
package unnamed;

public final class Refusal2 implements SignResult {
   public final String message;

   public Refusal2(String message) {
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         return other instanceof Refusal2 && this.message.equals(((Refusal2) other).message);
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      return "Refuse(message=" + this.message + ")";
   }
}
