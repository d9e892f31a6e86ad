/*
 * Builds one small piece of screen content per variant. invoke switches on the byte chosen at
 * construction and draws a text label, an icon row, a section heading or a status hint through the
 * passed composer. The arguments arrive untyped: second is always cast to Composer and third to
 * Integer flags, while first is read only by variant 7 and the default branch. Every branch either
 * renders or calls skipToGroupEnd, and all of them return the shared Unit.INSTANCE.
 * Modifier.Companion.EMPTY is the base for every padding and size modifier built here.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public final class ScreenContentFactory implements Function3 {
   /**
    * Selects the branch in invoke. Values 0 to 28 each have their own case; any other byte,
    * negative values included, falls to the default status-hint branch.
    */
   public final byte variant;

   public ScreenContentFactory(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Modifier.Companion modifier = Modifier.Companion;
      Unit result = Unit.INSTANCE;
      // Each case returns directly, so no case falls through into the next one.
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer)second;
            // Unboxing throws NullPointerException when third is null, and the same holds in every
            // branch.
            int flags = (Integer)third;
            // shouldRebuild receives the low bit of flags, plus a second flag that is false only
            // when bit 0x10 is set and bit 0x01 is clear. Example: flags 16 gives 16 & 0x11 = 16,
            // so the call gets (0, false); flags 17 gives (1, true); flags 0 gives (0, true).
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               long color = AppColors.primaryText();
               long fontSize = TextUnits.sp(15);
               androidx.compose.ui.text.font.FontWeight weight = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
               // The heading gets padding values 16, 20, 16 and 8 on the empty modifier, the
               // colour from headerColor, size packInt(15) and TextAlignment.PRIMARY.
               Texts.text("Quotes & highlights", Paddings.padding(modifier, 16.0F, 20.0F, 16.0F, 8.0F), color, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 1: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               // Cases 1 and 2 are identical: a Cancel label tinted with hintColor, with every
               // other argument left at its default.
               Texts.text("Cancel", null, AppColors.placeholder(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 2: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               Texts.text("Cancel", null, AppColors.placeholder(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 3: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               // Here 0L is passed for both colour and size, unlike the tinted labels in cases 1
               // and 2.
               Texts.text("Done", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 4: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               // The destructive colour is AppColors' ERROR field, while the hint and
               // header colours come from method calls.
               Texts.text("Unfollow", null, AppColors.ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 5: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               // Cases 5 and 6 repeat the untinted Cancel label. Done, Dismiss, Delete, Back and
               // the account-switch label also recur across several variants with identical
               // arguments.
               Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 6: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 7: {
            androidx.glance.layout.RowScope provider = (androidx.glance.layout.RowScope)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            // When neither bit 2 nor bit 4 is set yet, the branch records whether provider
            // changed: bit 4 if it did, bit 2 if not. Bit 8 selects changedInstance instead of
            // changed for that test.
            if ((flags & 6) == 0) {
               flags |= ((flags & 8) == 0 ? composer.changed(provider) : composer.changedInstance(provider)) ? 4 : 2;
            }
            // This check masks with 0x13, so rendering is skipped only when bits 0x10 and 0x02 are
            // set and 0x01 is clear. Example: flags 16 with an unchanged provider becomes 18, and
            // 18 & 0x13 = 18, so the second argument is false. A changed provider gives 20, and 20
            // & 0x13 = 16, so it is true.
            if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
               androidx.glance.text.TextKt.Text("On this day", null, IconDefs.HEADING, 1, composer, 3078, 2);
               // A Glance spacer with the row's defaultWeight takes the free width, so the date
               // sits at the row's end.
               androidx.glance.layout.SpacerKt.Spacer(provider.defaultWeight(androidx.glance.GlanceModifier.Companion), composer, 0, 0);
               // The date is read from the system clock on every rebuild and formatted with the
               // pattern MMM d in the default locale, giving a short month name and an unpadded
               // day.
               String date = LocalDate.now().format(DateTimeFormatter.ofPattern("MMM d", Locale.getDefault()));
               androidx.glance.text.TextKt.Text(date, null, IconDefs.CAPTION, 1, composer, 3072, 2);
            } else {
               // Skipping also avoids reading the clock and building the spacer's modifier.
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 8: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               // This hint uses the muted text colour (AppColors.textMuted), size packInt(14) and a
               // LinkStyle(3) in the tenth argument slot.
               Texts.text("Lost your other device? We'll bring your notes from relays", null, AppColors.textMuted(), TextUnits.sp(14), null, null, null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, composer, 24582, 0, 261098);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 9: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               ImageVector icon = androidx.compose.material.icons.filled.ContentPasteKt.getContentPaste(androidx.compose.material.icons.Icons.Filled.INSTANCE);
               ProvidableCompositionLocal colorsKey = AppTheme.localColors;
               // The app colours are consumed twice from the composer: the accent colours the 18-sized
               // icon and the Paste text.
               long tint = ((AppColors)composer.consume(colorsKey)).accent;
               IconViews.icon(icon, null, SizeModifiers.size(modifier, 18.0F), tint, composer, 432, 0);
               // A PlainBox 6 wide sits between the icon and the text.
               androidx.compose.foundation.layout.BoxKt.Box(SizeModifiers.width(modifier, 6.0F), composer, 0);
               Texts.text("Paste", null, ((AppColors)composer.consume(colorsKey)).accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            } else {
               // On a skip, neither theme lookup runs.
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 10: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               // Use is drawn with TextAlignment.ACTION and with default colour and size.
               Texts.text("Use", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 11: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               // Retry combines the theme's accent, size packInt(13) and
               // TextAlignment.ACTION.
               Texts.text("Retry", null, ((AppColors)composer.consume(AppTheme.localColors)).accent, TextUnits.sp(13), null, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 12: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               Texts.text("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 13: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               // Variants 13 and 27 render the same account-switch label with identical arguments.
               Texts.text("Switch to that account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 14: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               Texts.text("Done", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 15: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               Texts.text("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 16: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               Texts.text("Send to Nostr Vault", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 17: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               Texts.text("Back", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 18: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               // This branch hands the heading to TrustCardsKt.sectionHeader instead of drawing
               // text directly.
               TrustCardsKt.sectionHeader("Further out", composer, 6);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 19: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               // The add icon is sized 18 with tint 0L. The label's two leading spaces separate it
               // from the icon.
               IconViews.icon(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, SizeModifiers.size(modifier, 18.0F), 0L, composer, 432, 8);
               Texts.text("  Add option", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 20: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               Texts.text("Back", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 21: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               Texts.text("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 22: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               // Keep in variant 22 sits beside the Delete labels of variants 21, 23 and 24, and
               // only the text differs among them.
               Texts.text("Keep", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 23: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               Texts.text("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 24: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               Texts.text("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 25: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               Texts.text("Done", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 26: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               Texts.text("See private copies", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 27: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               Texts.text("Switch to that account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         case 28: {
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
               Texts.text("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return result;
         }
         default: {
            // The default branch expects first to be a ValuePair whose two components are
            // Booleans; unboxing a null component throws NullPointerException.
            kotlin.Pair status = (kotlin.Pair)first;
            Composer composer = (Composer)second;
            int flags = (Integer)third;
            // As in variant 7, bit 4 or bit 2 records whether status changed when neither bit is
            // set yet. Here changed is always used, because bit 8 is not consulted.
            if ((flags & 6) == 0) {
               flags |= composer.changed(status) ? 4 : 2;
            }
            if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
               boolean uploading = (Boolean)status.getFirst();
               boolean hasChanges = (Boolean)status.getSecond();
               // Uploading takes priority over unsaved changes. Example: (true, true) shows the
               // uploading text, (false, true) the prompt to tap Save, and (false, false) the
               // swipe-down hint. All three use hintColor at size packInt(11).
               Texts.text(uploading ? "Uploading photo\u2026"
                       : hasChanges ? "Tap Save to keep your changes" : "Swipe down to close", null, AppColors.placeholder(), TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            } else {
               // When the check fails, the status pair is never read, so its Booleans are unboxed
               // only on a rebuild.
               composer.skipToGroupEnd();
            }
            return result;
         }
      }
   }
}
