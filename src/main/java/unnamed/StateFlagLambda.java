/*
 * Clears a dialog's flag (kinds 16 and 18: the composer's leave and restore dialogs are dismissed).
 * No file held it; written from its caller, ComposerScreens.ComposerContent.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateFlagLambda implements Function0 {
    public final MutableState flag;
    public final byte kind;

    public StateFlagLambda(MutableState flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
