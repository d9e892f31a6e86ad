/*
 * The composer's remembered initial values (ComposerScreens.ComposerContent): kinds 18 to 26 each
 * give an empty text state (title, summary, body and the six recipe fields), 28 the state that
 * tells whether the route's draft was opened yet (false), and 27 the back action that does nothing
 * while a post is publishing. No file held it; written from its callers. Kind 15 is
 * DefaultStateHolder's lazy DEFAULT_STATE, which nothing reads: it takes the default branch, an
 * empty text state (a reading).
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingDefaultSupplier implements Function0 {
    public final byte kind;

    public SettingDefaultSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 27:
                return Unit.INSTANCE;
            case 28:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
