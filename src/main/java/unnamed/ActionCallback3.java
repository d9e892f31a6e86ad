/*
 * One Function1 class covering several small callbacks around a captured Function0, chosen by
 * kind. Some kinds ignore the argument and run the callback, and some return its result. Others
 * hand the argument to a holder that the callback supplies, and the default wraps the argument
 * into a ChainedCallback.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.unit.Density;

import com.jaldafen.data.model.FeedMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionCallback3 implements Function1 {
    public final byte kind;
    public final Function0 callback;

    public ActionCallback3(Function0 function0, byte b) {
        this.kind = b;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.callback;
        switch (b) {
            // Kinds 0 and 9 to 12 behave the same way: the UrlSource is only null-checked, then
            // the callback runs.
            case 0:
                ((KeyboardActionScope) obj).getClass();
                ((Function0) obj3).invoke();
                return unit;
            // The position argument is ignored.
            case 1:
                Offset position = (Offset) obj;
                ((Function0) obj3).invoke();
                return unit;
            // Kinds 2 and 7 ignore the density and return whatever the callback yields, cast to
            // Offset.
            case 2:
                Density density = (Density) obj;
                return (Offset) ((Function0) obj3).invoke();
            // The input float is unboxed only as a null check; the result is the callback's Number
            // converted to a float.
            case 3:
                ((Float) obj).floatValue();
                return ((Number) ((Function0) obj3).invoke()).floatValue();
            // Kinds 4 to 6 ask the callback for a holder and forward the argument only when the
            // holder has the expected type; otherwise the call does nothing.
            case 4:
                FeedMode feedMode = (FeedMode) obj;
                feedMode.getClass();
                Object invoke = ((Function0) obj3).invoke();
                FeedModeState feedModeState = invoke instanceof FeedModeState ? (FeedModeState) invoke : null;
                if (feedModeState != null) {
                    feedModeState.onChange.invoke(feedMode);
                }
                return unit;
            // Kinds 5 and 6 (a ServerHolder's or StateHolder's handler) wait in ActionCallback3Waiting.java for Server, ServerHolder and StateHolder.
            case 7:
                Density density2 = (Density) obj;
                return (Offset) ((Function0) obj3).invoke();
            // Kind 8 (the string into TextActions.STATE, then the callback) waits in ActionCallback3Waiting.java for TextActions.
            case 9:
                ((KeyboardActionScope) obj).getClass();
                ((Function0) obj3).invoke();
                return unit;
            case 10:
                ((KeyboardActionScope) obj).getClass();
                ((Function0) obj3).invoke();
                return unit;
            case 11:
                ((KeyboardActionScope) obj).getClass();
                ((Function0) obj3).invoke();
                return unit;
            case 12:
                ((KeyboardActionScope) obj).getClass();
                ((Function0) obj3).invoke();
                return unit;
            case 5:
            case 6:
            case 8:
                throw new IllegalStateException("ActionCallback3 kind " + b + " waits in ActionCallback3Waiting.java");
            // Kind 13 and any other kind: the argument must be a Function0, and the result pairs
            // the captured callback with it. RelayListSection's layer menu uses this to chain each
            // menu action with its captured function.
            default:
                Function0 function02 = (Function0) obj;
                function02.getClass();
                return new ChainedCallback((Function0) obj3, function02, (byte) 4);
        }
    }
}
