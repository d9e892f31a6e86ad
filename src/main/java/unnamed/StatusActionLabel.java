/*
 * The label of the vault status card's action button (VaultStatusKt), case 16: "Restart vault"
 * for a vault that NEEDS_FIX, "Start vault" otherwise (the paused vault's hint says "Start it to
 * catch up"), white on the accent button, centred. The same choice as StatusActionLambdas makes
 * for the click. No file held it; written from its caller.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusActionLabel implements Function2<Composer, Integer, Unit> {
    public final VaultState vaultState;
    public final byte kind;

    public StatusActionLabel(VaultState vaultState, byte kind) {
        this.vaultState = vaultState;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if (kind != 16) {
            throw new IllegalStateException("StatusActionLabel: no case " + kind);
        }
        // Skips when nothing it reads changed (the state is fixed for this instance).
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String label = vaultState == VaultState.NEEDS_FIX ? "Restart vault" : "Start vault";
        Modifier centred = SizeKt.wrapContentSize(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), Alignment.Companion.getCenter(), false);
        Texts.text(label, centred, AppColors.onAccent(), TextUnits.sp(15), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262056);
        return Unit.INSTANCE;
    }
}
