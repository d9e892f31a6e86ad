/*
 * The restart block of NwcSettingsScreens.QrCodeImage (kind 7, the only one built): it keeps the
 * encoded text and the flag word, so the recompose scope can draw the QR code again by itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringRestartCallback implements Function2 {
    public final String text;
    public final int changed;
    public final byte kind;

    public StringRestartCallback(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        NwcSettingsScreens.QrCodeImage(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
