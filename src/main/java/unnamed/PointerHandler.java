/*
 * Pointer-input handler that runs detectTapGestures (onTap only; TapDetectors) over the scope with a callback wrapping
 * `collector`. Variant 0 uses a `ScopeBlock`, and any other variant uses an `ActionCallback3`.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class PointerHandler implements PointerInputEventHandler {
    public PointerHandler(Function0 collector, byte flags) {
        this.variant = flags;
        this.collector = collector;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (this.variant) {
            case 0:
                Object object = TapDetectors.detectTapGestures(scope, new ScopeBlock(this.collector, (byte) 21), continuation);
                // `COROUTINE_SUSPENDED` is passed back unchanged so the caller resumes later; any
                // other result completes with Unit.
                return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
            default:
                // ActionCallback3 kind 1 (not built) ignores the tap position and runs the action: ScopeBlock does the same.
                Object object2 = TapDetectors.detectTapGestures(scope, new ScopeBlock(this.collector, (byte) 1), continuation);
                return object2 == CoroutineSingletons.COROUTINE_SUSPENDED ? object2 : Unit.INSTANCE;
        }
    }

    public final byte variant;
    public final Function0 collector;
}
