/*
 * Combines two listener interfaces, making onFrame and onEvent no-ops by default.
 */
package unnamed;

public interface FrameListener extends VelocityListener, LifecycleCallbacks {
    @Override
    default void onFrame(long j) {
    }

    default void onEvent(PointerInputHandle pointerInputHandle) {
    }
}
