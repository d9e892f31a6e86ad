/*
 * Draws two note cards: one for a single day note at a given index, and one for an on-this-day
 * entry whose layout depends on container width. Both build a dirty mask from their arguments.
 * Each either renders through VaultSupport.ShowIconButton with content from a remembered callback
 * holder or skips to the group end. Any returned RestartScope gets an update carrying the original
 * arguments and changed bits.
 */
package com.jaldafen.widget;

import android.content.Context;

import unnamed.AppUtilities;
import unnamed.ColorTokens;
import unnamed.ComposeHelpers;
import unnamed.ComposeUtils2;
import unnamed.DayNoteContent;
import unnamed.DispatchLambda2;
import unnamed.DpValue;
import unnamed.Locals;
import unnamed.MacCodec;
import unnamed.ModifierNone;
import unnamed.OnThisDayContent;
import unnamed.OnThisDayWidget;
import unnamed.PackedDpSize;
import unnamed.ResourceLookup;
import unnamed.RestartScope;
import unnamed.UiComposer;
import unnamed.VaultSupport;

public abstract class NoteCardsKt {
   public static final void DayNoteCard(Context context, VaultSnapshot.DayNote note, int index, UiComposer composer, int changed) {
      composer.startGroup(2103878334);
      int dirty = changed;
      dirty |= composer.changedInstance(context) ? 4 : 2;
      dirty |= composer.changed(note) ? 32 : 16;
      dirty |= composer.changedInt(index) ? 256 : 128;
      // Mask 147 keeps bit 0 and the unchanged bits of the context, note and index slots.
      if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         // The tag key is "note/" plus note.id, so each note looks up its own tag.
         VaultSupport.ShowIconButton(AppUtilities.withTag(MacCodec.circleBase(ModifierNone.INSTANCE), ResourceLookup.lookupTag(context, "note/" + note.id)), 0, 0, ComposeUtils2.rememberCallbackHolder(156194612, new DayNoteContent(note, index, (byte)2), composer), composer, 3072, 6);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endGroup();
      if (scope != null) {
         scope.update = new DispatchLambda2(context, note, index, changed);
      }

   }

   public static final void OnThisDayCard(Context context, VaultSnapshot.OnThisDay day, UiComposer composer, int changed) {
      composer.startGroup(1796324916);
      int dirty = changed;
      dirty |= composer.changedInstance(context) ? 4 : 2;
      dirty |= composer.changedInstance(day) ? 32 : 16;
      if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         // wide is true at 200 dp width or more, read from the packed container size. That same
         // size is also passed on to OnThisDayWidget.
         long size = ((PackedDpSize)composer.consume(Locals.containerSize)).packedValue;
         boolean wide;
         if (DpValue.compareDp(PackedDpSize.width(size), 200.0F) >= 0) {
            wide = true;
         } else {
            wide = false;
         }

         // The card is padded 12 over the surface color and tagged with the "feed" resource, the
         // same key FeedSection uses for its non-mention list.
         VaultSupport.ShowIconButton(AppUtilities.withTag(ComposeHelpers.paddingAll(AppUtilities.background(MacCodec.circleClip(ModifierNone.INSTANCE), ColorTokens.surfaceColor), 12.0F), ResourceLookup.lookupTag(context, "feed")), 0, 0, ComposeUtils2.rememberCallbackHolder(76651690, new OnThisDayWidget(day, wide, size, context), composer), composer, 3072, 6);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endGroup();
      if (scope != null) {
         scope.update = new OnThisDayContent(context, day, changed);
      }

   }
}
