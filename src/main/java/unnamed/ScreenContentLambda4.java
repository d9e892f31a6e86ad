/*
 * Renders one fixed piece of composable UI per mode: mostly single text labels for buttons, plus
 * section headers, gaps, a divider, icon-and-label rows, onboarding title-and-body pairs and a
 * tappable credit line. The mode byte is set once in the constructor, and apply switches on it
 * each time the content is composed; scopeArg is never read. Every branch has the same shape:
 * unbox the flags, ask the composer whether to run, then either emit the content or call
 * skipGroup, and return the shared UnitValue.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import android.content.Context;
import kotlin.jvm.functions.Function0;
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
            case 9: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Same icon, spacer, label sequence as mode 8, but with CommonUi.backArrow()
                    // (material's auto-mirrored back arrow) at size 18 and 0L passed as the color to both icon and text.
                    IconViews.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, SizeModifiers.size(base, 18.0F), 0L, composer, 432, 8);
                    SpacerKt.Spacer(SizeModifiers.width(base, 4.0F), composer, 6);
                    Texts.text("Back", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Modes 10 and 12 emit only the section divider (UiHelpers.smallGap in the code, StartForegroundKt.SectionDivider's shape), with 0 as its first argument.
                    StartForegroundKt.SectionDivider(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Section header through StartForegroundKt.SectionHeader (UiHelpers.sectionHeader in the code); modes 11 and 14 pass the
                    // same title, and mode 13 passes a different one.
                    StartForegroundKt.SectionHeader("Songs", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    StartForegroundKt.SectionDivider(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    StartForegroundKt.SectionHeader("Their songs", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    StartForegroundKt.SectionHeader("Songs", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Modes 25 and 26 emit only the section divider (ListHelpers.listGap in the code), with 0 as its first argument.
                    StartForegroundKt.SectionDivider(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    StartForegroundKt.SectionDivider(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // The divider gets a symmetric padding of 16 and 0 built on the empty
                    // modifier.
                    Dividers.horizontalDivider(Paddings.symmetric(base, 16.0F, 0.0F), 0.0F, 0L, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    long color = AppColors.textMuted();
                    long fontSize = TextUnits.sp(13);
                    // Full width, padded by Paddings.symmetric with 0 and 24. The text uses
                    // AppColors.textMuted() at sp(13), the sans-serif family (the code's secondary font family) and alignment value
                    // 3.
                    Modifier modifier = Paddings.symmetric(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 24.0F);
                    Object align = TextAlignValue.of(3);
                    Texts.text("No replies yet", modifier, color, fontSize, null, null, FontFamily.Companion.getSansSerif(), 0L, null, align, 0L, 0, false, 0, 0, null,
                            composer, 24630, 0, 260968);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Icon, a spacer 4 wide and the label are emitted in that order, all using
                    // Palette.ACCENT so the icon and text match; the icon is sized 14 and the text
                    // uses sp(12).
                    ImageVector mirrorIcon = AppIcons.MIRROR;
                    long accent = AppColors.ACCENT;
                    IconViews.icon(mirrorIcon, null, SizeModifiers.size(base, 14.0F), accent, composer, 3504, 0);
                    SpacerKt.Spacer(SizeModifiers.width(base, 4.0F), composer, 6);
                    Texts.text("Mirror", null, accent, TextUnits.sp(12), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 1597830, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // The Android Context is read from the composer under AndroidLocals.CONTEXT so
                    // the click action can capture it.
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    long color = AppColors.textMuted();
                    long fontSize = TextUnits.sp(12);
                    FontWeight weight = FontWeight.Companion.getMedium();
                    // Full-width modifier padded by 16 on all sides; it is later wrapped by
                    // Clickables.clickable, so the whole padded area is the click target.
                    Modifier modifier = Paddings.padding(SizeKt.fillMaxWidth(base, 1.0F), 16.0F);
                    // Checked before the remembered slot is read; a true result forces a new
                    // action even when one is already stored.
                    boolean changed = composer.changed(context);
                    Object onClick = composer.rememberedValue();
                    // Recreate the click action only when the context changed.
                    if (changed || onClick == Composer.Companion.getEmpty()) {
                        // The action is also built on the first run, when the remembered slot
                        // still holds Sentinels.EMPTY. setRemembered stores it, so later runs with
                        // an unchanged context reuse the stored object.
                        onClick = new ContextAction(context, (byte) 4);
                        composer.updateRememberedValue(onClick);
                    }
                    // The remembered object is cast to Action here, so the slot must hold the
                    // ContextAction created above.
                    Texts.text("Music from Wavlake", Clickables.clickable(modifier, true, null, null, (Function0) onClick), color, fontSize, null, weight, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    long titleColor = AppColors.primaryText();
                    long titleSize = TextUnits.sp(20);
                    FontWeight weight = FontWeight.Companion.getMedium();
                    // The title spans the full width through fillMaxWidth on the empty modifier
                    // and uses sp(20) with medium weight; TextAlignValue(3) is passed in its
                    // alignment slot.
                    Texts.text("Welcome to Nostr", SizeKt.fillMaxWidth(base, 1.0F), titleColor, titleSize, null, weight, null, 0L, null, TextAlignValue.of(3), 0L, 0,
                            false, 0, 0, null, composer, 1597494, 0, 261032);
                    // gapAndBodyColor receives the empty modifier, 12 and the composer, and the
                    // long it returns is used as the body text color.
                    long bodyColor = ColumnHelpers.gapAndBodyColor(base, 12.0F, composer);
                    long bodySize = TextUnits.sp(15);
                    // The body uses sp(15) text with an sp(22) line height, passed in the
                    // line-height slot after the alignment.
                    long lineHeight = TextUnits.sp(22);
                    Texts.text("Nostr is an open social protocol. You own your identity through a cryptographic keypair -- no company controls your account. Your posts are broadcast to relays and can be read by anyone.",
                            null, bodyColor, bodySize, null, null, null, 0L, null, TextAlignValue.of(3), lineHeight, 0, false, 0, 0, null, composer,
                            24576, 48, 259050);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    long titleColor = AppColors.primaryText();
                    long titleSize = TextUnits.sp(20);
                    FontWeight weight = FontWeight.Companion.getMedium();
                    // Same title-then-body layout as mode 20; only the two strings differ.
                    Texts.text("Your Personal Archive", SizeKt.fillMaxWidth(base, 1.0F), titleColor, titleSize, null, weight, null, 0L, null, TextAlignValue.of(3), 0L,
                            0, false, 0, 0, null, composer, 1597494, 0, 261032);
                    long bodyColor = ColumnHelpers.gapAndBodyColor(base, 12.0F, composer);
                    long bodySize = TextUnits.sp(15);
                    long lineHeight = TextUnits.sp(22);
                    Texts.text("Nostr Vault runs a HAVEN relay right on your device. Every note, message, and media file you interact with is archived locally. Your data stays with you -- not on someone else's server.",
                            null, bodyColor, bodySize, null, null, null, 0L, null, TextAlignValue.of(3), lineHeight, 0, false, 0, 0, null, composer,
                            24576, 48, 259050);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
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
