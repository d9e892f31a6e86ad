/*
 * ReplyAuthorsContent's variant 0 (the note-count header, then an empty-vault line or a height-bounded list of the
 * notes that use a file) kept out of the build with its lines unchanged: it waits for RelayTaskContinuation kind 1,
 * the list's rows over notes, profiles and onProfileClick, which no file holds (RelayTaskContinuation holds kind 21
 * only), and no built file makes this variant. this in the moved lines stands for the content. This file is in no
 * build list.
 */
package unnamed;

import com.jaldafen.data.model.FeedProfile;

import java.util.List;
import java.util.Map;

final class ReplyAuthorsContentWaiting {

   // Variant 0 of a, as it stood in its switch.
   public final Object a(Object scope, Object composerArg, Object changedArg) {
      switch (variant) {
         case 0: {
            ax3 composer = (ax3) composerArg;
            int changed = (Integer) changedArg;
            // The second argument is false only when bits 0x11 of changed equal exactly 16:
            // changed = 16 gives false, while 0 or 17 give true. When R returns false, the else
            // branch calls composer.U instead of drawing.
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               // One note gives "1 note"; any other count, zero included, goes through
               // TextJoin.join with " notes".
               String title = notes.size() == 1 ? "1 note" : TextJoin.join(notes.size(), " notes");
               long textColor = ColorOps.BASE_TEXT;
               TextAlignment weight = TextAlignment.HEADING;
               long titleSize = TextUnits.sp(16);
               Labels.TextWithOptionalEmoji(title, oy8.C(modifier, 20.0F, 8.0F), textColor, titleSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     composer, 1597872, 0, 262056);
               // An empty list still gets the header above, so zero notes shows the count title
               // plus this message at 0.6 alpha of the base text color.
               if (notes.isEmpty()) {
                  composer.b0(-639013017);
                  long fadedColor = ColorOps.withAlpha(0.6F, textColor);
                  long messageSize = TextUnits.sp(14);
                  Labels.TextWithOptionalEmoji("No note on your vault uses this file", oy8.B(_BOUNDARY.fillWidth(modifier, 1.0F), 32.0F), fadedColor, messageSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
                  composer.p(false);
               } else {
                  composer.b0(-638782625);
                  // The list is bounded through heightRange with 0 and 480 at full width.
                  sf6 listModifier = _BOUNDARY.heightRange(_BOUNDARY.fillWidth(modifier, 1.0F), 0.0F, 480.0F, 1);
                  // The non-short-circuit | runs all three checks every time, so a later check is
                  // never skipped when an earlier one already returned true.
                  boolean inputsChanged = composer.h(notes) | composer.h(profiles) | composer.f(onProfileClick);
                  Object content = composer.O();
                  // A new RelayTaskContinuation (variant byte 1) is made and passed to l0 only on
                  // a flagged change or when O returned ComposerInstances.EMPTY; otherwise the
                  // object from O is used as is.
                  if (inputsChanged || content == empty) {
                     content = new RelayTaskContinuation(notes, profiles, onProfileClick, (byte) 1);
                     composer.l0(content);
                  }
                  ScrollList.show(listModifier, null, null, null, null, null, false, null, (ov3) content, composer, 6, 510);
                  composer.p(false);
               }
               // Runs after either branch and adds a 12-unit Gaps.space on a modifier passed
               // through InsetPadding.NAV_BAR.
               Gaps.space(composer, _BOUNDARY.height(InsetPadding.apply(modifier, InsetPadding.NAV_BAR), 12.0F));
            } else {
               composer.U();
            }
            return unit;
         }
      }
   }
}
