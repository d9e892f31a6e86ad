/*
 * Sets a boolean state from a click: variant 6 shows (true), 7 hides (false), as JaldaFenHelpers2's
 * dialog opens and dismisses; any other variant flips the flag.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagToggle implements Function0<Unit> {
    public final MutableState flag;
    public final byte variant;

    public FlagToggle(MutableState flag, byte variant) {
        this.flag = flag;
        this.variant = variant;
    }

    @Override
    public Unit invoke() {
        switch (this.variant) {
            case 6:
                this.flag.setValue(Boolean.TRUE);
                break;
            case 7:
                this.flag.setValue(Boolean.FALSE);
                break;
            default:
                this.flag.setValue(!Boolean.TRUE.equals(this.flag.getValue()));
                break;
        }
        return Unit.INSTANCE;
    }
}
