/*
 * Pointer-input handler that runs `Delay.withScope` over the scope with a callback wrapping
 * `collector`. Variant 0 uses a `ScopeBlock`, and any other variant uses an `ActionCallback3`.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class PointerHandler implements PointerInputEventHandler {
    public PointerHandler(Function0 collector, byte flags) {
        this.variant = flags;
        this.collector = collector;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope scope, CoroutineContinuation2 continuation) {
        switch (this.variant) {
            case 0:
                Object object = Delay.withScope(scope, null, null, null, new ScopeBlock(this.collector, (byte) 21), continuation, 7);
                // `COROUTINE_SUSPENDED` is passed back unchanged so the caller resumes later; any
                // other result completes with Unit.
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
            default:
                Object object2 = Delay.withScope(scope, null, null, null, new ActionCallback3(this.collector, (byte) 1), continuation, 7);
                return object2 == CoroutineSingletons.COROUTINE_SUSPENDED ? object2 : Unit.INSTANCE;
        }
    }

    public final byte variant;
    public final Function0 collector;
}
