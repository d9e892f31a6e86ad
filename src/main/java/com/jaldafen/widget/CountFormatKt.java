/*
 * Shortens counts into compact labels and renders one relay status row. formatCount picks a
 * magnitude band and calls formatOneDecimal for the bands that show one decimal. RelayRow (the
 * vault glance widget's row for its pinned metric: the MetricKind and its MetricLabel) follows the
 * group, dirty-mask and restart-scope pattern, tagging its row from status.tag.
 */
package com.jaldafen.widget;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.glance.GlanceModifier;
import androidx.glance.action.ActionKt;
import androidx.glance.layout.SizeModifiersKt;
import kotlin.jvm.functions.Function3;
import unnamed.AppColors;
import unnamed.Colors;
import unnamed.ComposeLambda6;
import unnamed.ComposeUtils2;
import unnamed.GlanceModifiers;
import unnamed.MetricKind;
import unnamed.MetricLabel;
import unnamed.RelayRowContent;
import unnamed.ResourceLookup;
import unnamed.WidgetLayouts;

public abstract class CountFormatKt {
   public static final int ZeroValue = 0;
   /**
    * Both colors are packed once, at class load, through Colors.of.
    */
   public static final long PrimaryColor = Colors.of(4281648985L);
   public static final long SecondaryColor = Colors.of(4287532691L);


   public static final String formatCount(int count) {
      String text;
      // Bands: below 1000 shows the number as is; below 10 000, one decimal of thousands; below a
      // million, whole thousands by integer division; below ten million, one decimal of millions;
      // beyond that, whole millions. Examples: 1234 gives "1.2" with "k", 15 999 gives 15 with
      // "k", and 2 500 000 gives "2.5" with "M". Negative values land in the first band.
      if (count < 1000) {
         text = String.valueOf(count);
      } else if (count < 10000) {
         text = formatOneDecimal((double)count / 1000.0D) + "k";
      } else if (count < 1000000) {
         text = count / 1000 + "k";
      } else if (count < 10000000) {
         text = formatOneDecimal((double)count / 1000000.0D) + "M";
      } else {
         text = count / 1000000 + "M";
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

   public static final void RelayRow(Context context, MetricKind status, MetricLabel details, Composer composer, int changed) {
      composer.startRestartGroup(1961181553);
      int dirty = changed;
      dirty |= composer.changedInstance(context) ? 4 : 2;
      dirty |= composer.changed(status.ordinal()) ? 32 : 16;
      dirty |= composer.changed(details) ? 256 : 128;
      if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         // The row is clipped at 16 and padded 6 over the surface color. RelayRowContent sees only
         // details; status supplies just the tag.
         WidgetLayouts.column(ActionKt.clickable(GlanceModifiers.paddingAll(GlanceModifiers.cornerRadius(GlanceModifiers.background(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), AppColors.background()), 16.0F), 6.0F), ResourceLookup.lookupTag(context, status.tag)), 1, 1, (Function3) ComposeUtils2.rememberCallbackHolder(-1389005849, new RelayRowContent(details, (byte)0), composer), composer, 3072, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeLambda6(context, status, details, changed));
      }

   }
}
