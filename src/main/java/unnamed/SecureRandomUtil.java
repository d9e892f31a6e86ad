/*
 * Returns a new array of len bytes filled by the SecureRandom obtained from randomPool.get().
 */
package unnamed;

import java.security.SecureRandom;

public abstract class SecureRandomUtil {
   public static final ThreadLocalHolder randomPool = new ThreadLocalHolder((byte)8);

   public static byte[] randomBytes(int len) {
      // A negative len throws NegativeArraySizeException, and zero gives an empty array.
      byte[] bytes = new byte[len];
      ((SecureRandom)randomPool.get()).nextBytes(bytes);
      return bytes;
   }
}
