/*
 * Handles back-gesture events by running their work as coroutines in the given scope. Start and
 * progress events launch FloatConvertCoroutine, using variant 1 for start and 0 for progress, and
 * pass along the gesture's FloatSource. Cancellation launches a SuspendDispatcher. The flag passed
 * to the constructor goes to the superclass.
 */
package unnamed;

public final class ScopedCallbackHandler extends BackGestureCallback {
    public final CoroutineScope3 $coroutineScope;
    public final lp $downloadProgress;
    public final MultiActionTask $onDismiss;

    public ScopedCallbackHandler(boolean z, CoroutineScope3 coroutineScope3, lp animatable, MultiActionTask multiActionTask) {
        super(z);
        this.$coroutineScope = coroutineScope3;
        this.$downloadProgress = animatable;
        this.$onDismiss = multiActionTask;
    }

    @Override
    public final void onCancel() {
        SuspendDispatcher suspendDispatcher = new SuspendDispatcher(this, null, (byte) 6);
        Coroutines.launch(this.$coroutineScope, null, null, suspendDispatcher, 3);
    }

    /**
     * Unlike the other callbacks, this calls onDismiss directly on the calling thread without
     * launching a coroutine.
     */
    @Override
    public final void onBack() {
        this.$onDismiss.invoke();
    }

    @Override
    public final void onProgress(FloatSource floatSource) {
        FloatConvertCoroutine floatConvertCoroutine = new FloatConvertCoroutine(this, floatSource, null, (byte) 0);
        Coroutines.launch(this.$coroutineScope, null, null, floatConvertCoroutine, 3);
    }

    @Override
    public final void onStart(FloatSource floatSource) {
        FloatConvertCoroutine floatConvertCoroutine = new FloatConvertCoroutine(this, floatSource, null, (byte) 1);
        Coroutines.launch(this.$coroutineScope, null, null, floatConvertCoroutine, 3);
    }
}
