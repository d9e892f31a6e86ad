/*
 * The restart block of MediaContent.BlurhashImage: it keeps the composable's arguments (the flag
 * word included) so that the recompose scope can draw it again by itself, with a composer supplied
 * later. The kind byte tells which of its three exits registered it (no placeholder, hidden, drawn);
 * it does not change what is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlurhashImageRestart implements Function2 {
    public final String url;
    public final List imetaList;
    public final Float aspectRatio;
    public final boolean hasVideoPlayer;
    public final int changed;
    public final byte kind;

    public BlurhashImageRestart(String url, List imetaList, Float aspectRatio, boolean hasVideoPlayer, int changed, byte kind) {
        this.url = url;
        this.imetaList = imetaList;
        this.aspectRatio = aspectRatio;
        this.hasVideoPlayer = hasVideoPlayer;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        MediaContent.BlurhashImage(this.url, this.imetaList, this.aspectRatio, this.hasVideoPlayer, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
