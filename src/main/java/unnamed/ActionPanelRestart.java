/*
 * The restart block of AppIcons.ActionPanel (the zoomable panel): it keeps every argument, the flag
 * word and the defaults mask, so that the recompose scope can draw the panel again with a composer
 * supplied later and the defaults are applied again as on the first call.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionPanelRestart implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final Function1 onPrimary;
    public final Function1 onSecondary;
    public final Function1 onTertiary;
    public final Function0 onLongPress;
    public final Function0 onSecondaryAction;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    public ActionPanelRestart(Modifier modifier, boolean enabled, Function1 onPrimary, Function1 onSecondary, Function1 onTertiary, Function0 onLongPress, Function0 onSecondaryAction, ComposableLambda content, int changed, int defaults) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onLongPress = onLongPress;
        this.onSecondaryAction = onSecondaryAction;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        AppIcons.ActionPanel(this.modifier, this.enabled, this.onPrimary, this.onSecondary, this.onTertiary, this.onLongPress, this.onSecondaryAction, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
