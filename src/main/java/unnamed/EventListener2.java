/*
 * A single-method callback that is handed an Event to react to.
 */
package unnamed;

public interface EventListener2 {
   void onEvent(Event event);
}
