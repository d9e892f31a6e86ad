/*
 * The restart block of MediaContent.MediaItems: it keeps the composable's arguments (the flag and
 * defaults words included) so that the recompose scope can draw it again by itself, with a composer
 * supplied later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaItemsRestart implements Function2 {
    public final List urls;
    public final List imetaList;
    public final boolean fullGrid;
    public final String fileId;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public MediaItemsRestart(List urls, List imetaList, boolean fullGrid, String fileId, Modifier modifier, int changed, int defaults) {
        this.urls = urls;
        this.imetaList = imetaList;
        this.fullGrid = fullGrid;
        this.fileId = fileId;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        MediaContent.MediaItems(this.urls, this.imetaList, this.fullGrid, this.fileId, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
