/*
 * A Runnable whose run returns at once, for callers that need a callback that does nothing.
 */
package unnamed;

public final class EmptyCallback implements Runnable {
    @Override
    public final void run() {
        // do nothing
    }
}
