/*
 * The restart block of ComposeUtils2.ConversationScaffold, the DM screen's two panes: it keeps the
 * composable's arguments (the flag word included) so that the recompose scope can draw it again by
 * itself, with a composer supplied later. The kind byte is the tag its one caller passes; it does
 * not change what is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaAction3 implements Function2 {
    public final String selected;
    public final Function1 onOpen;
    public final ComposableLambda listPane;
    public final int changed;
    public final byte kind;

    public ComposeLambdaAction3(String selected, Function1 onOpen, ComposableLambda listPane, int changed, byte kind) {
        this.selected = selected;
        this.onOpen = onOpen;
        this.listPane = listPane;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        ComposeUtils2.ConversationScaffold(this.selected, this.onOpen, this.listPane,
                composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
