/*
 * FeedSectionsKt's composables that only their own restart blocks call, kept out of the build with their lines
 * unchanged because they use classes no file holds: NoteThumbnail (SnapshotPreview; LabelChip and PeopleRow are
 * back in FeedSectionsKt). This file is in no build
 * list; a composable comes back into FeedSectionsKt when its names are written and a live caller draws it.
 */
package com.jaldafen.widget;

import android.content.Context;
import android.graphics.Bitmap;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.action.ActionKt;
import androidx.glance.layout.SizeModifiersKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import unnamed.AppColors;
import unnamed.ComposableLambda2;
import unnamed.GlanceModifiers;
import unnamed.Colors;
import unnamed.DrawHelpers;
import unnamed.FeedListContent;
import unnamed.FeedListUpdate;
import unnamed.ItemsContent;
import unnamed.LabelContent;
import unnamed.LabelStyle;
import unnamed.WidgetDeepLinks;
import unnamed.WidgetLayouts;
import androidx.glance.GlanceModifier;
import unnamed.NoteThumbnailUpdate;
import unnamed.PeopleGroup;
import unnamed.PeopleRowUpdate;
import unnamed.SnapshotPreview;
import unnamed.SnapshotRenderer;
import unnamed.TextUnits;
import unnamed.VaultStatusContent;

final class FeedSectionsKtWaiting {
   // FeedSectionsKt.NoteThumbnail: waits for SnapshotPreview; called only by its restart block NoteThumbnailUpdate.
   public static final void NoteThumbnail(Context context, VaultSnapshot.SnapshotNote note, Bitmap bitmap, int index, long containerSize, Composer composer, int changed) {
      composer.startRestartGroup(2111697827);
      int dirty = changed;
      dirty |= composer.changedInstance(context) ? 4 : 2;
      dirty |= composer.changed(note) ? 32 : 16;
      dirty |= composer.changedInstance(bitmap) ? 256 : 128;
      dirty |= composer.changed(index) ? 2048 : 1024;
      // containerSize is compared through changed(long) in the fifth slot, so a new size marks the
      // thumbnail dirty like any other argument.
      dirty |= composer.changed(containerSize) ? 16384 : 8192;
      if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
         // As in DayNoteCard, the tag key is "note/" plus note.id. SnapshotPreview gets the
         // bitmap, note, index and size.
         WidgetLayouts.renderContainer(ActionKt.clickable(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion), WidgetDeepLinks.actionFor(context, "note/" + note.id)), 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1356039359, true, new SnapshotPreview(bitmap, note, index, containerSize), composer, 54), composer, 3072, 2);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new NoteThumbnailUpdate(context, note, bitmap, index, containerSize, changed));
      }

   }

}
