/*
 * Records once, at class load, whether the device runs API level 27 or later; the other two
 * statics start as false and null.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ApiLevelCompat {
   public static final boolean SDK_27_OR_LATER;
   public static boolean reflectionChecked;
   public static Method setMethod;

   static {
      boolean atLeast27;
      if (Build.VERSION.SDK_INT >= 27) {
         atLeast27 = true;
      } else {
         atLeast27 = false;
      }

      SDK_27_OR_LATER = atLeast27;
   }
}
