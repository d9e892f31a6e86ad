/*
 * Creates wake locks whose tag is prefixed with WorkManager: and records each lock's tag in a weak
 * map, so entries go away once a lock is unreachable.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.WeakHashMap;

public abstract class WakeLockHelper {
   public static final String TAG = ql5.h("WakeLocks");
   public static final WeakHashMap wakeLockTags = new WeakHashMap<>();

   public static PowerManager.WakeLock acquireWakeLock(Context context, String tag) {
      PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService("power");
      String lockTag = "WorkManager: ".concat(tag);
      // Level 1 is PowerManager.PARTIAL_WAKE_LOCK; this method creates the lock and never calls
      // acquire.
      PowerManager.WakeLock wakeLock = powerManager.newWakeLock(1, lockTag);
      WeakHashMap tags = wakeLockTags;
      // The map is shared by all callers, so writes are serialized on it.
      synchronized (tags) {
         tags.put(wakeLock, lockTag);
         return wakeLock;
      }
   }
}
