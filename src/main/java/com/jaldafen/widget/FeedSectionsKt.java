/*
 * Builds note and status sections for the widget: a tinted label chip, the feed or mentions list,
 * a note thumbnail, the relay status block and a row of people, plus a relative last-updated text.
 * Each composable opens a keyed group on the Composer and ORs per-argument change flags into a
 * dirty mask. It renders through Glance's Column or Row (WidgetLayouts) with content from
 * rememberComposableLambda, or skips to the group end. It then gives any ScopeUpdateScope an
 * update holding the same arguments. FeedSection and PeopleRow read the container size from
 * Glance's LocalSize, while NoteThumbnail takes that size as a parameter.
 */
package com.jaldafen.widget;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import androidx.compose.ui.graphics.ColorKt;
import kotlin.collections.CollectionsKt;
import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.action.ActionKt;
import androidx.glance.layout.SizeModifiersKt;
import kotlin.jvm.functions.Function3;
import unnamed.AppColors;
import unnamed.ComposableLambda2;
import unnamed.Colors;
import unnamed.DrawHelpers;
import unnamed.ItemsContent;
import unnamed.LabelContent;
import unnamed.LabelStyle;
import unnamed.PeopleGroup;
import unnamed.PeopleRowUpdate;
import unnamed.GlanceModifiers;
import unnamed.WidgetFeedListContent;
import unnamed.FeedListUpdate;
import unnamed.WidgetDeepLinks;
import unnamed.WidgetLayouts;
import androidx.glance.GlanceModifier;
import unnamed.NoteThumbnailUpdate;
import unnamed.SnapshotPreview;
import unnamed.SnapshotRenderer;
import unnamed.TextUnits;
import unnamed.VaultStatusContent;

public abstract class FeedSectionsKt {
   /**
    * Padding is the inset FeedSection applies around its list.
    */
   public static final float Padding = 12.0F;
   public static final long Spacing = TextUnits.sp(12);

   // LabelChip: a section chip of the widget's row (ItemsContent draws one for each LabelStyle; its restart is
   // ComposableLambda2 kind 10): the style's label and count in its colour, opening the app on its route.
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


   public static final void FeedSection(Context context, VaultSnapshot snapshot, Map images, boolean showMentions, int limit, boolean compact, Composer composer, int changed) {
      composer = composer.startRestartGroup(-379672159);
      int dirty = changed;
      dirty |= composer.changedInstance(context) ? 4 : 2;
      dirty |= composer.changed(snapshot) ? 32 : 16;
      dirty |= composer.changed(images) ? 256 : 128;
      dirty |= composer.changed(showMentions) ? 2048 : 1024;
      dirty |= composer.changed(limit) ? 16384 : 8192;
      dirty |= composer.changed(compact) ? 131072 : 65536;
      if (composer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
         List notes;
         // showMentions picks snapshot.mentions over snapshot.feed. It also picks the tag key,
         // "mentions" or "feed".
         if (showMentions) {
            notes = snapshot.mentions;
         } else {
            notes = snapshot.feed;
         }

         // WidgetFeedListContent (FeedListContent, a name R8 also gave the feed screen's restart
         // block) receives both the chosen list and the whole snapshot, along with the
         // packed size, limit, compact and images.
         long size = GlanceModifiers.packedSizeOf(composer.consume(CompositionLocalsKt.getLocalSize()));
         WidgetLayouts.column(ActionKt.clickable(GlanceModifiers.paddingAll(GlanceModifiers.background(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), AppColors.background()), Padding), WidgetDeepLinks.actionFor(context, showMentions ? "mentions" : "feed")), 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1086632215, true, new WidgetFeedListContent(snapshot, notes, showMentions, size, limit, context, images, compact), composer, 54), composer, 3072, 6);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new FeedListUpdate(context, snapshot, images, showMentions, limit, compact, changed));
      }

   }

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

   public static final void RelayStatusSection(Context context, VaultSnapshot snapshot, Composer composer, int changed) {
      composer.startRestartGroup(-1151571145);
      int dirty = changed;
      dirty |= composer.changedInstance(context) ? 4 : 2;
      dirty |= composer.changed(snapshot) ? 32 : 16;
      if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         // The block is tagged "relay" and padded 12. VaultStatusContent receives the whole
         // snapshot.
         WidgetLayouts.column(ActionKt.clickable(GlanceModifiers.paddingAll(GlanceModifiers.background(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), AppColors.background()), 12.0F), WidgetDeepLinks.actionFor(context, "relay")), 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(1377833089, true, new VaultStatusContent(snapshot, (byte)1), composer, 54), composer, 3072, 6);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new SnapshotRenderer(context, snapshot, changed));
      }

   }

   // PeopleRow: the widget's chip row, drawn by ItemsContent (its restart is PeopleRowUpdate).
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

   public static final String formatLastUpdated(long updatedAt) {
      String text;
      // updatedAt must be epoch milliseconds, since it is subtracted from
      // System.currentTimeMillis. Any value up to 0 is treated as absent.
      if (updatedAt <= 0L) {
         text = "no data yet";
      } else {
         // Minutes are whole, by truncating division, so a future timestamp gives a negative count
         // and reads "just now". Under 60 shows minutes, under 1440 shows hours, and anything
         // above shows days. Example: 90 minutes gives 1 with "h ago"; 3000 minutes gives 2 with
         // "d ago".
         long minutes = (System.currentTimeMillis() - updatedAt) / (long)60000;
         // The count and its unit are joined as they are: 5 minutes give "5m ago".
         if (minutes < 1L) {
            text = "just now";
         } else if (minutes < 60L) {
            text = minutes + "m ago";
         } else if (minutes < 1440L) {
            text = minutes / (long)60 + "h ago";
         } else {
            text = minutes / (long)1440 + "d ago";
         }
      }

      return text;
   }
}
