/*
 * A two-argument function that treats its first argument as the composer and ignores the second.
 * It renders ScreenContents with the stored state, onClick and onSubmit callbacks, then returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentFunction implements Function2 {
    public final byte $r8$classId;
    public final UnknownResourceError state;
    public final Function1 onClick;
    public final Function0 onSubmit;

    public ScreenContentFunction(UnknownResourceError state, Function1 onClick, Function0 onSubmit, int i, byte b) {
        this.$r8$classId = b;
        this.state = state;
        this.onClick = onClick;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte classId = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.onSubmit;
        Function1 function1 = this.onClick;
        UnknownResourceError unknownResourceError = this.state;
        Composer composer = (Composer) obj;
        // Both branches make the identical render call with interleaveBits(385), so the stored
        // byte does not change the output.
        switch (classId) {
            case 0:
                ScreenContents.render(unknownResourceError, function1, function0, composer, ComposeSupport.interleaveBits(385));
                return unit;
            default:
                ScreenContents.render(unknownResourceError, function1, function0, composer, ComposeSupport.interleaveBits(385));
                return unit;
        }
    }
}
