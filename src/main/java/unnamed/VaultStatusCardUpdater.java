/*
 * The restart block of VaultStatusKt.VaultStatusCard: it keeps the card's arguments so that the
 * recompose scope can call the card again by itself, with a composer supplied later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds VaultStatusCard's eleven arguments plus the changed flags. invoke hands these back
 * unchanged, so a rerun draws the same state, hint flags, texts and callbacks as the call that
 * created this block.
 */
public final class VaultStatusCardUpdater implements Function2 {
    public final VaultState vaultState;
    public final boolean hideHint;
    public final boolean lockHeldByOtherApp;
    public final int position;
    public final String address;
    public final String subtitle;
    public final boolean hasWarning;
    public final Function0 onStart;
    public final Function0 onMenuSecond;
    public final Function0 onMenuFirst;
    public final Function0 onRestart;
    /**
     * The changed flags of the card call that created this block. They are reused as they stand on
     * each rerun.
     */
    public final int changed;

    public VaultStatusCardUpdater(VaultState vaultState, boolean hideHint, boolean lockHeldByOtherApp, int position,
            String address, String subtitle, boolean hasWarning, Function0 onStart, Function0 onMenuSecond,
            Function0 onMenuFirst, Function0 onRestart, int changed) {
        this.vaultState = vaultState;
        this.hideHint = hideHint;
        this.lockHeldByOtherApp = lockHeldByOtherApp;
        this.position = position;
        this.address = address;
        this.subtitle = subtitle;
        this.hasWarning = hasWarning;
        this.onStart = onStart;
        this.onMenuSecond = onMenuSecond;
        this.onMenuFirst = onMenuFirst;
        this.onRestart = onRestart;
        this.changed = changed;
    }

    /**
     * Takes the composer as the first argument and the changed flags as the second.
     */
    @Override
    public final Object invoke(Object obj, Object changedArg) {
        // The composer must be a Composer, or the cast throws. The second argument must be a
        // non-null Integer, or the cast or getClass throws. Its value is never used, because the
        // stored flags take its place.
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // The stored flags, with the lowest bit forced on, become the call's changed flags.
        VaultStatusKt.VaultStatusCard(this.vaultState, this.hideHint, this.lockHeldByOtherApp, this.position,
                this.address, this.subtitle, this.hasWarning, this.onStart, this.onMenuSecond, this.onMenuFirst,
                this.onRestart, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Unit is the only result, since the card's call is run for its effect.
        return Unit.INSTANCE;
    }
}
