/*
 * Callback given an EventSink together with each ScreenEvent to handle.
 */
package unnamed;

public interface ScreenEventHandler {
    void handle(EventSink sink, ScreenEvent event);
}
