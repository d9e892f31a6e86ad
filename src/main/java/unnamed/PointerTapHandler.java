/*
 * Provides five shared handler instances whose byte selects the pointer-input routine invoke
 * starts. Selectors 1 and 2 hand ij9.e a TapAction or an ItemKeySelector built on each call, and 3
 * waits through the scope's i1 with a new FlowNotifier. Selectors 0 and 4, and any other byte,
 * return j8a.a at once.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerTapHandler implements PointerInputEventHandler {
    public static final PointerTapHandler NoOp = new PointerTapHandler((byte) 0);
    public static final PointerTapHandler TapGestures = new PointerTapHandler((byte) 1);
    public static final PointerTapHandler ItemTapGestures = new PointerTapHandler((byte) 2);
    public static final PointerTapHandler PointerEvents = new PointerTapHandler((byte) 3);
    public static final PointerTapHandler Fallback = new PointerTapHandler((byte) 4);
    public final byte type;

    @Override
    public final Object invoke(to7 scope, hi1 continuation) {
        Object result;
        switch (this.type) {
            case 0:
                result = j8a.a;
                break;
            case 1:
                Object tapResult = ij9.e(scope, null, null, null, new TapAction((byte) 26), continuation, 7);
                // A suspension marker from the call is returned unchanged so the caller suspends.
                // Any finished result is discarded and replaced by j8a.a.
                if (tapResult == yk1.COROUTINE_SUSPENDED) {
                    result = tapResult;
                } else {
                    result = j8a.a;
                }
                break;
            case 2:
                Object itemTapResult = ij9.e(scope, null, null, null, new ItemKeySelector((byte) 9), continuation, 7);
                if (itemTapResult == yk1.COROUTINE_SUSPENDED) {
                    result = itemTapResult;
                } else {
                    result = j8a.a;
                }
                break;
            case 3:
                FlowNotifier flowNotifier = new FlowNotifier(2, null, (byte) 1);
                // Casts scope to yf9, so a scope of another type fails here with
                // ClassCastException.
                Object awaitResult = ((yf9) scope).i1(flowNotifier, continuation);
                if (awaitResult == yk1.COROUTINE_SUSPENDED) {
                    result = awaitResult;
                } else {
                    result = j8a.a;
                }
                break;
            default:
                result = j8a.a;
                break;
        }
        return result;
    }

    public PointerTapHandler(byte b) {
        this.type = b;
    }
}
