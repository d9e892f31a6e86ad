/*
 * Base task with a running flag, elapsed microseconds, and start and stop hooks.
 */
package unnamed;

public abstract class PollingTask extends BaseTask {
   public boolean running;
   public long elapsedMicros;

    public abstract void onStop();
   public abstract void onStart();
}
