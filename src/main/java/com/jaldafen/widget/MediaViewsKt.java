/*
 * Builds the widget's media area: a filter header, a single row of tiles, a grid of tiles, a
 * section that filters a snapshot's media by type, and the image for one tile. Every function
 * follows one protocol. It opens a keyed group on the UiComposer and ORs per-argument change flags
 * into a dirty mask. It then either builds its content through a callback from
 * rememberCallbackHolder or calls skipToGroupEnd. Finally it closes the group and hands any
 * returned RestartScope an update object built from the same arguments. MediaSection reads the
 * container size from Locals, and MediaTileRow and MediaGrid turn width and height into tile
 * counts.
 */
package com.jaldafen.widget;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.action.ActionKt;
import androidx.glance.layout.Alignment;
import androidx.glance.layout.BoxKt;
import androidx.glance.layout.SizeModifiersKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AppColors;
import unnamed.ComposeLambda;
import unnamed.ComposeLambda4;
import unnamed.FilterHeaderContent;
import unnamed.GlanceModifiers;
import unnamed.GridSpec;
import unnamed.ItemMerger;
import unnamed.MediaFeedContent;
import unnamed.MediaFilter;
import unnamed.MediaTileRowContent;
import unnamed.MediaType;
import unnamed.PagedRowsComposable;
import unnamed.ResourceLookup;
import unnamed.WidgetLayouts;

