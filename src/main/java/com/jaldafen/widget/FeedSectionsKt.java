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

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.action.ActionKt;
import androidx.glance.layout.SizeModifiersKt;
import kotlin.jvm.functions.Function3;
import unnamed.AppColors;
import unnamed.GlanceModifiers;
import unnamed.WidgetFeedListContent;
import unnamed.FeedListUpdate;
import unnamed.WidgetDeepLinks;
import unnamed.WidgetLayouts;
import androidx.glance.GlanceModifier;
import unnamed.SnapshotRenderer;
import unnamed.TextUnits;
import unnamed.VaultStatusContent;

public abstract class FeedSectionsKt {
   /**
    * Padding is the inset FeedSection applies around its list.
    */
   public static final float Padding = 12.0F;
   public static final long Spacing = TextUnits.sp(12);

   // LabelChip waits in FeedSectionsKtWaiting.LabelChip for LabelStyle and the chip's LabelContent (only its restart ComposableLambda2 kind 10 and ItemsContent, a file no list builds, call it).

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

   // NoteThumbnail waits in FeedSectionsKtWaiting.NoteThumbnail for SnapshotPreview (only its own restart block NoteThumbnailUpdate calls it).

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

   // PeopleRow waits in FeedSectionsKtWaiting.PeopleRow for ItemsContent (only its own restart block PeopleRowUpdate calls it).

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
