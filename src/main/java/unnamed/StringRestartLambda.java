/*
 * The restart block of NwcSettingsScreens.BodyText (kind 10, the only one built): it keeps the text
 * and the flag word, so the recompose scope can draw the text again by itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringRestartLambda implements Function2 {
    public final String text;
    public final int changed;
    public final byte kind;

    public StringRestartLambda(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        NwcSettingsScreens.BodyText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
