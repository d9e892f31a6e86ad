/*
 * A tab bar's selection handler: invoked with the tapped tab's index, it stores that index in the
 * screen's selected-tab state, which the tab bar and the tab content read. The import step of
 * setup passes it to SetupButtons.SetupTabRow (FeedUiUtilsKt.renderImportScreen, kind 1); kind
 * only tells the call sites apart. No file held it (the first commit's g14).
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabIndexSetter implements Function1 {
    public final MutableIntState state;
    public final byte kind;

    public TabIndexSetter(MutableIntState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        this.state.setIntValue(((Number) index).intValue());
        return Unit.INSTANCE;
    }
}
