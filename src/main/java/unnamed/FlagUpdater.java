/*
 * Writes a derived flag into a shared BooleanHolder on every event, overwriting the previous
 * value.
 */
package unnamed;

// Sets the target flag to true only when the event code is 2 and the flag argument is false.
public final class FlagUpdater implements StateListener {
   public final BooleanHolder target;

   public FlagUpdater(BooleanHolder target) {
      this.target = target;
   }

   @Override
   public final void onEvent(int lifecycleEvent, boolean inForeground) {
      // Event 2 with inForeground false gives true. Event 2 while in the foreground, or any other
      // code, writes false.
      boolean flag = !inForeground && lifecycleEvent == 2;

      this.target.value = flag;
   }
}
