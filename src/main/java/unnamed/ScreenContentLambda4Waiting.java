/*
 * Parts of ScreenContentLambda4 that no built file makes, kept here unchanged until the names they
 * use are written: modes 8, 15, 20 and 21 (the built modes are in ScreenContentLambda4.java).
 * This file is listed in no build list.
 */
package unnamed;

import android.content.Context;

final class ScreenContentLambda4Waiting {
    public byte mode;

    public final Object apply(Object scopeArg, Object composerArg, Object flagsArg) {
        // Shared empty modifier that the sizing and padding helpers build on in the branches that
        // need a modifier; text-only branches pass null in the modifier slot instead.
        EmptyModifier base = EmptyModifier.INSTANCE;
        // Every branch returns this one instance, so callers get no per-mode result.
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.mode) {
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
        }
    }
}
