/*
 * The restart block of AppIcons.AppStatusCard: it keeps every argument, the flag word and the
 * defaults mask, so that the recompose scope can draw the card again with a composer supplied later
 * and the defaults are applied again as on the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatusCardRestart implements Function2 {
    public final Object content;
    public final Modifier modifier;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final Function0 onLeading;
    public final String text;
    public final int changed;
    public final int defaults;

    public StatusCardRestart(Object content, Modifier modifier, Function1 onFirst, Function1 onSecond, Function1 onThird, Function0 onLeading, String text, int changed, int defaults) {
        this.content = content;
        this.modifier = modifier;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onLeading = onLeading;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        AppIcons.AppStatusCard(this.content, this.modifier, this.onFirst, this.onSecond, this.onThird, this.onLeading, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
