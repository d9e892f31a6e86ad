/*
 * Callback set for frame-driven playback events: a range, an event, a seek with a flag, and a time
 * value; only onProgress has a default, which does nothing.
 */
package unnamed;

public interface FrameCallbacks {
    void onRange(int i, int i2);

    void onEvent(Event event);

    default void onProgress(float f) {
    }

    void onSeek(long j, boolean z);

    void onTime(long j);
}
