/*
 * Renders one fixed piece of composable UI per mode: mostly single text labels for buttons, plus
 * section headers, gaps, a divider, icon-and-label rows, onboarding title-and-body pairs and a
 * tappable credit line. The mode byte is set once in the constructor, and apply switches on it
 * each time the content is composed; scopeArg is never read. Every branch has the same shape:
 * unbox the flags, ask the composer whether to run, then either emit the content or call
 * skipGroup, and return the shared UnitValue.
 */
package unnamed;

import android.content.Context;

// Composable content for buttons, headers and list rows, chosen by mode.
public final class ScreenContentLambda4 implements TriFunction {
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
    public final Object apply(Object scopeArg, Object composerArg, Object flagsArg) {
        // Shared empty modifier that the sizing and padding helpers build on in the branches that
        // need a modifier; text-only branches pass null in the modifier slot instead.
        EmptyModifier base = EmptyModifier.INSTANCE;
        // Every branch returns this one instance, so callers get no per-mode result.
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.mode) {
            case 0: {
                // The composer and flags arrive as untyped arguments. A composerArg that is not a
                // ComposerHandle throws before anything is drawn, and so does a null flagsArg,
                // because it is unboxed to int.
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                // shouldRun gets the low flag bit and whether bits 0 and 4 together differ from
                // the pattern 16. Worked: flags 16 gives 0 and false; flags 17 gives 1 and true;
                // flags 0 gives 0 and true, since 0 & 0x11 is 0.
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    // Block label in ThemeColors.warning; size and the remaining styling slots are
                    // passed as 0L, null, 0 or false.
                    TextElements.text("Block", null, ThemeColors.warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262138);
                } else {
                    // When shouldRun returns false, nothing is emitted and skipGroup is called
                    // instead; every branch uses this same fallback.
                    composer.skipGroup();
                }
                return unit;
            }
            case 1: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    // Plain Cancel label: both color and size are 0L, unlike the warning-colored
                    // labels in modes 0 and 6.
                    TextElements.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 2: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    TextElements.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 3: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    // Text-only branch with the same argument layout as the plain Cancel label;
                    // only the string differs.
                    TextElements.text("Switch to that account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 4: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    TextElements.text("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 5: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    // Size comes from UiHelpers.sp(12). The color is the primary field of the
                    // AppColorScheme read from the composer under ColorLocals.SCHEME.
                    long fontSize = UiHelpers.sp(12);
                    FontWeights weight = FontWeights.MEDIUM;
                    TextElements.text("Test", null, ((AppColorScheme) composer.readLocal(ColorLocals.SCHEME)).primary, fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 1597446, 0, 262058);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 6: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    TextElements.text("Clear", null, ThemeColors.warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262138);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 7: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    TextElements.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 8: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    // Icon, a spacer 4 wide and the label are emitted in that order, all using
                    // Palette.ACCENT so the icon and text match; the icon is sized 14 and the text
                    // uses sp(12).
                    VectorIcon mirrorIcon = AppIcons.MIRROR;
                    long accent = Palette.ACCENT;
                    IconView.icon(mirrorIcon, null, Sizing.size(base, 14.0F), accent, composer, 3504, 0);
                    Spacers.spacer(composer, Sizing.width(base, 4.0F));
                    TextElements.text("Mirror", null, accent, UiHelpers.sp(12), null, FontWeights.SEMI_BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 1597830, 0, 262058);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 9: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    // Same icon, spacer, label sequence as mode 8, but with CommonUi.backArrow()
                    // at size 18 and 0L passed as the color to both icon and text.
                    IconView.icon(CommonUi.backArrow(), null, Sizing.size(base, 18.0F), 0L, composer, 432, 8);
                    Spacers.spacer(composer, Sizing.width(base, 4.0F));
                    TextElements.text("Back", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 10: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    // Modes 10 and 12 emit only UiHelpers.smallGap, with 0 as its first argument.
                    UiHelpers.smallGap(0, composer);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 11: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    // Section header through UiHelpers.sectionHeader; modes 11 and 14 pass the
                    // same title, and mode 13 passes a different one.
                    UiHelpers.sectionHeader("Songs", composer, 6);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 12: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    UiHelpers.smallGap(0, composer);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 13: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    UiHelpers.sectionHeader("Their songs", composer, 6);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 14: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    UiHelpers.sectionHeader("Songs", composer, 6);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 15: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    // The Android Context is read from the composer under AndroidLocals.CONTEXT so
                    // the click action can capture it.
                    Context context = (Context) composer.readLocal(AndroidLocals.CONTEXT);
                    long color = ThemeColors.muted();
                    long fontSize = UiHelpers.sp(12);
                    FontWeights weight = FontWeights.MEDIUM;
                    // Full-width modifier padded by 16 on all sides; it is later wrapped by
                    // Clickables.clickable, so the whole padded area is the click target.
                    UiModifier modifier = Paddings.all(Sizing.fillMaxWidth(base, 1.0F), 16.0F);
                    // Checked before the remembered slot is read; a true result forces a new
                    // action even when one is already stored.
                    boolean changed = composer.hasChanged(context);
                    Object onClick = composer.getRemembered();
                    // Recreate the click action only when the context changed.
                    if (changed || onClick == Sentinels.EMPTY) {
                        // The action is also built on the first run, when the remembered slot
                        // still holds Sentinels.EMPTY. setRemembered stores it, so later runs with
                        // an unchanged context reuse the stored object.
                        onClick = new ContextAction(context, (byte) 4);
                        composer.setRemembered(onClick);
                    }
                    // The remembered object is cast to Action here, so the slot must hold the
                    // ContextAction created above.
                    TextElements.text("Music from Wavlake", Clickables.clickable(modifier, false, null, null, (Action) onClick, 15), color, fontSize, null, weight, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 16: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    // Done label colored with the primary field of the AppColorScheme read from
                    // the composer, the same lookup mode 5 uses.
                    TextElements.text("Done", null, ((AppColorScheme) composer.readLocal(ColorLocals.SCHEME)).primary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 17: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    // Styled with ThemeColors.title() and FontWeights.MEDIUM like the onboarding
                    // titles in modes 20 and 21, but at sp(15) instead of sp(20).
                    TextElements.text("No, copy from my other vault", null, ThemeColors.title(), UiHelpers.sp(15), null, FontWeights.MEDIUM, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 18: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    TextElements.text("Sign in with a signer app", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 19: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    // Modes 19 and 24 are the same: Cancel in ThemeColors.muted(), with size left
                    // at 0L.
                    TextElements.text("Cancel", null, ThemeColors.muted(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262138);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 20: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    long titleColor = ThemeColors.title();
                    long titleSize = UiHelpers.sp(20);
                    FontWeights weight = FontWeights.MEDIUM;
                    // The title spans the full width through fillMaxWidth on the empty modifier
                    // and uses sp(20) with medium weight; TextAlignValue(3) is passed in its
                    // alignment slot.
                    TextElements.text("Welcome to Nostr", Sizing.fillMaxWidth(base, 1.0F), titleColor, titleSize, null, weight, null, 0L, null, new TextAlignValue(3), 0L, 0,
                            false, 0, 0, null, composer, 1597494, 0, 261032);
                    // gapAndBodyColor receives the empty modifier, 12 and the composer, and the
                    // long it returns is used as the body text color.
                    long bodyColor = ColumnHelpers.gapAndBodyColor(base, 12.0F, composer);
                    long bodySize = UiHelpers.sp(15);
                    // The body uses sp(15) text with an sp(22) line height, passed in the
                    // line-height slot after the alignment.
                    long lineHeight = UiHelpers.sp(22);
                    TextElements.text("Nostr is an open social protocol. You own your identity through a cryptographic keypair -- no company controls your account. Your posts are broadcast to relays and can be read by anyone.",
                            null, bodyColor, bodySize, null, null, null, 0L, null, new TextAlignValue(3), lineHeight, 0, false, 0, 0, null, composer,
                            24576, 48, 259050);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 21: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    long titleColor = ThemeColors.title();
                    long titleSize = UiHelpers.sp(20);
                    FontWeights weight = FontWeights.MEDIUM;
                    // Same title-then-body layout as mode 20; only the two strings differ.
                    TextElements.text("Your Personal Archive", Sizing.fillMaxWidth(base, 1.0F), titleColor, titleSize, null, weight, null, 0L, null, new TextAlignValue(3), 0L,
                            0, false, 0, 0, null, composer, 1597494, 0, 261032);
                    long bodyColor = ColumnHelpers.gapAndBodyColor(base, 12.0F, composer);
                    long bodySize = UiHelpers.sp(15);
                    long lineHeight = UiHelpers.sp(22);
                    TextElements.text("Nostr Vault runs a HAVEN relay right on your device. Every note, message, and media file you interact with is archived locally. Your data stays with you -- not on someone else's server.",
                            null, bodyColor, bodySize, null, null, null, 0L, null, new TextAlignValue(3), lineHeight, 0, false, 0, 0, null, composer,
                            24576, 48, 259050);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 22: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    TextElements.text("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 23: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    // Passes 0L as the color, so unlike mode 0 this Block label is not drawn in
                    // the warning color.
                    TextElements.text("Block", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                            0, 262142);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 24: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    TextElements.text("Cancel", null, ThemeColors.muted(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262138);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 25: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    // Modes 25 and 26 emit only ListHelpers.listGap, with 0 as its first argument.
                    ListHelpers.listGap(0, composer);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 26: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    ListHelpers.listGap(0, composer);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 27: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    // The divider gets a symmetric padding of 16 and 0 built on the empty
                    // modifier.
                    CommonUi.divider(Paddings.symmetric(base, 16.0F, 0.0F, 2), composer, 6);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            case 28: {
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    long color = ThemeColors.muted();
                    long fontSize = UiHelpers.sp(13);
                    // Full width, padded by Paddings.symmetric with 0 and 24. The text uses
                    // ThemeColors.muted() at sp(13), the secondary font family and alignment value
                    // 3.
                    UiModifier modifier = Paddings.symmetric(Sizing.fillMaxWidth(base, 1.0F), 0.0F, 24.0F, 1);
                    TextAlignValue align = new TextAlignValue(3);
                    TextElements.text("No replies yet", modifier, color, fontSize, null, null, FontFamilies.SECONDARY, 0L, null, align, 0L, 0, false, 0, 0, null,
                            composer, 24630, 0, 260968);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
            default: {
                // Catches mode 29 and every other value not listed above, and renders the REPLIES
                // heading.
                ComposerHandle composer = (ComposerHandle) composerArg;
                int flags = (Integer) flagsArg;
                if (composer.shouldRun(flags & 1, (flags & 0x11) != 16)) {
                    long color = ThemeColors.muted();
                    long fontSize = UiHelpers.sp(14);
                    FontWeights weight = FontWeights.MEDIUM;
                    // Letter spacing is em(0.5), passed in the spacing slot, and the text is
                    // padded by 16, 12, 16 and 14 through Paddings.sides.
                    long spacing = UiHelpers.em(0.5);
                    TextElements.text("REPLIES", Paddings.sides(base, 16.0F, 12.0F, 16.0F, 14.0F), color, fontSize, null, weight, null, spacing, null, null,
                            0L, 0, false, 0, 0, null, composer, 102260742, 0, 261800);
                } else {
                    composer.skipGroup();
                }
                return unit;
            }
        }
    }
}
