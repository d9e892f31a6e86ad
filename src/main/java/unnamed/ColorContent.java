/*
 * A button label of the relay screen by kind, drawn in one colour (packed). Kind 10: the relay
 * lists' cancel button (RelayListsDialog), "Cancel" in the dialog's accent colour.
 *
 * No file held it; it is written from its caller, with only the kind that it builds.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ColorContent implements Function3 {
    public final long color;
    public final byte kind;

    public ColorContent(long color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Texts.text("Cancel", null, this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
