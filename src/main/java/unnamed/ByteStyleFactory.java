/*
 * Holds one variant number and, when invoke is called with a composer and a change mask, emits one
 * fixed piece of content chosen by that number. Most cases pass a literal string to Texts.text; others
 * pass a material icon to IconViews.icon or draw a divider. Every case first lets
 * composer.shouldExecute decide from the mask whether to emit, and calls composer.skipToGroupEnd
 * instead when it returns false. Variants 0 through 28 have
 * their own case; any other value falls to the default branch.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ByteStyleFactory implements Function2 {
   /**
    * Fixed at construction, so each instance always emits the same content on every call to i.
    */
   public final byte variant;

   public ByteStyleFactory(byte variant) {
      this.variant = variant;
   }

   /**
    * Each case casts composerArg to Composer and unboxes changedArg as Integer, so a wrong type throws
    * ClassCastException and a null changedArg throws NullPointerException before anything is
    * emitted.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte variant = this.variant;
      // Only cases 7, 8 and 10 build on this modifier; the others pass null in that position or do
      // not take one.
      Modifier baseModifier = Modifier.Companion;
      // Every branch returns this same value, whether or not anything was emitted.
      Unit unit = Unit.INSTANCE;
      switch(variant) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // shouldExecute receives whether the mask's two low bits differ from 2 and its low bit:
         // changed = 2 gives (false, 0), and changed = 3 gives (true, 1). The same test guards every case
         // below.
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The string goes first and the composer follows sixteen fixed arguments; the
            // plain-text cases share the trailing 6, 0, 262142.
            Texts.text("bc1p\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  composer, 6, 0, 262142);
         } else {
            // When shouldExecute returns false nothing is emitted and composer.skipToGroupEnd is called; every case keeps
            // this else branch.
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Same plain-text call as case 0, with only the literal changed.
            Texts.text("Bitcoin On-Chain", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                  null, composer, 6, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 2: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Cases 2, 4 and 9 make this identical call, so all three emit the back arrow with the string
            // Back.
            IconViews.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 3: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Texts.text("Blocked", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                  6, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 4: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Identical to cases 2 and 9.
            IconViews.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 5: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Texts.text("npub1...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                  6, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 6: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Same plain-text call shape as cases 0 and 1.
            Texts.text("Media Servers", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  composer, 6, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 7: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Cases 7 and 8 share the delete icon, tint AppColors.ERROR and the 18 dp size
            // modifier; only the string differs.
            ImageVector icon = DeleteKt.getDelete(Icons.Filled.INSTANCE);
            long tint = AppColors.ERROR;
            IconViews.icon(icon, "Remove", SizeModifiers.size(baseModifier, 18.0F), tint, composer, 432, 0);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 8: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ImageVector icon = DeleteKt.getDelete(Icons.Filled.INSTANCE);
            long tint = AppColors.ERROR;
            // Same arguments as case 7 apart from the string.
            IconViews.icon(icon, "Discard waiting post", SizeModifiers.size(baseModifier, 18.0F), tint, composer, 432, 0);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 9: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Identical to cases 2 and 4.
            IconViews.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 10: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Unlike the plain-text cases, this one supplies a modifier, a colour from AppColors.HIGHLIGHT and a
            // 12 sp size, so its integers after the composer are 24630 and 262120 instead of
            // 6 and 262142.
            long textColor = AppColors.HIGHLIGHT;
            long fontSize = TextUnits.sp(12);
            // The modifier is baseModifier passed through Paddings.symmetric with 12.0F and
            // 8.0F.
            Texts.text("These servers use http, not https. Uploads and their sign-in go out unencrypted. Add an https server to keep them private.",
                  Paddings.symmetric(baseModifier, 12.0F, 8.0F), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                  null, composer, 24630, 0, 262120);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 11: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Plain-text call like case 1; the literal is passed through unchanged.
            Texts.text("https://blossom.example.com", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                  false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 12: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Plain-text call with default arguments, like cases 0 and 1.
            Texts.text("Your media server list is not published until you save.", null, 0L, 0L, null, null, null,
                  0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 13: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Cases 13 and 14 differ only in their literal.
            Texts.text("Public", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                  0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 14: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Texts.text("Private", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                  6, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 15: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Cases 15 and default make this same divider call with AppColors.secondaryText(), so any variant
            // outside 0 through 28 behaves like 15.
            Dividers.horizontalDivider(null, 0.0F, AppColors.secondaryText(), composer, 384, 3);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 16: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Cases 16, 17 and 18 differ only in their literal.
            Texts.text("Title", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                  0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 17: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Texts.text("Location", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                  6, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 18: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Texts.text("Notes", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                  0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 19: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Plain-text call with default arguments.
            Texts.text("Save this note as a draft?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                  false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 20: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Uses the close icon with the string Cancel and the same integers 48 and 12 as the Back cases.
            IconViews.icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Cancel", null, 0L, composer, 48, 12);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 21: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The third argument is AppColors.placeholder() here instead of 0L, and the final integer is 262138
            // rather than 262142.
            Texts.text("What's happening?", null, AppColors.placeholder(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                  0, null, composer, 6, 0, 262138);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 22: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The sixth argument is a semi-bold weight instead of null, and the integers after the composer are
            // 1572870 and 262078 instead of 6 and 262142.
            Texts.text("Delete this draft?", null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0,
                  null, composer, 1572870, 0, 262078);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 23: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Plain-text call with default arguments, like case 22 without the weight.
            Texts.text("It's only on this device, so it can't be recovered.", null, 0L, 0L, null, null, null, 0L,
                  null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 24: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Passes null as the second argument where cases 2 and 20 pass a string, AppColors.secondaryText() as
            // the fourth, and trailing integers 48 and 4.
            IconViews.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), null, null, AppColors.secondaryText(), composer, 48, 4);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 25: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Plain-text call with default arguments.
            Texts.text("Saved drafts stay on this device. Find them at the top of this editor.", null, 0L, 0L,
                  null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 26: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Plain-text call like case 0; the literal also ends with the ellipsis character.
            Texts.text("bunker://\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                  null, composer, 6, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 27: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Plain-text call with default arguments.
            Texts.text("Start fresh?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  composer, 6, 0, 262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 28: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The integer right after the composer is 0 here, where the other plain-text cases
            // pass 6.
            Texts.text("The app forgets its saved passwords, account keys and mesh key, and you sign in again with your key or password. The locked copy stays on the phone. Your mesh address will change.",
                  null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                  262142);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Identical to case 15.
            Dividers.horizontalDivider(null, 0.0F, AppColors.secondaryText(), composer, 384, 3);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      }
   }
}
