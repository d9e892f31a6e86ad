/*
 * Value type wrapping one header string. Equality and hash follow that string alone, so two
 * instances with the same header act as the same map key, and toString renders Signed(header=...).
 */
package unnamed;

public final class SignedHeader implements SignedTag {
   public final String header;

   public SignedHeader(String header) {
      this.header = header;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SignedHeader && this.header.equals(((SignedHeader) other).header)) {
            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return this.header.hashCode();
   }

   @Override
   public String toString() {
      return "Signed(header=" + this.header + ")";
   }
}
