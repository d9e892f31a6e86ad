/*
 * FeedSectionsKt's composables that only their own restart blocks call, kept out of the build with their lines
 * unchanged because they use classes no file holds: LabelChip (LabelStyle, and a LabelContent of another shape
 * than the built one), NoteThumbnail (SnapshotPreview) and PeopleRow (ItemsContent). This file is in no build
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
   // FeedSectionsKt.LabelChip: waits for LabelStyle (the chip's style: its colour, route tag and the DMS entry) and a
   // LabelContent(color, style, count); called only by ComposableLambda2 kind 10 (its restart) and ItemsContent kind 0.
   public static final void LabelChip(Context context, LabelStyle style, Integer count, GlanceModifier modifier, Composer composer, int changed) {
      composer.startRestartGroup(619218460);
      int dirty = changed;
      dirty |= composer.changedInstance(context) ? 4 : 2;
      dirty |= composer.changed(style.ordinal()) ? 32 : 16;
      dirty |= composer.changed(count) ? 256 : 128;
      dirty |= composer.changed(modifier) ? 2048 : 1024;
      // Mask 1171 keeps bit 0 and the unchanged bits of the four slots.
      if (composer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         // style.colorValue becomes the color handed to LabelContent. The chip itself is the
         // caller's modifier under black at 6% alpha, rounded at 13, padded 9 and 8 symmetrically,
         // and tagged from style.tag.
         // A click on the chip opens the app on the style's route (WidgetDeepLinks.actionFor).
         long color = ColorKt.Color(style.colorValue);
         GlanceModifier tinted = GlanceModifiers.background(modifier, Colors.withAlpha(0.06F, DrawHelpers.BLACK));
         WidgetLayouts.renderContainer(ActionKt.clickable(GlanceModifiers.paddingSymmetric(GlanceModifiers.cornerRadius(tinted, 13.0F), 9.0F, 8.0F), WidgetDeepLinks.actionFor(context, style.tag)), 0, 1, (Function3) ComposableLambdaKt.rememberComposableLambda(-2121447808, true, new LabelContent(color, style, count), composer, 54), composer, 3072, 2);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // ComposableLambda2 takes its selector byte first, then changed, then the four arguments.
         scope.updateScope(new ComposableLambda2((byte)10, changed, context, style, count, modifier));
      }

   }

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

   // FeedSectionsKt.PeopleRow: waits for ItemsContent; called only by its restart block PeopleRowUpdate.
   public static final void PeopleRow(Context context, PeopleGroup group, int index, Composer composer, int changed) {
      composer.startRestartGroup(626582999);
      int dirty = changed;
      dirty |= composer.changedInstance(context) ? 4 : 2;
      dirty |= composer.changedInstance(group) ? 32 : 16;
      dirty |= composer.changed(index) ? 256 : 128;
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         // The size is Glance's LocalSize, a boxed DpSize read through GlanceModifiers.
         Object size = composer.consume(CompositionLocalsKt.getLocalSize());
         // Below 200 dp wide, only the first two people are kept. At or above 110 dp high with
         // more than two people left, takeFirstN(people, 2) is used; otherwise copyOf. Because a
         // narrow widget already has at most two people, takeFirstN runs only when the width is at
         // least 200. Example: 5 people at 250×120 goes to takeFirstN; 5 people at 180 wide
         // becomes take 2, then copyOf.
         int widthCompare = Float.compare(GlanceModifiers.widthOf(size), 200.0F);
         List people = group.people;
         if (widthCompare < 0) {
            people = CollectionsKt.take(people, 2);
         }

         // rows holds the people in rows of two (chunked), or all of them in a single row.
         List rows;
         if (Float.compare(GlanceModifiers.heightOf(size), 110.0F) >= 0 && people.size() > 2) {
            rows = CollectionsKt.chunked(people, 2);
         } else {
            rows = CollectionsKt.listOf(people);
         }

         // ItemsContent gets the rows, context and index, with 8 padding over the surface color.
         WidgetLayouts.column(GlanceModifiers.paddingAll(GlanceModifiers.background(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), AppColors.background()), 8.0F), 1, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1555253471, true, new ItemsContent(rows, context, index, (byte)1), composer, 54), composer, 3072, 4);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new PeopleRowUpdate(context, group, index, changed));
      }

   }

}
