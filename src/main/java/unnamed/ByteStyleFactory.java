/*
 * Holds one variant number and, when i is called with a composer and a change mask, emits one
 * fixed piece of content chosen by that number. Most cases pass a literal string to yp9.b; others
 * pass a by6 icon to hg4.a or call lm0.a.a. Every case first lets composer.R decide from the mask
 * whether to emit, and calls composer.U instead when R returns false. Variants 0 through 28 have
 * their own case; any other value falls to the default branch.
 */
package unnamed;

public final class ByteStyleFactory implements cw3 {
   /**
    * Fixed at construction, so each instance always emits the same content on every call to i.
    */
   public final byte variant;

   public ByteStyleFactory(byte variant) {
      this.variant = variant;
   }

   /**
    * Each case casts composerArg to ax3 and unboxes changedArg as Integer, so a wrong type throws
    * ClassCastException and a null changedArg throws NullPointerException before anything is
    * emitted.
    */
   @Override
   public final Object i(Object composerArg, Object changedArg) {
      byte variant = this.variant;
      // Only cases 7, 8 and 10 build on this modifier; the others pass null in that position or do
      // not take one.
      pf6 baseModifier = pf6.n;
      // Every branch returns this same value, whether or not anything was emitted.
      j8a unit = j8a.a;
      switch(variant) {
      case 0: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         // R receives the mask's low bit and whether its two low bits differ from 2: changed = 2
         // gives (0, false), and changed = 3 gives (1, true). The same test guards every case
         // below.
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // The string goes first and the composer follows sixteen fixed arguments; the
            // plain-text cases share the trailing 6, 0, 262142.
            yp9.b("bc1p\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  composer, 6, 0, 262142);
         } else {
            // When R returns false nothing is emitted and composer.U is called; every case keeps
            // this else branch.
            composer.U();
         }
         return unit;
      }
      case 1: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Same plain-text call as case 0, with only the literal changed.
            yp9.b("Bitcoin On-Chain", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                  null, composer, 6, 0, 262142);
         } else {
            composer.U();
         }
         return unit;
      }
      case 2: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Cases 2, 4 and 9 make this identical call, so all three emit by6.L with the string
            // Back.
            hg4.a(by6.L, "Back", null, 0L, composer, 48, 12);
         } else {
            composer.U();
         }
         return unit;
      }
      case 3: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            yp9.b("Blocked", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                  6, 0, 262142);
         } else {
            composer.U();
         }
         return unit;
      }
      case 4: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Identical to cases 2 and 9.
            hg4.a(by6.L, "Back", null, 0L, composer, 48, 12);
         } else {
            composer.U();
         }
         return unit;
      }
      case 5: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            yp9.b("npub1...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                  6, 0, 262142);
         } else {
            composer.U();
         }
         return unit;
      }
      case 6: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Same plain-text call shape as cases 0 and 1.
            yp9.b("Media Servers", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  composer, 6, 0, 262142);
         } else {
            composer.U();
         }
         return unit;
      }
      case 7: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Cases 7 and 8 share icon by6.p0, tint j31.c and the w39.p(baseModifier, 18.0F)
            // modifier; only the string differs.
            ki4 icon = by6.p0;
            long tint = j31.c;
            hg4.a(icon, "Remove", w39.p(baseModifier, 18.0F), tint, composer, 432, 0);
         } else {
            composer.U();
         }
         return unit;
      }
      case 8: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            ki4 icon = by6.p0;
            long tint = j31.c;
            // Same arguments as case 7 apart from the string.
            hg4.a(icon, "Discard waiting post", w39.p(baseModifier, 18.0F), tint, composer, 432, 0);
         } else {
            composer.U();
         }
         return unit;
      }
      case 9: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Identical to cases 2 and 4.
            hg4.a(by6.L, "Back", null, 0L, composer, 48, 12);
         } else {
            composer.U();
         }
         return unit;
      }
      case 10: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Unlike the plain-text cases, this one supplies a modifier, a colour from j31.b and a
            // c93.T(12) value, so its integers after the composer are 24630 and 262120 instead of
            // 6 and 262142.
            long textColor = j31.b;
            long fontSize = c93.T(12);
            // The modifier is baseModifier passed through PaddingFactory.padding with 12.0F and
            // 8.0F.
            yp9.b("These servers use http, not https. Uploads and their sign-in go out unencrypted. Add an https server to keep them private.",
                  PaddingFactory.padding(baseModifier, 12.0F, 8.0F), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                  null, composer, 24630, 0, 262120);
         } else {
            composer.U();
         }
         return unit;
      }
      case 11: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Plain-text call like case 1; the literal is passed through unchanged.
            yp9.b("https://blossom.example.com", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                  false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.U();
         }
         return unit;
      }
      case 12: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Plain-text call with default arguments, like cases 0 and 1.
            yp9.b("Your media server list is not published until you save.", null, 0L, 0L, null, null, null,
                  0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.U();
         }
         return unit;
      }
      case 13: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Cases 13 and 14 differ only in their literal.
            yp9.b("Public", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                  0, 262142);
         } else {
            composer.U();
         }
         return unit;
      }
      case 14: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            yp9.b("Private", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                  6, 0, 262142);
         } else {
            composer.U();
         }
         return unit;
      }
      case 15: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Cases 15 and default make this same lm0.a.a call with j31.f(), so any variant
            // outside 0 through 28 behaves like 15.
            lm0.a.a(null, 0.0F, 0.0F, null, j31.f(), composer, 196608, 15);
         } else {
            composer.U();
         }
         return unit;
      }
      case 16: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Cases 16, 17 and 18 differ only in their literal.
            yp9.b("Title", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                  0, 262142);
         } else {
            composer.U();
         }
         return unit;
      }
      case 17: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            yp9.b("Location", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                  6, 0, 262142);
         } else {
            composer.U();
         }
         return unit;
      }
      case 18: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            yp9.b("Notes", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                  0, 262142);
         } else {
            composer.U();
         }
         return unit;
      }
      case 19: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Plain-text call with default arguments.
            yp9.b("Save this note as a draft?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                  false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.U();
         }
         return unit;
      }
      case 20: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Uses by6.M with the string Cancel and the same integers 48 and 12 as the Back cases.
            hg4.a(by6.M, "Cancel", null, 0L, composer, 48, 12);
         } else {
            composer.U();
         }
         return unit;
      }
      case 21: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // The third argument is j31.e() here instead of 0L, and the final integer is 262138
            // rather than 262142.
            yp9.b("What's happening?", null, j31.e(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                  0, null, composer, 6, 0, 262138);
         } else {
            composer.U();
         }
         return unit;
      }
      case 22: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // The sixth argument is zr3.s instead of null, and the integers after the composer are
            // 1572870 and 262078 instead of 6 and 262142.
            yp9.b("Delete this draft?", null, 0L, 0L, null, zr3.s, null, 0L, null, null, 0L, 0, false, 0, 0,
                  null, composer, 1572870, 0, 262078);
         } else {
            composer.U();
         }
         return unit;
      }
      case 23: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Plain-text call with default arguments, like case 22 without zr3.s.
            yp9.b("It's only on this device, so it can't be recovered.", null, 0L, 0L, null, null, null, 0L,
                  null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.U();
         }
         return unit;
      }
      case 24: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Passes null as the second argument where cases 2 and 20 pass a string, j31.f() as
            // the fourth, and trailing integers 48 and 4.
            hg4.a(by6.p0, null, null, j31.f(), composer, 48, 4);
         } else {
            composer.U();
         }
         return unit;
      }
      case 25: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Plain-text call with default arguments.
            yp9.b("Saved drafts stay on this device. Find them at the top of this editor.", null, 0L, 0L,
                  null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
         } else {
            composer.U();
         }
         return unit;
      }
      case 26: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Plain-text call like case 0; the literal also ends with the ellipsis character.
            yp9.b("bunker://\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                  null, composer, 6, 0, 262142);
         } else {
            composer.U();
         }
         return unit;
      }
      case 27: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Plain-text call with default arguments.
            yp9.b("Start fresh?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  composer, 6, 0, 262142);
         } else {
            composer.U();
         }
         return unit;
      }
      case 28: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // The integer right after the composer is 0 here, where the other plain-text cases
            // pass 6.
            yp9.b("The app forgets its saved passwords, account keys and mesh key, and you sign in again with your key or password. The locked copy stays on the phone. Your mesh address will change.",
                  null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                  262142);
         } else {
            composer.U();
         }
         return unit;
      }
      default: {
         ax3 composer = (ax3)composerArg;
         int changed = (Integer)changedArg;
         if (composer.R(changed & 1, (changed & 3) != 2)) {
            // Identical to case 15.
            lm0.a.a(null, 0.0F, 0.0F, null, j31.f(), composer, 196608, 15);
         } else {
            composer.U();
         }
         return unit;
      }
      }
   }
}
