/*
 * Composable row body for one main media tile followed by a grid of smaller tiles. The main tile
 * is drawn only when thumbnails holds a bitmap under the tile's id. The smaller tiles go into a
 * container where rowWidth, less the 4-unit gaps, is split evenly.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.SpacerKt;
import com.jaldafen.widget.MediaViewsKt;
import com.jaldafen.widget.VaultSnapshot;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class MediaTileRowContent implements Function3 {
    public final LinkedHashMap thumbnails;
    public final VaultSnapshot.MediaTile tile;
    public final int columns;
    public final float rowWidth;
    public final Context context;
    public final float mainHeight;
    public final float tileHeight;
    public final ArrayList tiles;

    public MediaTileRowContent(LinkedHashMap thumbnails, VaultSnapshot.MediaTile tile, int columns, float rowWidth, Context context, float mainHeight, float tileHeight, ArrayList tiles) {
        this.thumbnails = thumbnails;
        this.tile = tile;
        this.columns = columns;
        this.rowWidth = rowWidth;
        this.context = context;
        this.mainHeight = mainHeight;
        this.tileHeight = tileHeight;
        this.tiles = tiles;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scopeHolder = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scopeHolder.getClass();
        // When shouldExecute returns false, the whole row is skipped.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            VaultSnapshot.MediaTile tile = this.tile;
            String id = tile.id;
            LinkedHashMap thumbnails = this.thumbnails;
            Bitmap bitmap = (Bitmap) thumbnails.get(id);
            float rowWidth = this.rowWidth;
            Context context = this.context;
            float tileHeight = this.tileHeight;
            // A missing bitmap still opens and closes its own keyed group, so both branches leave
            // the groups balanced.
            if (bitmap == null) {
                composer.startReplaceGroup(1743948277);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1743948278);
                VaultSnapshot.MediaTile.Companion companion = VaultSnapshot.MediaTile.Companion;
                MediaViewsKt.MediaTileImage(context, tile, bitmap, rowWidth, this.mainHeight, tileHeight, composer, 0);
                composer.endReplaceGroup();
            }
            int columns = this.columns;
            // The positive-columns guard also keeps the division below from dividing by zero.
            // Otherwise only an empty group is emitted.
            if (columns > 0) {
                composer.startReplaceGroup(1744044533);
                // A 4-wide element comes before the grid, matching the gap width used in the tile
                // width sum.
                SpacerKt.Spacer(GlanceModifiers.width(GlanceModifier.Companion, 4.0f), composer, 0, 0);
                // Each tile gets (rowWidth − 4·(columns − 1)) / columns. A rowWidth of 200 with 3
                // columns leaves 192 after two gaps, so each tile is 64 wide.
                WidgetLayouts.renderContainer(null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1246306195, true, new MediaTileRow(this.tiles, columns, thumbnails, context, (rowWidth - 4.0f * (columns - 1)) / columns, tileHeight), composer, 54), composer, 3072, 7);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1744562512);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
