/*
 * The restart block of ComposeUtils2.ObserveEntryLifecycles: it keeps the composable's arguments
 * (the flag word included) so that the recompose scope can draw it again by itself, with a
 * composer supplied later. The kind byte is the tag its one caller passes; it does not change what
 * is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher5 implements Function2 {
    public final List entries;
    public final Collection backStack;
    public final int changed;
    public final byte kind;

    public ComposeLambdaDispatcher5(List entries, Collection backStack, int changed, byte kind) {
        this.entries = entries;
        this.backStack = backStack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        ComposeUtils2.ObserveEntryLifecycles(this.entries, this.backStack,
                composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
