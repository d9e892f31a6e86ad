/*
 * Written from its caller, TrustScreenContent kind 1 (kind 7 in the code's lambda group): the
 * content of the trust panel's search button ("wot.search"), given the panel's isEnabled and its
 * long. A reading: the long is the icon's packed colour, and isEnabled says the search is open,
 * so the button shows Close then and Search otherwise.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchIconLambda implements Function2 {
    public final boolean isEnabled;
    public final long tint;
    public final byte kind;

    public SearchIconLambda(boolean isEnabled, long tint, byte kind) {
        this.isEnabled = isEnabled;
        this.tint = tint;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ImageVector icon = this.isEnabled ? CloseKt.getClose(Icons.Filled.INSTANCE) : SearchKt.getSearch(Icons.Filled.INSTANCE);
            ComposeCalls.icon(icon, this.isEnabled ? "Close search" : "Search", SizeModifiers.size(Modifier.Companion, 22.0F), this.tint, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
