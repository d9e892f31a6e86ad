/*
 * MediaViewsKt's MediaFilterBar, MediaTileRow, MediaGrid and MediaTileImage, kept out of the build with
 * their lines unchanged: MediaFilterBar and MediaTileImage use ComposeLambda4, MediaGrid uses
 * PagedRowsComposable (files of other slices that no build list holds yet), and MediaTileRow's content
 * (MediaTileRowContent, MediaTileRow) draws its tiles through MediaTileImage (called there as
 * MediaThumbnail). This file is in no build list; each composable comes back into MediaViewsKt when
 * the file it waits for is built.
 */
package com.jaldafen.widget;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.Alignments;
import unnamed.AppUtilities;
import unnamed.CloseUtils;
import unnamed.ColorTokens;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambda4;
import unnamed.ComposeUtils2;
import unnamed.ContentLambda;
import unnamed.CoroutineErrors;
import unnamed.DpValue;
import unnamed.FilterHeaderContent;
import unnamed.GridSpec;
import unnamed.ItemMerger;
import unnamed.ListUtils;
import unnamed.Locals;
import unnamed.MacCodec;
import unnamed.MediaFeedContent;
import unnamed.MediaFeedUpdate;
import unnamed.MediaFilter;
import unnamed.MediaRowUpdate;
import unnamed.MediaTileRowContent;
import unnamed.MediaType;
import unnamed.ModifierNone;
import unnamed.JaldaFenHelpers2;
import unnamed.PackedDpSize;
import unnamed.PagedRowsComposable;
import unnamed.RelayUtils;
import unnamed.ResourceLookup;
import unnamed.RestartScope;
import unnamed.SnapshotTileContent;
import unnamed.SurfaceBox;
import unnamed.UiComposer;
import unnamed.VaultSupport;
import unnamed.WidgetModifier;

abstract class MediaViewsKtWaiting {
   public static final void MediaFilterBar(Context context, MediaFilter filter, UiComposer composer, int changed) {
      composer.startGroup(1605663558);
      // Argument k owns bits 3k+1 to 3k+3 of the mask. The top bit of its slot (4, 32, 256 and so
      // on) marks a changed value and the middle bit (2, 16, 128 and so on) an unchanged one.
      // These are ORed onto whatever bits the caller already put in changed.
      int dirty = changed;
      dirty |= composer.changedInstance(context) ? 4 : 2;
      dirty |= composer.changedInt(filter.ordinal()) ? 32 : 16;
      // Mask 19 keeps bit 0 and the two unchanged bits. The second argument is false only when the
      // result is 18: both arguments reported unchanged and bit 0 is clear. Only then may the
      // composer skip the body.
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         JaldaFenHelpers2.renderContainer(MacCodec.applyRoundedClip(MacCodec.circleBase(ModifierNone.INSTANCE), 26.0F), 1, ComposeUtils2.rememberCallbackHolder(-876241238, new FilterHeaderContent(context, filter), composer), composer, 3072, 2);
      } else {
         composer.skipToGroupEnd();
      }

