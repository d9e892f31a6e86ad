/*
 * Provides five shared handler instances whose byte selects the pointer-input routine invoke
 * starts. Selectors 1 and 2 hand detectTapGestures a TapAction or an ItemKeySelector built on each call, and 3
 * waits through the scope's awaitPointerEventScope with a new FlowNotifier. Selectors 0 and 4, and any other byte,
 * return Unit at once.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PointerTapHandler implements PointerInputEventHandler {
    public static final PointerTapHandler NoOp = new PointerTapHandler((byte) 0);
    public static final PointerTapHandler TapGestures = new PointerTapHandler((byte) 1);
    public static final PointerTapHandler ItemTapGestures = new PointerTapHandler((byte) 2);
    public static final PointerTapHandler PointerEvents = new PointerTapHandler((byte) 3);
    public static final PointerTapHandler Fallback = new PointerTapHandler((byte) 4);
    public final byte type;

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Object result;
        switch (this.type) {
            case 0:
                result = Unit.INSTANCE;
                break;
            case 1:
                Object tapResult = TapDetectors.detectTapGestures(scope, new TapAction((byte) 26), continuation);
                // A suspension marker from the call is returned unchanged so the caller suspends.
                // Any finished result is discarded and replaced by Unit.
                if (tapResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = tapResult;
                } else {
                    result = Unit.INSTANCE;
                }
                break;
            case 2:
                Object itemTapResult = TapDetectors.detectTapGestures(scope, new ItemKeySelector((byte) 9), continuation);
                if (itemTapResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = itemTapResult;
                } else {
                    result = Unit.INSTANCE;
                }
                break;
            case 3:
                FlowNotifier flowNotifier = new FlowNotifier(2, null, (byte) 1);
                Object awaitResult = scope.awaitPointerEventScope(flowNotifier, continuation);
                if (awaitResult == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = awaitResult;
                } else {
                    result = Unit.INSTANCE;
                }
                break;
            default:
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }

    public PointerTapHandler(byte b) {
        this.type = b;
    }
}
