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

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.SizeModifiersKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.AppColors;
import unnamed.ComposeLambda;
import unnamed.GlanceModifiers;
import unnamed.ItemMerger;
import unnamed.MediaFeedContent;
import unnamed.MediaFilter;
import unnamed.MediaType;
import unnamed.WidgetLayouts;

public abstract class MediaViewsKt {
   // MediaFilterBar waits in MediaViewsKtWaiting.MediaFilterBar for ComposeLambda4 (its restart block), a file no build list holds.

   // MediaTileRow waits in MediaViewsKtWaiting.MediaTileRow for MediaTileRowContent, whose tiles are drawn by MediaTileImage (waiting for ComposeLambda4).

   // MediaGrid waits in MediaViewsKtWaiting.MediaGrid for PagedRowsComposable, a file no build list holds.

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

   // MediaTileImage waits in MediaViewsKtWaiting.MediaTileImage for ComposeLambda4 (its image content), a file no build list holds.
}