      // endGroup pairs with the startGroup above. The update stored on the scope captures the
      // caller's original changed bits, not dirty.
      RestartScope scope = composer.endGroup();
      if (scope != null) {
         scope.update = new ComposeLambda4(context, filter, changed, (byte)17);
      }

   }

   public static final void MediaTileRow(Context context, ArrayList tiles, LinkedHashMap images, float width, float height, float corner, UiComposer composer, int changed) {
      composer.startGroup(1533219624);
      int dirty = changed;
      dirty |= composer.changedInstance(context) ? 4 : 2;
      dirty |= composer.changed(tiles) ? 32 : 16;
      dirty |= composer.changed(images) ? 256 : 128;
      dirty |= composer.changedFloat(width) ? 2048 : 1024;
      dirty |= composer.changedFloat(height) ? 16384 : 8192;
      dirty |= composer.changedFloat(corner) ? 131072 : 65536;
      // How many additional tiles fit in the row; none when the widget is too small.
      int count = 0;
      // Mask 74899 keeps bit 0 and the unchanged bits of all six slots.
      if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
         // Extra tiles appear only when the row is at least 150 wide and 132 high. Each 48 units
         // of width, plus a 4-unit allowance, buys one tile, clamped to 0..8. Example: width 200
         // gives (200 + 4) / 48 = 4.25, truncated to 4.
         if (!(height < 132.0F) && !(width < 150.0F)) {
            count = RelayUtils.clamp((int)((width + 4.0F) / 48.0F), 0, 8);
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
         VaultSnapshot.MediaTile first = (VaultSnapshot.MediaTile)ListUtils.firstItem(tiles);
         VaultSupport.ShowIconButton((WidgetModifier)null, 0, 0, ComposeUtils2.rememberCallbackHolder(-232343438, new MediaTileRowContent(images, first, count, width, context, rowHeight, corner, tiles), composer), composer, 3072, 7);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endGroup();
      if (scope != null) {
         // The trailing byte 1 sets this apart from MediaGrid, which builds the same
         // MediaRowUpdate with byte 0.
         scope.update = new MediaRowUpdate(context, tiles, images, width, height, corner, changed, (byte)1);
      }

   }

   public static final void MediaGrid(Context context, ArrayList tiles, LinkedHashMap images, float width, float height, float corner, UiComposer composer, int changed) {
      composer.startGroup(1534523200);
      int dirty = changed;
      dirty |= composer.changedInstance(context) ? 4 : 2;
      dirty |= composer.changed(tiles) ? 32 : 16;
      dirty |= composer.changed(images) ? 256 : 128;
      dirty |= composer.changedFloat(width) ? 2048 : 1024;
      dirty |= composer.changedFloat(height) ? 16384 : 8192;
      dirty |= composer.changedFloat(corner) ? 131072 : 65536;
      if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
         GridSpec grid;
         // Without a positive width and height, the grid falls back to two 64-unit columns and one
         // row.
         if (!(width <= 0.0F) && !(height <= 0.0F)) {
            // Square cells with 4dp gaps; at most 18 cells in total.
            int columns = RelayUtils.clamp((int)((width + 4.0F) / 68.0F), 2, 6);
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
         List visible = ListUtils.take(tiles, grid.columns * grid.rows);
         VaultSupport.ShowIconButton((WidgetModifier)null, 0, 0, ComposeUtils2.rememberCallbackHolder(1285869962, new PagedRowsComposable(visible, grid, images, context, grid.cellSize, corner), composer), composer, 3072, 7);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endGroup();
      if (scope != null) {
         scope.update = new MediaRowUpdate(context, tiles, images, width, height, corner, changed, (byte)0);
      }

   }

   public static final void MediaTileImage(Context context, VaultSnapshot.MediaTile tile, Bitmap bitmap, float width, float height, float corner, UiComposer composer, int changed) {
      composer.startGroup(-317050067);
      int dirty = changed;
      dirty |= composer.changedInstance(context) ? 4 : 2;
      dirty |= composer.changed(tile) ? 32 : 16;
      dirty |= composer.changedInstance(bitmap) ? 256 : 128;
      dirty |= composer.changedFloat(width) ? 2048 : 1024;
      // Height is compared only when both of the caller's bits for its slot (16384 and 8192, mask
      // 24576) are clear. If the caller already states whether height changed, that answer stands.
      if ((changed & 24576) == 0) {
         dirty |= composer.changedFloat(height) ? 16384 : 8192;
      }

      dirty |= composer.changedFloat(corner) ? 131072 : 65536;
      if (composer.shouldExecute(dirty & 1, (dirty & 74899) != 74898)) {
         // The tile's modifier is sized from width and height, clipped at corner and tagged with
         // the resource looked up for "media".
         WidgetModifier modifier = AppUtilities.withTag(CloseUtils.clipCorner(MacCodec.applyRoundedClip(MacCodec.roundedCornerBase(width), height), corner), ResourceLookup.lookupTag(context, "media"));
         ContentLambda content = ComposeUtils2.rememberCallbackHolder(834336911, new ComposeLambda4(bitmap, tile, (byte)18), composer);
         // The bitmap and tile reach the centered content through ComposeLambda4 with selector
         // byte 18. MediaFilterBar uses the same class with byte 17 for its restart update.
         SurfaceBox.render(modifier, Alignments.CENTER, content, composer, 384, 0);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endGroup();
      if (scope != null) {
         scope.update = new SnapshotTileContent(context, tile, bitmap, width, height, corner, changed);
      }

   }
}
