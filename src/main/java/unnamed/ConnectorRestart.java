/*
 * The restart block of TrustPathView.PathConnector: it keeps the connector's arguments (both
 * flag words included) so that the recompose scope can draw it again by itself, with a composer
 * supplied later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConnectorRestart implements Function2 {
    public final boolean first;
    public final boolean second;
    public final long color;
    public final Modifier modifier;
    public final boolean third;
    public final int changed;
    public final int defaults;

    public ConnectorRestart(boolean first, boolean second, long color, Modifier modifier, boolean third, int changed,
            int defaults) {
        this.first = first;
        this.second = second;
        this.color = color;
        this.modifier = modifier;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        TrustPathView.PathConnector(this.first, this.second, this.color, this.modifier, this.third, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
