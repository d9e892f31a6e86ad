/*
 * A Runnable that, when run, builds event info through the owner's EventCollector and sends a
 * SampleEvent with the stored count, timestamp and deadline under code 1006.
 */
package unnamed;

public final class PendingMessageTask implements Runnable {
   public final HandlerHolder2 owner;
   public final int count;
   public final long timestamp;
   public final long deadline;

   public PendingMessageTask(HandlerHolder2 owner, int count, long timestamp, long deadline) {
      this.owner = owner;
      this.count = count;
      this.timestamp = timestamp;
      this.deadline = deadline;
   }

   @Override
   public final void run() {
      EventCollector collector = this.owner.collector;
      PeriodQueueTracker tracker = collector.queueTracker;
      // Uses the last queued period, or none when the queue is empty.
      EventInfo info = collector.createEventInfo(((PeriodList)tracker.periods).isEmpty() ? null : (PeriodId)IterableUtils.getLast((PeriodList)tracker.periods));
      // One EventInfo is passed both to sendEvent and into the SampleEvent, so both refer to the
      // same period.
      collector.sendEvent(info, 1006, new SampleEvent(info, this.count, this.timestamp, this.deadline));
   }
}
