/*
 * Turns lifecycle events into a boolean signal for the wrapped callback: true on resume, and false
 * on pause and on destroy.
 */
package unnamed;

public final class BooleanCallbackAdapter implements LifecycleCallbacks {
    public final MultiActionLambda callback;

    public BooleanCallbackAdapter(MultiActionLambda multiActionLambda) {
        this.callback = multiActionLambda;
    }

    @Override
    public final void onDestroy(ContextProvider contextProvider) {
        this.callback.invoke(Boolean.FALSE);
    }

    @Override
    public final void onResume(ContextProvider contextProvider) {
        // getClass() throws on a null provider in onResume and onPause; onDestroy makes no such
        // check.
        contextProvider.getClass();
        this.callback.invoke(Boolean.TRUE);
    }

    @Override
    public final void onPause(ContextProvider contextProvider) {
        contextProvider.getClass();
        this.callback.invoke(Boolean.FALSE);
    }
}
