/*
 * CountFormatKt's RelayStatusRow, kept out of the build with its lines unchanged: it uses RelayDetails and
 * RelayRowContent, which no file holds, and only its own restart block (ComposeLambda6, in no build list) calls it.
 * This file is in no build list; the composable comes back into CountFormatKt when its names are written and a
 * live caller draws it.
 */
package com.jaldafen.widget;

import android.content.Context;

import unnamed.AppUtilities;
import unnamed.CloseUtils;
import unnamed.ColorTokens;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambda6;
import unnamed.ComposeUtils2;
import unnamed.MacCodec;
import unnamed.ModifierNone;
import unnamed.RelayDetails;
import unnamed.RelayRowContent;
import unnamed.RelayStatus;
import unnamed.ResourceLookup;
import unnamed.RestartScope;
import unnamed.UiComposer;
import unnamed.VaultSupport;

abstract class CountFormatKtWaiting {
   public static final void RelayStatusRow(Context context, RelayStatus status, RelayDetails details, UiComposer composer, int changed) {
      composer.startGroup(1961181553);
      int dirty = changed;
      dirty |= composer.changedInstance(context) ? 4 : 2;
      dirty |= composer.changedInt(status.ordinal()) ? 32 : 16;
      dirty |= composer.changed(details) ? 256 : 128;
      if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
         // The row is clipped at 16 and padded 6 over the surface color. RelayRowContent sees only
         // details; status supplies just the tag.
         VaultSupport.ShowIconButton(AppUtilities.withTag(ComposeHelpers.paddingAll(CloseUtils.clipCorner(AppUtilities.background(MacCodec.circleClip(ModifierNone.INSTANCE), ColorTokens.surfaceColor), 16.0F), 6.0F), ResourceLookup.lookupTag(context, status.tag)), 1, 1, ComposeUtils2.rememberCallbackHolder(-1389005849, new RelayRowContent(details, (byte)0), composer), composer, 3072, 0);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endGroup();
      if (scope != null) {
         scope.update = new ComposeLambda6(context, status, details, changed);
      }

   }
}
