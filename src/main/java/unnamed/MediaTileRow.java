/*
 * Row content that draws thumbnails for the tiles after the first, at most skipCount of them, from
 * bitmaps already loaded and keyed by tile id (as MediaTileRowContent and MediaFeedViews key them). With 5 tiles and skipCount 3, tiles 2 to 4 are
 * drawn.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.SpacerKt;
import com.jaldafen.widget.MediaViewsKt;
import com.jaldafen.widget.VaultSnapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class MediaTileRow implements Function3 {
    public final ArrayList tiles;
    public final int skipCount;
    public final LinkedHashMap bitmaps;
    public final Context context;
    public final float tileWidth;
    public final float tileHeight;

    public MediaTileRow(ArrayList list, int i, LinkedHashMap linkedHashMap, Context context, float f, float f2) {
        this.tiles = list;
        this.skipCount = i;
        this.bitmaps = linkedHashMap;
        this.context = context;
        this.tileWidth = f;
        this.tileHeight = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        ((RowScope) obj).getClass();
        // The body runs only when the composer reports it must; otherwise the whole group is
        // skipped.
        if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
            Iterator iterator = CollectionsKt.take(CollectionsKt.drop(this.tiles, 1), this.skipCount).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Guards against the index wrapping negative past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                VaultSnapshot.MediaTile tile = (VaultSnapshot.MediaTile) next;
                // A 4-wide spacer precedes every tile except the first. The two branches open
                // groups with different keys so composition can tell them apart.
                if (index > 0) {
                    composer.startReplaceGroup(-1136400385);
                    SpacerKt.Spacer(GlanceModifiers.width(GlanceModifier.Companion, 4.0F), composer, 0, 0);
                } else {
                    composer.startReplaceGroup(-868641852);
                }
                composer.endReplaceGroup();
                Bitmap bitmapInvoke = (Bitmap) this.bitmaps.get(tile.id);
                // A tile whose bitmap is not loaded yet draws nothing but keeps its spacer, so two
                // spacers can end up side by side.
                if (bitmapInvoke == null) {
                    composer.startReplaceGroup(-868602514);
                } else {
                    composer.startReplaceGroup(-868602513);
                    VaultSnapshot.MediaTile.Companion companion = VaultSnapshot.MediaTile.Companion;
                    MediaViewsKt.MediaTileImage(this.context, tile, bitmapInvoke, this.tileWidth, 44.0F, this.tileHeight, composer, 24576);
                }
                composer.endReplaceGroup();
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
