/*
 * The content of the vault glance widget's relay row (CountFormatKt.RelayRow), kind 0, the one its
 * row builds: the pinned metric's value over its caption, in the vault status block's count and
 * caption styles. No file held it; it is written from its one constructor call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.glance.text.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RelayRowContent implements Function3 {
    /** The icon of a relay row's action (ComposeSlotLambda kind 3): RelayRowIcons.actionIcon, the plus. */
    public static final kotlin.jvm.functions.Function2 ACTION_ICON = RelayRowIcons.actionIcon;

    public final MetricLabel details;
    public final byte kind;

    public RelayRowContent(MetricLabel details, byte kind) {
        this.details = details;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // Modifier and line count at their defaults (mask 10).
            TextKt.Text(details.value, null, VaultWidgetStyles.count, 0, composer, 0, 10);
            TextKt.Text(details.caption, null, VaultWidgetStyles.caption, 0, composer, 0, 10);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
