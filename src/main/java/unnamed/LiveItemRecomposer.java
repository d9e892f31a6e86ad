/*
 * The restart block of GlanceWidgetKt.renderLiveItem (variant 0) and renderLiveItemCompact
 * (variant 1): it keeps the tile's arguments so that the recompose scope can draw the same tile
 * again by itself, with a composer supplied later.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jaldafen.widget.GlanceWidgetKt;
import com.jaldafen.widget.VaultSnapshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveItemRecomposer implements Function2 {
    public final Context context;
    public final VaultSnapshot.LiveItem item;
    public final Bitmap cover;
    public final int changed;
    /** 0 redraws renderLiveItem, 1 renderLiveItemCompact. */
    public final byte variant;

    public LiveItemRecomposer(Context context, VaultSnapshot.LiveItem item, Bitmap cover, int changed, byte variant) {
        this.context = context;
        this.item = item;
        this.cover = cover;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Integer) force).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (variant == 0) {
            GlanceWidgetKt.renderLiveItem(context, item, cover, (Composer) composer, flags);
        } else {
            GlanceWidgetKt.renderLiveItemCompact(context, item, cover, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
