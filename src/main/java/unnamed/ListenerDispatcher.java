/*
 * Dispatches lifecycle events to every registered listener by posting a task on each listener's
 * own executor instead of calling it inline. Start, index, event, error and complete each have a
 * method, and events and errors share EventTask, which is told apart by its byte tag. Each method
 * iterates the CopyOnWriteArrayList, which walks a snapshot, so listeners added or removed during
 * a dispatch do not affect that round.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerDispatcher {

   /**
    * Holds ListenerRecord entries that pair a listener with the executor its callbacks are posted
    * to.
    */
   public final CopyOnWriteArrayList listeners;
   public final int eventId;
   public final Payload dispatcher;

   public ListenerDispatcher(CopyOnWriteArrayList listeners, int eventId, Payload dispatcher) {
      this.listeners = listeners;
      this.eventId = eventId;
      this.dispatcher = dispatcher;
   }

   public final void notifyEvent(GlanceWidgetUtils event) {
      Iterator iterator = this.listeners.iterator();

      while (iterator.hasNext()) {
         ListenerRecord record = (ListenerRecord) iterator.next();
         Listener listener = record.listener;
         // Each listener gets its own task on its own executor, so the order across listeners
         // depends on those executors, not on list order.
         ArrayUtils.post(record.executor, new EventTask(this, listener, event, (byte) 4));
      }

   }

   public final void notifyStart() {
      Iterator iterator = this.listeners.iterator();

      while (iterator.hasNext()) {
         ListenerRecord record = (ListenerRecord) iterator.next();
         Listener listener = record.listener;
         ArrayUtils.post(record.executor, new CompleteTask(this, listener, (byte) 1));
      }

   }

   public final void notifyIndex(int index) {
      Iterator iterator = this.listeners.iterator();

      while (iterator.hasNext()) {
         ListenerRecord record = (ListenerRecord) iterator.next();
         Listener listener = record.listener;
         ArrayUtils.post(record.executor, new IndexTask(this, listener, index, (byte) 1));
      }

   }

   public final void notifyError(Exception error) {
      Iterator iterator = this.listeners.iterator();

      while (iterator.hasNext()) {
         ListenerRecord record = (ListenerRecord) iterator.next();
         Listener listener = record.listener;
         // The same task type as notifyEvent is used, with byte tag 3 instead of 4.
         ArrayUtils.post(record.executor, new EventTask(this, listener, error, (byte) 3));
      }

   }

   public final void notifyComplete() {
      Iterator iterator = this.listeners.iterator();

      while (iterator.hasNext()) {
         ListenerRecord record = (ListenerRecord) iterator.next();
         Listener listener = record.listener;
         // Start and complete share CompleteTask and differ only by the byte tag, 1 versus 0.
         ArrayUtils.post(record.executor, new CompleteTask(this, listener, (byte) 0));
      }

   }
}
