/*
 * Listener whose frame and reset hooks default to doing nothing.
 */
package unnamed;

public interface FeedCallbacks2 {
    default void onFrame(FrameInfo frame, long simulationMillis) {
    }

    default void onReset() {
    }
}
