/*
 * Builds note and status sections for the widget: a tinted label chip, the feed or mentions list,
 * a note thumbnail, the relay status block and a row of people, plus a relative last-updated text.
 * Each composable opens a keyed group on the UiComposer and ORs per-argument change flags into a
 * dirty mask. It renders through ShowIconButton or renderContainer with content from
 * rememberCallbackHolder, or skips to the group end. It then gives any RestartScope an update
 * holding the same arguments. FeedSection and PeopleRow read the packed container size from
 * Locals.containerSize, while NoteThumbnail takes that size as a parameter.
 */
package com.jaldafen.widget;

import androidx.glance.layout.SizeModifiersKt;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;
import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.AppUtilities;
import unnamed.CloseUtils;
import unnamed.Color2;
import unnamed.ColorTokens;
import unnamed.ComposableLambda2;
import unnamed.GlanceModifiers;
import unnamed.ComposeUtils2;
import unnamed.Coroutines;
import unnamed.DpValue;
import unnamed.FeedListContent;
import unnamed.FeedListUpdate;
import unnamed.ItemsContent;
import unnamed.LabelContent;
import unnamed.LabelStyle;
import unnamed.ListFactory;
import unnamed.ListUtils;
import unnamed.Locals;
import unnamed.MacCodec;
import androidx.glance.GlanceModifier;
import unnamed.JaldaFenHelpers2;
import unnamed.NoteThumbnailUpdate;
import unnamed.PackedDpSize;
import unnamed.PeopleGroup;
import unnamed.PeopleRowUpdate;
import unnamed.ResourceLookup;
import unnamed.RestartScope;
import unnamed.SnapshotPreview;
import unnamed.SnapshotRenderer;
import unnamed.UiComposer;
import unnamed.UiUtils;
import unnamed.VaultStatusContent;
import unnamed.VaultSupport;
import unnamed.WidgetModifier;

public abstract class FeedSectionsKt {
   /**
    * Padding is the inset FeedSection applies around its list.
    */
   public static final float Padding = 12.0F;
   public static final long Spacing = UiUtils.packInt(12);

