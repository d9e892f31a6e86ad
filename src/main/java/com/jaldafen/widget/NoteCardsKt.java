/*
 * Draws two note cards: one for a single day note at a given index, and one for an on-this-day
 * entry whose layout depends on container width. Both build a dirty mask from their arguments.
 * Each either renders through Glance's Column (WidgetLayouts.column) with content from
 * rememberComposableLambda or skips to the group end. Any returned ScopeUpdateScope gets an update
 * carrying the original arguments and changed bits.
 */
package com.jaldafen.widget;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.action.ActionKt;
import androidx.glance.layout.SizeModifiersKt;
import kotlin.jvm.functions.Function3;
import unnamed.AppColors;
import unnamed.DayNoteContent;
import unnamed.DispatchLambda2;
import unnamed.GlanceModifiers;
import unnamed.OnThisDayContent;
import unnamed.OnThisDayWidget;
import unnamed.WidgetDeepLinks;
import unnamed.WidgetLayouts;

public abstract class NoteCardsKt {
   public static final void DayNoteCard(Context context, VaultSnapshot.DayNote note, int index, Composer composer, int changed) {
      composer = composer.startRestartGroup(2103878334);
      int dirty = changed;
      dirty |= composer.changedInstance(context) ? 4 : 2;
      dirty |= composer.changed(note) ? 32 : 16;
      dirty |= composer.changed(index) ? 256 : 128;
      // Mask 147 keeps bit 0 and the unchanged bits of the context, note and index slots.
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         // The click action's route is "note/" plus note.id, so each note opens itself.
         WidgetLayouts.column(ActionKt.clickable(SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion), WidgetDeepLinks.actionFor(context, "note/" + note.id)), 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(156194612, true, new DayNoteContent(note, index, (byte)2), composer, 54), composer, 3072, 6);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new DispatchLambda2(context, note, index, changed));
      }

   }

   public static final void OnThisDayCard(Context context, VaultSnapshot.OnThisDay day, Composer composer, int changed) {
      composer = composer.startRestartGroup(1796324916);
      int dirty = changed;
      dirty |= composer.changedInstance(context) ? 4 : 2;
      dirty |= composer.changedInstance(day) ? 32 : 16;
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         // wide is true at 200 dp width or more, read from the packed container size (Glance's
         // LocalSize). That same size is also passed on to OnThisDayWidget.
         long size = GlanceModifiers.packedSizeOf(composer.consume(CompositionLocalsKt.getLocalSize()));
         boolean wide;
         if (Float.compare(GlanceModifiers.packedWidth(size), 200.0F) >= 0) {
            wide = true;
         } else {
            wide = false;
         }

         // The card fills the widget, padded 12 over the surface color, and opens the "feed" route,
         // the same one FeedSection uses for its non-mention list.
         WidgetLayouts.column(ActionKt.clickable(GlanceModifiers.paddingAll(GlanceModifiers.background(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), AppColors.background()), 12.0F), WidgetDeepLinks.actionFor(context, "feed")), 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(76651690, true, new OnThisDayWidget(day, wide, size, context), composer, 54), composer, 3072, 6);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new OnThisDayContent(context, day, changed));
      }

   }
}
