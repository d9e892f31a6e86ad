/*
 * A composable content lambda over one value, chosen by kind. No file held it; it is written from
 * its callers with the kinds that built files make: kind 27 is the label of a wallet screen tab
 * (ContentLambda's tab row, one per SelectedItem). Kinds that waiting files make (12, 20) come
 * with those files; until then they draw nothing.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShortcutHolder implements Function2 {
    public final Object value;
    public final byte kind;

    public ShortcutHolder(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (this.kind == 27 && composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            String label = this.value == SelectedItem.LIGHTNING ? "Lightning" : "NWC";
            Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
