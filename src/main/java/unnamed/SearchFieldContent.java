/*
 * Captures every argument of ComposeHelpers.searchField so the call can be replayed later as a
 * two-argument function taking a Composer and an Integer.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchFieldContent implements Function2 {
    public final SearchState state;
    public final String label;
    public final Modifier modifier;
    public final Function1 onQueryChange;
    public final Function1 onSearch;
    public final Alignment alignment;
    public final Scale scale;
    public final float height;
    public final SearchColors colors;
    public final int maxLines;
    public final boolean enabled;
    /**
     * Flag words forwarded to searchField through updateChangedFlags; on every replay the first
     * one gets bit 0 set.
     */
    public final int changed;
    public final int changed1;
    public SearchFieldContent(
            SearchState state,
            String label,
            Modifier modifier,
            Function1 onQueryChange,
            Function1 onSearch,
            Alignment alignment,
            Scale scale,
            float height,
            SearchColors colors,
            int maxLines,
            boolean enabled,
            int changed,
            int changed1) {
        this.state = state;
        this.label = label;
        this.modifier = modifier;
        this.onQueryChange = onQueryChange;
        this.onSearch = onSearch;
        this.alignment = alignment;
        this.scale = scale;
        this.height = height;
        this.colors = colors;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer. p2 is only unboxed, so a null or a non-Integer throws, and its
        // value is otherwise ignored.
        Composer composer = ((Composer) p1);
        ((Integer) p2).intValue();
        ComposeHelpers.searchField(this.state, this.label, this.modifier, this.onQueryChange, this.onSearch, this.alignment, this.scale, this.height, this.colors, this.maxLines, this.enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        // Always returns Unit.INSTANCE, whatever searchField does.
        return Unit.INSTANCE;
    }
}
