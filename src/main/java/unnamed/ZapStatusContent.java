/*
 * A composable row body that draws a zap button's content: a spinner or an icon, an 8-wide spacer,
 * then a status label. The fields are fixed at construction. The composer calls invoke with the
 * row scope and its change flags. When shouldExecute returns false, the body only calls
 * skipToGroupEnd and emits nothing. The state is the gated article's ZapGateState (Paying, Idle and
 * Checking are its three busy states) and the list its paid shares.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BoltKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ZapStatusContent implements Function3 {
    public final boolean showSpinner;

    public final boolean hasZapped;

    public final ZapGateState zapState;

    public final int zapAmount;

    public final MutableState zapsState;

    public ZapStatusContent(boolean showSpinner, boolean hasZapped, ZapGateState zapState, int zapAmount, MutableState zapsState) {
        this.showSpinner = showSpinner;
        this.hasZapped = hasZapped;
        this.zapState = zapState;
        this.zapAmount = zapAmount;
        this.zapsState = zapsState;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerObject;
        int intValue = (Integer) changedObject;
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            Modifier modifier = Modifier.Companion;
            if (this.showSpinner) {
                composer.startReplaceGroup(363202632);
                long spinnerColor = AppColors.ACCENT;
                ProgressIndicators.circular(SizeModifiers.size(modifier, 16.0f), spinnerColor, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(363320649);
                // The refresh icon is used only when the user has already zapped and the zaps list
                // is still empty; every other non-spinner case gets the zap icon at size 18.
                IconViews.icon(this.hasZapped && ((List) this.zapsState.getValue()).isEmpty() ? FeedHelpers.getRefreshIcon(Icons.Filled.INSTANCE) : BoltKt.getBolt(Icons.Filled.INSTANCE), null, SizeModifiers.size(modifier, 18.0f), 0L, composer, 432, 8);
                composer.endReplaceGroup();
            }
            SpacerKt.Spacer(SizeModifiers.width(modifier, 8.0f), composer, 0);
            String label;
            // The three in-progress states are checked first against their singleton instances, so
            // while any of them is active its fixed text replaces the amount-based label.
            if (Intrinsics.areEqual(this.zapState, ZapGateState.Paying.INSTANCE)) {
                label = "Zapping\u2026";
            } else if (Intrinsics.areEqual(this.zapState, ZapGateState.Idle.INSTANCE)) {
                label = "Unlocking\u2026";
            } else if (Intrinsics.areEqual(this.zapState, ZapGateState.Checking.INSTANCE)) {
                label = "Checking\u2026";
            } else {
                boolean noZaps = ((List) this.zapsState.getValue()).isEmpty();
                // Label choice: not yet zapped gives the unlock prompt with zapAmount; zapped with
                // an empty zaps list gives "Check again"; zapped with zaps present gives the
                // remaining-amount prompt.
                if (!this.hasZapped) {
                    label = "Zap " + this.zapAmount + " sats to unlock";
                } else if (noZaps) {
                    label = "Check again";
                } else {
                    label = "Zap the remaining " + this.zapAmount + " sats";
                }
            }
            Texts.text(label, null, 0L, TextUnits.sp(15), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
        } else {
            composer.skipToGroupEnd();
        }
        // The unit value Unit.INSTANCE is returned on both the drawn and skipped paths.
        return Unit.INSTANCE;
    }
}
