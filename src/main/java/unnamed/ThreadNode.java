/*
 * Linked node holding a thread and a next link; SENTINEL records no thread.
 */
package unnamed;

public final class ThreadNode {
   public static final ThreadNode SENTINEL = new ThreadNode(0);
   public volatile Thread thread;
   public volatile ThreadNode next;

   public ThreadNode() {
      // Stores the constructing thread through the updater.
      NodeUpdaters.THREAD_UPDATER.set(this, Thread.currentThread());
   }

   // Builds the sentinel node without recording a thread.
   public ThreadNode(int marker) {
   }
}
