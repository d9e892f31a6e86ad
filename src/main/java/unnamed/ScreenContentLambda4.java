/*
 * Renders one fixed piece of composable UI per mode: mostly single text labels for buttons, plus
 * section headers, gaps, a divider, icon-and-label rows, onboarding title-and-body pairs and a
 * tappable credit line. The mode byte is set once in the constructor, and apply switches on it
 * each time the content is composed; scopeArg is never read. Every branch has the same shape:
 * unbox the flags, ask the composer whether to run, then either emit the content or call
 * skipGroup, and return the shared UnitValue.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Composable content for buttons, headers and list rows, chosen by mode.
public final class ScreenContentLambda4 implements Function3 {
    /**
     * Selects the branch in apply. It is final, so one instance always renders the same content.
     * Modes 0 to 28 have their own case; any other byte value, including negatives, falls to
     * default.
     */
    public final byte mode;

    /**
     * Only stores the mode; nothing is composed until apply is called with a composer.
     */
    public ScreenContentLambda4(byte b) {
        this.mode = b;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        // Shared empty modifier that the sizing and padding helpers build on in the branches that
        // need a modifier; text-only branches pass null in the modifier slot instead.
        Modifier base = Modifier.Companion;
        // Every branch returns this one instance, so callers get no per-mode result.
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                // The composer and flags arrive as untyped arguments. A composerArg that is not a
                // ComposerHandle throws before anything is drawn, and so does a null flagsArg,
                // because it is unboxed to int.
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // shouldRun gets the low flag bit and whether bits 0 and 4 together differ from
                // the pattern 16. Worked: flags 16 gives 0 and false; flags 17 gives 1 and true;
                // flags 0 gives 0 and true, since 0 & 0x11 is 0.
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Block label in AppColors.WARNING; size and the remaining styling slots are
                    // passed as 0L, null, 0 or false.
                    Texts.text("Block", null, AppColors.WARNING, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262138);
                } else {
                    // When shouldRun returns false, nothing is emitted and skipGroup is called
                    // instead; every branch uses this same fallback.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Plain Cancel label: both color and size are 0L, unlike the warning-colored
                    // labels in modes 0 and 6.
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Text-only branch with the same argument layout as the plain Cancel label;
                    // only the string differs.
                    Texts.text("Switch to that account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    Texts.text("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Size comes from TextUnits.sp(12). The color is the primary field of the
                    // AppColorScheme read from the composer under ColorLocals.SCHEME.
                    long fontSize = TextUnits.sp(12);
                    FontWeight weight = FontWeight.Companion.getMedium();
                    Texts.text("Test", null, Colors.primaryOf((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 1597446, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    Texts.text("Clear", null, AppColors.WARNING, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Modes 8 to 15, 20, 21 and 25 to 28 wait in ScreenContentLambda4Waiting.java for the names they use
            // that no file holds (no built file makes them).
            case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 15: case 20: case 21: case 25: case 26: case 27: case 28:
                throw new IllegalStateException("mode " + this.mode + " waits in ScreenContentLambda4Waiting.java");
            case 16: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Done label colored with the primary field of the AppColorScheme read from
                    // the composer, the same lookup mode 5 uses.
                    Texts.text("Done", null, Colors.primaryOf((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Styled with AppColors.primaryText() and FontWeights.MEDIUM like the onboarding
                    // titles in modes 20 and 21, but at sp(15) instead of sp(20).
                    Texts.text("No, copy from my other vault", null, AppColors.primaryText(), TextUnits.sp(15), null, FontWeight.Companion.getMedium(), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    Texts.text("Sign in with a signer app", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Modes 19 and 24 are the same: Cancel in AppColors.textMuted(), with size left
                    // at 0L.
                    Texts.text("Cancel", null, AppColors.textMuted(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    Texts.text("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Passes 0L as the color, so unlike mode 0 this Block label is not drawn in
                    // the warning color.
                    Texts.text("Block", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    Texts.text("Cancel", null, AppColors.textMuted(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Catches mode 29 and every other value not listed above, and renders the REPLIES
                // heading.
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    long color = AppColors.textMuted();
                    long fontSize = TextUnits.sp(14);
                    FontWeight weight = FontWeight.Companion.getMedium();
                    // Letter spacing is em(0.5), passed in the spacing slot, and the text is
                    // padded by 16, 12, 16 and 14 through Paddings.sides.
                    long spacing = TextUnits.pack(0.5F, 2L << 32);
                    Texts.text("REPLIES", Paddings.padding(base, 16.0F, 12.0F, 16.0F, 14.0F), color, fontSize, null, weight, null, spacing, null, null,
                            0L, 0, false, 0, 0, null, composer, 102260742, 0, 261800);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
