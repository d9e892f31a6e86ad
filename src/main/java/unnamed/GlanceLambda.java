/*
 * The content of the live-now widget's column (GlanceWidgetKt.renderGlance): one tile a stream, in
 * the snapshot's order, each with the cover loaded for its host. The wide widget (200dp and up)
 * draws the full tile (renderLiveItem); the narrow one the compact row (renderLiveItemCompact).
 * With no stream on air the column stays empty.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.glance.layout.ColumnScope;

import com.jaldafen.widget.GlanceWidgetKt;
import com.jaldafen.widget.VaultSnapshot;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class GlanceLambda implements Function3 {
    public final VaultSnapshot.LiveNow data;
    public final boolean wide;
    public final Context context;
    public final Map covers;

    public GlanceLambda(VaultSnapshot.LiveNow data, boolean wide, Context context, Map covers) {
        this.data = data;
        this.wide = wide;
        this.context = context;
        this.covers = covers;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // getClass serves as a null check on the scope receiver.
        scope.getClass();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            for (Object stream : data.streams) {
                VaultSnapshot.LiveItem item = (VaultSnapshot.LiveItem) stream;
                // Covers are keyed by host (LiveWidgetUpdater.loadLiveBitmaps).
                Bitmap cover = (Bitmap) covers.get(item.host);
                if (wide) {
                    GlanceWidgetKt.renderLiveItem(context, item, cover, composer, 0);
                } else {
                    GlanceWidgetKt.renderLiveItemCompact(context, item, cover, composer, 0);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
