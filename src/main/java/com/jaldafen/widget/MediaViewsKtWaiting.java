/*
 * MediaViewsKt's MediaGrid, kept out of the build with its lines unchanged: it uses PagedRowsComposable
 * (a file of another slice that no build list holds yet). MediaFilterBar, MediaTileRow and
 * MediaTileImage are back in MediaViewsKt. This file is in no build list; MediaGrid comes back into
 * MediaViewsKt when the file it waits for is built.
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
}
