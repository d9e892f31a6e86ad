/*
 * Renders the inside of an action button in one of five layouts picked by context, each built from
 * amount: a save label with a change count, a zap label with a bolt icon, a delete confirmation, a
 * plain zap label, or a small favourite icon with a count. Every branch follows the same pattern:
 * it composes when the change flags require it, otherwise skips the group, and then returns the
 * unit value.
 */
package unnamed;

import java.util.Arrays;

public final class ActionButtonContent implements Function3Callback {
   /**
    * Picks the layout; any value other than 1 to 4 falls back to the same save label as 0.
    */
   public final byte context;
   public final int amount;

   public ActionButtonContent(int amount, byte context) {
      this.context = context;
      this.amount = amount;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      Dimens2 modifier = Dimens2.INSTANCE;
      String noChanges = "No changes";
      UnitValue unit = UnitValue.INSTANCE;
      int amount = this.amount;
      ComposerHandle composer = (ComposerHandle) composerArg;
      int changed = (Integer) changedArg;
      switch (this.context) {
         case 0:
            // The second argument is true unless the masked change bits equal 16; shouldRun uses
            // both to decide whether to recompose, and skipToGroupEnd keeps the composer in step
            // when it does not.
            if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
               // For example, amount 0 shows "No changes", and amount 3 shows "Save (", then
               // changeCountLabel(3), then ")".
               EmojiComposables.EmojiText(amount != 0 ? TextJoin.concat("Save (", JaldaFenHelpers4.changeCountLabel(amount), ")") : noChanges, null, 0L, 0L, null, TextStyles.SMALL, null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         case 1:
            if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
               IconPainting.drawVectorIcon(AppIcons.BOLT, null, SizeModifiers.width(modifier, 20.0F), 0L, composer, 432, 8);
               GlanceAppWidgetSupport.PlainBox(composer, SizeModifiers.padding(modifier, 8.0F));
               // %,d groups digits with the default locale's separator, so 21000 may show as "Zap
               // 21,000 sats"; zero or negative amounts show "Zap --- sats".
               String label = TextJoin.concat("Zap ",
                     amount > 0 ? String.format("%,d", Arrays.copyOf(new Object[]{Integer.valueOf(amount)}, 1))
                     : "---", " sats");
               TextStyles medium = TextStyles.MEDIUM;
               EmojiComposables.EmojiText(label, null, 0L, UiUtils.packInt(16), null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                     1597440, 0, 262062);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         case 2:
            if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
               // The singular text is used only for exactly 1; any other count goes through
               // StringUtils2.format with the two text pieces.
               EmojiComposables.EmojiText(amount == 1 ? "Delete file and post" : StringUtils2.format(amount, "Delete file and ", " posts"), null,
                     Coroutines.color(4293212469L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                     384, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         case 3:
            if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
               EmojiComposables.EmojiText(StringUtils2.format(amount, "Zap ", " sats"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                     0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         case 4:
            if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
               IconImage icon = AppIcons.FAVORITE;
               long accent = ColorPalette2.ACCENT;
               IconPainting.drawVectorIcon(icon, null, SizeModifiers.width(modifier, 12.0F), accent, composer, 432, 0);
               GlanceAppWidgetSupport.PlainBox(composer, SizeModifiers.padding(modifier, 4.0F));
               // Shows the raw count with no digit grouping, unlike the zap label in case 1.
               EmojiComposables.EmojiText(String.valueOf(amount), null, ColorPalette2.primaryColor(), UiUtils.packInt(11), null, TextStyles.SMALL, TextDecorationPresets.UNDERLINE, 0L, null, null, 0L, 0,
                     false, 0, 0, null, composer, 1597440, 0, 261930);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         default:
            if (composer.shouldRun(changed & 1, (changed & 0x11) != 16)) {
               EmojiComposables.EmojiText(amount != 0 ? TextJoin.concat("Save (", JaldaFenHelpers4.changeCountLabel(amount), ")") : noChanges, null, 0L, 0L, null, TextStyles.SMALL, null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
      }
   }
}