public abstract class MediaViewsKt {
   public static final void MediaFilterBar(Context context, MediaFilter filter, Composer composer, int changed) {
      composer = composer.startRestartGroup(1605663558);
      // Argument k owns bits 3k+1 to 3k+3 of the mask. The top bit of its slot (4, 32, 256 and so
      // on) marks a changed value and the middle bit (2, 16, 128 and so on) an unchanged one.
      // These are ORed onto whatever bits the caller already put in changed.
      int dirty = changed;
      dirty |= composer.changedInstance(context) ? 4 : 2;
      dirty |= composer.changed(filter.ordinal()) ? 32 : 16;
      // Mask 19 keeps bit 0 and the two unchanged bits. The second argument is false only when the
      // result is 18: both arguments reported unchanged and bit 0 is clear. Only then may the
      // composer skip the body.
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         // A full-width bar 26 high, its content centred vertically.
         WidgetLayouts.renderContainer(GlanceModifiers.height(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion), 26.0F), 0, 1, (Function3) ComposableLambdaKt.rememberComposableLambda(-876241238, true, new FilterHeaderContent(context, filter), composer, 54), composer, 3072, 2);
      } else {
         composer.skipToGroupEnd();
      }

      // endGroup pairs with the startGroup above. The update stored on the scope captures the
      // caller's original changed bits, not dirty.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeLambda4(context, filter, changed, (byte)17));
      }

   }

   public static final void MediaTileRow(Context context, ArrayList tiles, LinkedHashMap images, float width, float height, float corner, Composer composer, int changed) {
      composer = composer.startRestartGroup(1533219624);
      int dirty = changed;
      dirty |= composer.changedInstance(context) ? 4 : 2;
      dirty |= composer.changed(tiles) ? 32 : 16;
      dirty |= composer.changed(images) ? 256 : 128;
      dirty |= composer.changed(width) ? 2048 : 1024;
      dirty |= composer.changed(height) ? 16384 : 8192;
      dirty |= composer.changed(corner) ? 131072 : 65536;
      // How many additional tiles fit in the row; none when the widget is too small.
      int count = 0;
      // Mask 74899 keeps bit 0 and the unchanged bits of all six slots.
      if (composer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
         // Extra tiles appear only when the row is at least 150 wide and 132 high. Each 48 units
         // of width, plus a 4-unit allowance, buys one tile, clamped to 0..8. Example: width 200
         // gives (200 + 4) / 48 = 4.25, truncated to 4.
         if (!(height < 132.0F) && !(width < 150.0F)) {
            count = RangesKt.coerceIn((int)((width + 4.0F) / 48.0F), 0, 8);
         }

         // The first tile is drawn on its own, so at most size minus one tiles can follow it. With
         // 3 tiles and a count of 4, count drops to 2. With no tiles, last is -1 and count becomes
         // -1, which the next test treats like zero.
         int last = tiles.size() - 1;
         if (count > last) {
            count = last;
         }

         float rowHeight;
         // When extra tiles are shown, 48 units (44 plus a 4 gap) come off the first tile's
         // height, so height 150 leaves 102. Otherwise the first tile takes the full height.
         if (count > 0) {
            rowHeight = height - 44.0F - 4.0F;
         } else {
            rowHeight = height;
         }

         // MediaTileRowContent receives the first tile separately, together with the whole list,
         // the count and the derived rowHeight.
         VaultSnapshot.MediaTile first = (VaultSnapshot.MediaTile)CollectionsKt.first(tiles);
         WidgetLayouts.column(null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-232343438, true, new MediaTileRowContent(images, first, count, width, context, rowHeight, corner, tiles), composer, 54), composer, 3072, 7);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block (the code's MediaRowUpdate, byte 1) draws the row again.
         scope.updateScope((c, i) -> {
            MediaTileRow(context, tiles, images, width, height, corner, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }

   }

   public static final void MediaGrid(Context context, ArrayList tiles, LinkedHashMap images, float width, float height, float corner, Composer composer, int changed) {
      composer = composer.startRestartGroup(1534523200);
      int dirty = changed;
      dirty |= composer.changedInstance(context) ? 4 : 2;
      dirty |= composer.changed(tiles) ? 32 : 16;
      dirty |= composer.changed(images) ? 256 : 128;
      dirty |= composer.changed(width) ? 2048 : 1024;
      dirty |= composer.changed(height) ? 16384 : 8192;
      dirty |= composer.changed(corner) ? 131072 : 65536;
      if (composer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
         GridSpec grid;
         // Without a positive width and height, the grid falls back to two 64-unit columns and one
         // row.
         if (!(width <= 0.0F) && !(height <= 0.0F)) {
            // Square cells with 4dp gaps; at most 18 cells in total.
            int columns = RangesKt.coerceIn((int)((width + 4.0F) / 68.0F), 2, 6);
            // The 4-unit gaps are removed before dividing. Example: width 280 gives 284 / 68 = 4
            // columns and cellSize (280 − 12) / 4 = 67. Width 100 gives 1, clamped up to 2, and
            // cellSize 48.
            float cellSize = (width - (float)(columns - 1) * 4.0F) / (float)columns;
            // Rows are the number of cell-plus-gap steps that fit in height + 4, at least 1, and
            // capped at 18 / columns. Continuing with width 280 and height 200: 204 / 71 gives 2
            // rows, under the cap of 4, so 8 cells. With 6 columns the cap is 3 rows.
            int rows = Math.min(Math.max(1, (int)((height + 4.0F) / (4.0F + cellSize))), Math.max(1, 18 / columns));
            grid = new GridSpec(cellSize, columns, rows);
         } else {
            grid = new GridSpec(64.0F, 2, 1);
         }

         // take keeps only the first columns × rows tiles, in list order.
         List visible = CollectionsKt.take(tiles, grid.columns * grid.rows);
         // The rows (PagedRowsComposable) stand in a Glance column, as MediaTileRow's tiles do.
         WidgetLayouts.column(null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1285869962, true, new PagedRowsComposable(visible, grid, images, context, grid.cellSize, corner), composer, 54), composer, 3072, 7);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block (the code's MediaRowUpdate, byte 0) draws the grid again.
         scope.updateScope((c, i) -> {
            MediaGrid(context, tiles, images, width, height, corner, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }

   }

   public static final void MediaSection(Context context, VaultSnapshot snapshot, LinkedHashMap images, MediaFilter filter, ItemMerger merger, Composer composer, int changed) {
      composer = composer.startRestartGroup(-1772134797);
      int dirty = changed;
      dirty |= composer.changedInstance(context) ? 4 : 2;
      dirty |= composer.changed(snapshot) ? 32 : 16;
      dirty |= composer.changed(images) ? 256 : 128;
      dirty |= composer.changed(filter.ordinal()) ? 2048 : 1024;
      dirty |= composer.changed(merger) ? 16384 : 8192;
      boolean roomy = false;
      if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
         // The container size arrives packed in one long. roomy needs at least 200 wide and 140
         // high, compared as dp.
         long size = GlanceModifiers.packedSizeOf(composer.consume(CompositionLocalsKt.getLocalSize()));
         if (Float.compare(GlanceModifiers.packedWidth(size), 200.0F) >= 0 && Float.compare(GlanceModifiers.packedHeight(size), 140.0F) >= 0) {
            roomy = true;
         }

         Iterable media = snapshot.media;
         ArrayList filtered = new ArrayList();
         // The filter is matched by ordinal: 0 keeps every tile, 1 only IMAGE, 2 only VIDEO and 3
         // only GIF. Reordering or adding MediaFilter constants changes what this switch selects.
         // Non-matching kinds hit continue and are never added.
         for (Object item : media) {
            MediaType kind = ((VaultSnapshot.MediaTile)item).kind;
            switch (filter.ordinal()) {
            case 0:
               break;
            case 1:
               if (kind != MediaType.IMAGE) {
                  continue;
               }
               break;
            case 2:
               if (kind != MediaType.VIDEO) {
                  continue;
               }
               break;
            case 3:
               if (kind != MediaType.GIF) {
                  continue;
               }
               break;
            default:
               throw new NoWhenBranchMatchedException();
            }

            filtered.add(item);
         }

         // The content gets the filtered list, the untouched snapshot, the packed size and the
         // roomy flag. The outer box gets the surface color and 8 padding.
         WidgetLayouts.column(GlanceModifiers.paddingAll(GlanceModifiers.background(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), AppColors.background()), 8.0F), 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1582927849, true, new MediaFeedContent(roomy, context, filter, size, filtered, merger, images, snapshot), composer, 54), composer, 3072, 6);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeLambda(context, snapshot, images, filter, merger, changed, (byte)15));
      }

   }

   public static final void MediaTileImage(Context context, VaultSnapshot.MediaTile tile, Bitmap bitmap, float width, float height, float corner, Composer composer, int changed) {
      composer = composer.startRestartGroup(-317050067);
      int dirty = changed;
      dirty |= composer.changedInstance(context) ? 4 : 2;
      dirty |= composer.changed(tile) ? 32 : 16;
      dirty |= composer.changedInstance(bitmap) ? 256 : 128;
      dirty |= composer.changed(width) ? 2048 : 1024;
      // Height is compared only when both of the caller's bits for its slot (16384 and 8192, mask
      // 24576) are clear. If the caller already states whether height changed, that answer stands.
      if ((changed & 24576) == 0) {
         dirty |= composer.changed(height) ? 16384 : 8192;
      }

      dirty |= composer.changed(corner) ? 131072 : 65536;
      if (composer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
         // The tile's modifier is sized from width and height, clipped at corner and tagged with
         // the resource looked up for "media".
         GlanceModifier modifier = ActionKt.clickable(GlanceModifiers.cornerRadius(GlanceModifiers.height(GlanceModifiers.width(GlanceModifier.Companion, width), height), corner), ResourceLookup.lookupTag(context, "media"));
         Function2 content = (Function2) ComposableLambdaKt.rememberComposableLambda(834336911, true, new ComposeLambda4(bitmap, tile, (byte)18), composer, 54);
         // The bitmap and tile reach the centered content through ComposeLambda4 with selector
         // byte 18. MediaFilterBar uses the same class with byte 17 for its restart update.
         BoxKt.Box(modifier, Alignment.Companion.getCenter(), content, composer, 384, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block (the code's SnapshotTileContent) draws the tile again.
         scope.updateScope((c, i) -> {
            MediaTileImage(context, tile, bitmap, width, height, corner, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
         });
      }

   }
}
