/*
 * Turns lifecycle events into a boolean signal for the wrapped callback: true on resume, and false
 * on pause and on destroy.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BooleanCallbackAdapter implements DefaultLifecycleObserver {
    public final MultiActionLambda callback;

    public BooleanCallbackAdapter(MultiActionLambda multiActionLambda) {
        this.callback = multiActionLambda;
    }

    @Override
    public final void onDestroy(LifecycleOwner contextProvider) {
        this.callback.invoke(Boolean.FALSE);
    }

    @Override
    public final void onResume(LifecycleOwner contextProvider) {
        // getClass() throws on a null provider in onResume and onPause; onDestroy makes no such
        // check.
        contextProvider.getClass();
        this.callback.invoke(Boolean.TRUE);
    }

    @Override
    public final void onPause(LifecycleOwner contextProvider) {
        contextProvider.getClass();
        this.callback.invoke(Boolean.FALSE);
    }
}
