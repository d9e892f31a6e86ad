/*
 * The restart block of JaldaFenHelpers2.renderSignerConnect, the remote-signer connect screen: it
 * keeps the composable's arguments (the flag word included) so that the recompose scope can draw
 * it again by itself, with a composer supplied later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SignerConnectRestart implements Function2 {
    public final long accent;
    public final SignInHandler onConnected;
    public final Modifier modifier;
    public final int changed;

    public SignerConnectRestart(long accent, SignInHandler onConnected, Modifier modifier, int changed) {
        this.accent = accent;
        this.onConnected = onConnected;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        JaldaFenHelpers2.renderSignerConnect(this.accent, this.onConnected, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
