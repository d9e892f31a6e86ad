/*
 * Adapter that refers to its CallbackTarget only weakly, so it does not keep the target reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakCallbackRef extends CallbackAdapter {
    public final WeakReference ref;

    public WeakCallbackRef(CallbackTarget target) {
        this.ref = new WeakReference(target);
    }
}
