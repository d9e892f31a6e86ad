/*
 * The restart block of PostAttachments.AttachmentsContent: it keeps the composable's arguments (the
 * flag word included) so that the recompose scope can draw the attachment row again by itself, with
 * a composer supplied later. The kind byte tells which exit registered it; it does not change what
 * is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRestarter implements Function2 {
    public final List list;
    public final Map map;
    public final Function1 onOpen;
    public final Function1 onRemove;
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public ContentRestarter(List list, Map map, Function1 onOpen, Function1 onRemove, Modifier modifier, int changed, byte kind) {
        this.list = list;
        this.map = map;
        this.onOpen = onOpen;
        this.onRemove = onRemove;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        PostAttachments.AttachmentsContent(this.list, this.map, this.onOpen, this.onRemove, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
