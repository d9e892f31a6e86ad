/*
 * Shortens counts into compact labels and renders one relay status row. formatCount picks a
 * magnitude band and calls formatOneDecimal for the bands that show one decimal. RelayStatusRow
 * follows the group, dirty-mask and restart-scope pattern, tagging its row from status.tag.
 */
package com.jaldafen.widget;

import android.content.Context;

import unnamed.AppUtilities;
import unnamed.CloseUtils;
import unnamed.ColorTokens;
import unnamed.ComposeHelpers;
import unnamed.ComposeLambda6;
import unnamed.ComposeUtils2;
import unnamed.Coroutines;
import unnamed.MacCodec;
import unnamed.ModifierNone;
import unnamed.RelayDetails;
import unnamed.RelayRowContent;
import unnamed.RelayStatus;
import unnamed.ResourceLookup;
import unnamed.RestartScope;
import unnamed.SuffixText;
import unnamed.UiComposer;
import unnamed.VaultSupport;

public abstract class CountFormatKt {
   public static final int ZeroValue = 0;
   /**
    * Both colors are packed once, at class load, through Coroutines.colorOf.
    */
   public static final long PrimaryColor = Coroutines.colorOf(4281648985L);
   public static final long SecondaryColor = Coroutines.colorOf(4287532691L);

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

   public static final String formatCount(int count) {
      String text;
      // Bands: below 1000 shows the number as is; below 10 000, one decimal of thousands; below a
      // million, whole thousands by integer division; below ten million, one decimal of millions;
      // beyond that, whole millions. Examples: 1234 gives "1.2" with "k", 15 999 gives 15 with
      // "k", and 2 500 000 gives "2.5" with "M". Negative values land in the first band.
      if (count < 1000) {
         text = String.valueOf(count);
      } else if (count < 10000) {
         text = SuffixText.decimalWithSuffix(formatOneDecimal((double)count / 1000.0D), "k");
      } else if (count < 1000000) {
         text = SuffixText.intWithSuffix(count / 1000, "k");
      } else if (count < 10000000) {
         text = SuffixText.decimalWithSuffix(formatOneDecimal((double)count / 1000000.0D), "M");
      } else {
         text = SuffixText.intWithSuffix(count / 1000000, "M");
      }

      return text;
   }

   // Truncates to one decimal place and drops a trailing ".0".
   public static final String formatOneDecimal(double value) {
      // Casting after multiplying by 10 truncates toward zero. So 1.99 gives 19 tenths and "1.9",
      // while 2.0 gives 20 tenths and "2".
      int tenths = (int)(value * (double)10.0F);
      int whole = tenths / 10;
      tenths %= 10;
      return tenths == 0 ? String.valueOf(whole) : (new StringBuilder()).append(whole).append('.').append(tenths).toString();
   }
}
