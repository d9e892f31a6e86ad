/*
 * The restart block of JaldaFenHelpers2.renderSignInQr, the sign-in QR code: it keeps the
 * composable's arguments (the flag word included) so that the recompose scope can draw it again by
 * itself, with a composer supplied later. The kind byte is the tag its one caller passes; it does
 * not change what is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QrRestart implements Function2 {
    public final String uri;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public QrRestart(String uri, Modifier modifier, int changed, byte kind) {
        this.uri = uri;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        JaldaFenHelpers2.renderSignInQr(this.uri, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
