/*
 * A button label of the relay screen by kind, with one flag. Kind 11: the relay lists' save
 * button (RelayListsDialog), "Saving…" while the save runs (the flag), "Save" otherwise.
 *
 * No file held it; it is written from its caller, with only the kind that it builds.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FlagContent implements Function3 {
    public final byte kind;
    public final boolean flag;

    public FlagContent(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Texts.text(this.flag ? "Saving…" : "Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
