/*
 * The restart block of MediaContent.RemoteImage: it keeps the composable's arguments (the flag
 * word included) so that the recompose scope can draw it again by itself, with a composer supplied
 * later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Every field is set once in the constructor and read only in invoke, so each redraw passes
 * RemoteImage the same arguments as the first call.
 */
public final class RemoteImageRestart implements Function2 {
    public final String url;
    public final List imetaList;
    public final MediaKey mediaKey;
    public final kotlin.jvm.functions.Function1 onOpenFullScreen;
    public final boolean fullGrid;
    public final String fileId;
    public final Modifier modifier;
    /**
     * This is the flag word of the original call. invoke ORs bit 1 into it before
     * updateChangedFlags, so a stored 6 goes in as 7.
     */
    public final int changed;

    public RemoteImageRestart(String url, List imetaList, MediaKey mediaKey, kotlin.jvm.functions.Function1 onOpenFullScreen, boolean fullGrid, String fileId, Modifier modifier, int changed) {
        this.url = url;
        this.imetaList = imetaList;
        this.mediaKey = mediaKey;
        this.onOpenFullScreen = onOpenFullScreen;
        this.fullGrid = fullGrid;
        this.fileId = fileId;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        // The composer comes from the recompose scope at redraw time. The next line only casts and
        // null-checks the changed value the scope passes; its value is never used.
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // The stored flag word sets the flags here, not the one the scope passed.
        MediaContent.RemoteImage(this.url, this.imetaList, this.mediaKey, this.onOpenFullScreen, this.fullGrid, this.fileId, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
