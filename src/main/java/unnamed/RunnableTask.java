/*
 * Wraps a Runnable so that any failure is first passed to l and then rethrown unchanged. i
 * describes the wrapper by naming the wrapped task.
 */
package unnamed;

public final class RunnableTask extends i1 implements Runnable {
   public final Runnable task;

   public RunnableTask(Runnable task) {
      // getClass throws NullPointerException at once for a null task.
      task.getClass();
      this.task = task;
   }

   @Override
   public final String i() {
      StringBuilder description = new StringBuilder("task=[");
      description.append(this.task);
      description.append("]");
      return description.toString();
   }

   @Override
   public final void run() {
      try {
         this.task.run();
      } catch (Throwable e) {
         this.l(e);
         throw e;
      }
   }
}