   public static final void LabelChip(Context context, LabelStyle style, Integer count, WidgetModifier modifier, UiComposer composer, int changed) {
      composer.startGroup(619218460);
      int dirty = changed;
      dirty |= composer.changedInstance(context) ? 4 : 2;
      dirty |= composer.changedInt(style.ordinal()) ? 32 : 16;
      dirty |= composer.changed(count) ? 256 : 128;
      dirty |= composer.changed(modifier) ? 2048 : 1024;
      // Mask 1171 keeps bit 0 and the unchanged bits of the four slots.
      if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
         // style.colorValue becomes the color handed to LabelContent. The chip itself is the
         // caller's modifier under black at 6% alpha, rounded at 13, padded 9 and 8 symmetrically,
         // and tagged from style.tag.
         long color = Coroutines.colorOf(style.colorValue);
         WidgetModifier tinted = AppUtilities.background(modifier, Color2.withAlpha(0.06F, Color2.BLACK));
         JaldaFenHelpers2.renderContainer(AppUtilities.withTag(GlanceModifiers.paddingSymmetric(CloseUtils.clipCorner(tinted, 13.0F), 9.0F, 8.0F), ResourceLookup.lookupTag(context, style.tag)), 1, ComposeUtils2.rememberCallbackHolder(-2121447808, new LabelContent(color, style, count), composer), composer, 3072, 2);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endGroup();
      if (scope != null) {
         // ComposableLambda2 takes its selector byte first, then changed, then the four arguments.
         scope.update = new ComposableLambda2((byte)10, changed, context, style, count, modifier);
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

         // FeedListContent receives both the chosen list and the whole snapshot, along with the
         // packed size, limit, compact and images.
         long size = ((PackedDpSize)composer.consume(Locals.containerSize)).packedValue;
         VaultSupport.ShowIconButton(AppUtilities.withTag(GlanceModifiers.paddingAll(AppUtilities.background(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), ColorTokens.surfaceColor), Padding), ResourceLookup.lookupTag(context, showMentions ? "mentions" : "feed")), 0, 0, ComposeUtils2.rememberCallbackHolder(1086632215, new FeedListContent(snapshot, notes, showMentions, size, limit, context, images, compact), composer), composer, 3072, 6);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new FeedListUpdate(context, snapshot, images, showMentions, limit, compact, changed));
      }

   }

   public static final void NoteThumbnail(Context context, VaultSnapshot.SnapshotNote note, Bitmap bitmap, int index, long containerSize, UiComposer composer, int changed) {
      composer.startGroup(2111697827);
      int dirty = changed;
      dirty |= composer.changedInstance(context) ? 4 : 2;
      dirty |= composer.changed(note) ? 32 : 16;
      dirty |= composer.changedInstance(bitmap) ? 256 : 128;
      dirty |= composer.changedInt(index) ? 2048 : 1024;
      // containerSize is compared through changedLong in the fifth slot, so a new size marks the
      // thumbnail dirty like any other argument.
      dirty |= composer.changedLong(containerSize) ? 16384 : 8192;
      if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
         // As in DayNoteCard, the tag key is "note/" plus note.id. SnapshotPreview gets the
         // bitmap, note, index and size.
         JaldaFenHelpers2.renderContainer(AppUtilities.withTag(MacCodec.circleBase(GlanceModifier.Companion), ResourceLookup.lookupTag(context, "note/" + note.id)), 0, ComposeUtils2.rememberCallbackHolder(1356039359, new SnapshotPreview(bitmap, note, index, containerSize), composer), composer, 3072, 2);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endGroup();
      if (scope != null) {
         scope.update = new NoteThumbnailUpdate(context, note, bitmap, index, containerSize, changed);
      }

   }

   public static final void RelayStatusSection(Context context, VaultSnapshot snapshot, UiComposer composer, int changed) {
      composer.startGroup(-1151571145);
      int dirty = changed;
      dirty |= composer.changedInstance(context) ? 4 : 2;
      dirty |= composer.changed(snapshot) ? 32 : 16;
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         // The block is tagged "relay" and padded 12. VaultStatusContent receives the whole
         // snapshot.
         VaultSupport.ShowIconButton(AppUtilities.withTag(GlanceModifiers.paddingAll(AppUtilities.background(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), ColorTokens.surfaceColor), 12.0F), ResourceLookup.lookupTag(context, "relay")), 0, 0, ComposeUtils2.rememberCallbackHolder(1377833089, new VaultStatusContent(snapshot, (byte)1), composer), composer, 3072, 6);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endGroup();
      if (scope != null) {
         scope.update = new SnapshotRenderer(context, snapshot, changed);
      }

   }

   public static final void PeopleRow(Context context, PeopleGroup group, int index, UiComposer composer, int changed) {
      composer.startGroup(626582999);
      int dirty = changed;
      dirty |= composer.changedInstance(context) ? 4 : 2;
      dirty |= composer.changedInstance(group) ? 32 : 16;
      dirty |= composer.changedInt(index) ? 256 : 128;
      if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         long size = ((PackedDpSize)composer.consume(Locals.containerSize)).packedValue;
         // Below 200 dp wide, only the first two people are kept. At or above 110 dp high with
         // more than two people left, takeFirstN(people, 2) is used; otherwise copyOf. Because a
         // narrow widget already has at most two people, takeFirstN runs only when the width is at
         // least 200. Example: 5 people at 250×120 goes to takeFirstN; 5 people at 180 wide
         // becomes take 2, then copyOf.
         int widthCompare = DpValue.compareDp(PackedDpSize.width(size), 200.0F);
         List people = group.people;
         if (widthCompare < 0) {
            people = ListUtils.take(people, 2);
         }

         List rows;
         if (DpValue.compareDp(PackedDpSize.height(size), 110.0F) >= 0 && people.size() > 2) {
            rows = ListUtils.takeFirstN(people, 2);
         } else {
            rows = ListFactory.copyOf(people);
         }

         // ItemsContent gets the rows, context and index, with 8 padding over the surface color.
         VaultSupport.ShowIconButton(GlanceModifiers.paddingAll(AppUtilities.background(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), ColorTokens.surfaceColor), 8.0F), 1, 0, ComposeUtils2.rememberCallbackHolder(-1555253471, new ItemsContent(rows, context, index, (byte)1), composer), composer, 3072, 4);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endGroup();
      if (scope != null) {
         scope.update = new PeopleRowUpdate(context, group, index, changed);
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
