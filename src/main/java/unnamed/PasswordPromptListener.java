/*
 * Extends LifecycleCallbacks with defaults: no retry, the TimeoutDefaults.DEFAULT timeout, an
 * empty onIdle, and both onError and onPause routed to onDisconnected. Implementers supply only
 * onPacket and onDisconnected.
 */
package unnamed;

public interface PasswordPromptListener extends LifecycleCallbacks {
    default boolean canRetry() {
        return false;
    }

    default void onError() {
        onDisconnected();
    }

    default void onIdle() {
    }

    @Override
    default void onPause() {
        onDisconnected();
    }

    default long getTimeoutMillis() {
        return TimeoutDefaults.DEFAULT;
    }

    void onPacket(MotionEventSnapshot motionEvent, Dispatchers2 pointerInputChangeEventProducer, long j);

    void onDisconnected();
}
