/*
 * Tracks how many of the given deferred results are still pending, starting at their count. The
 * field updater lets that volatile counter change atomically without a wrapper object.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AwaitAllCounter {
   public static final AtomicIntegerFieldUpdater NOT_COMPLETED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(AwaitAllCounter.class, "notCompletedCount$volatile");
   public final ResultSource[] deferreds;
   private volatile int notCompletedCount$volatile;

   public AwaitAllCounter(ResultSource[] deferreds) {
      this.deferreds = deferreds;
      this.notCompletedCount$volatile = deferreds.length;
   }
}
