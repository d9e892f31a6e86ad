/*
 * The restart block of ComposeSupport.SelectableItem: it keeps the key, its kind, the style in use,
 * the content and the flag word so that the recompose scope can draw the item again with a composer
 * supplied later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectableRestart implements Function2 {
    public final String key;
    public final SelectionKind selectionKind;
    public final SelectableStyle style;
    public final ComposableContent content;
    public final int changed;

    public SelectableRestart(String key, SelectionKind selectionKind, SelectableStyle style, ComposableContent content, int changed) {
        this.key = key;
        this.selectionKind = selectionKind;
        this.style = style;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        ComposeSupport.SelectableItem(this.key, this.selectionKind, this.style, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
