/*
 * A two-argument callback whose byte mode chooses which piece of composable UI to emit, with every
 * mode sharing one Function0 callback. Most modes cast first to an Composer composer and second to Integer
 * flags, then either emit content when composer.R allows it or skip it through composer.U. Bar
 * modes call gs.c and pass a nested ScreenContentLambda2 with the next mode number (1→2, 4→5, 6→7,
 * 9→10, 12→13, 20→21, 23→24), so the inner lambda draws the bar's icon button. Mode 16 nests mode
 * 17 and mode 28 nests ContentSlot mode 0. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

import androidx.compose.material3.ButtonKt;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda2 implements Function2 {
    /**
     * Chooses the branch in i: values 0 to 28 have their own case, and any other byte goes to
     * default.
     */
    public final byte mode;
    /**
     * Passed unchanged into every helper and nested lambda, so all modes share whatever it does.
     */
    public final Function0 owner;

    public ScreenContentLambda2(Function0 callback, byte mode) {
        this.mode = mode;
        this.owner = callback;
    }

    /**
     * first is always cast to Composer and second to Integer, so other argument types throw
     * ClassCastException in every branch.
     */
    public final Object invoke(Object first, Object second) {
        Function0 callback = this.owner;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                ((Integer) second).intValue();
                FeedHelpers.LostOtherDeviceButton(callback, (Composer) first, ComposeSupport.interleaveBits(1));
                return unit;
            case 1: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                // R gets bit 0 of flags and whether the low two bits differ from 2. For flags 2
                // (binary 10) these are 0 and false; for flags 3 they are 1 and true. R's answer
                // then picks between emitting and skipping.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Builds the bar from EffectUtils.titleSlot plus a mode-2 lambda wrapped by
                    // ComposeUtils2.I under a fixed integer key. Its colours come from
                    // ColorPalette2.i and c, and 390 and 186 are passed through as they are.
                    TopAppBar.topAppBar(EffectUtils.titleSlot, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-229458086, true, new ScreenContentLambda2(callback, (byte) 2), composer, 54), null, 0.0F, null, TopAppBar.topAppBarColors(AppColors.background(), 0L, AppColors.primaryText(), AppColors.primaryText(), 0L, 0L, composer, 0, 50), null, composer, 390, 186);
                } else {
                    // Skips this content when R returns false.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Mode 2 is the inner content that mode 1 nests: an icon button using
                    // EffectUtils.iconSlot and the shared callback.
                    IconButtonKt.IconButton(callback, null, false, null, null, null, EffectUtils.iconSlot, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3:
                ((Integer) second).intValue();
                // Like modes 0 and 8, the flags are unboxed but not used; only interleaveBits(1)
                // reaches the helper.
                NostrUiHelpers.noteLoadErrorMessage(callback, (Composer) first, ComposeSupport.interleaveBits(1));
                return unit;
            case 4: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Same bar layout as mode 1, but with the BackgroundModifiers title and mode 5
                    // nested as its navigation button (the back arrow of TopBarSlots.iconSlot).
                    TopAppBar.topAppBar(BackgroundModifiers.titleSlot, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1717696776, true, new ScreenContentLambda2(callback, (byte) 5), composer, 54), null, 0.0F, null, TopAppBar.topAppBarColors(AppColors.background(), 0L, AppColors.primaryText(), AppColors.primaryText(), 0L, 0L, composer, 0, 50), null, composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    IconButtonKt.IconButton(callback, null, false, null, null, null, TopBarSlots.iconSlot, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Same layout again with TopBarSlots slots and mode 7 nested.
                    TopAppBar.topAppBar(TopBarSlots.titleSlot, null, (Function2) ComposableLambdaKt.rememberComposableLambda(389242964, true, new ScreenContentLambda2(callback, (byte) 7), composer, 54), null, 0.0F, null, TopAppBar.topAppBarColors(AppColors.background(), 0L, AppColors.primaryText(), AppColors.primaryText(), 0L, 0L, composer, 0, 50), null, composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    IconButtonKt.IconButton(callback, null, false, null, null, null, TopBarSlots.iconSlot, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8:
                ((Integer) second).intValue();
                JaldaFenHelpers2.renderPressableCard(callback, (Composer) first, ComposeSupport.interleaveBits(1));
                return unit;
            case 9: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Same layout with the ComposableIcons title and mode 10 nested as its
                    // navigation button (the back arrow of TopBarSlots.iconSlot).
                    TopAppBar.topAppBar(ComposableIcons.titleSlot, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1016731651, true, new ScreenContentLambda2(callback, (byte) 10), composer, 54), null, 0.0F, null, TopAppBar.topAppBarColors(AppColors.background(), 0L, AppColors.primaryText(), AppColors.primaryText(), 0L, 0L, composer, 0, 50), null, composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    IconButtonKt.IconButton(callback, null, false, null, null, null, TopBarSlots.iconSlot, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11:
                ((Integer) second).intValue();
                ReelsComponentsKt.PostButton(callback, (Composer) first, ComposeSupport.interleaveBits(1));
                return unit;
            case 12: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Same layout with the EmojiInputFilterWrapper title and mode 13 nested as its
                    // navigation button (the back arrow of TopBarSlots.iconSlot).
                    TopAppBar.topAppBar(EmojiInputFilterWrapper.titleSlot, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1591582220, true, new ScreenContentLambda2(callback, (byte) 13), composer, 54), null, 0.0F, null, TopAppBar.topAppBarColors(AppColors.background(), 0L, AppColors.primaryText(), AppColors.primaryText(), 0L, 0L, composer, 0, 50), null, composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ComposeCalls.iconButton(callback, null, false, null, null, null, TopBarSlots.iconSlot, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Modes 14, 15 and 19 emit a lone icon button; no bar in this class nests
                    // them.
                    IconButtonKt.IconButton(callback, null, false, null, null, null, FeedUtils.iconSlot, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    IconButtonKt.IconButton(callback, null, false, null, null, null, StringUtils.iconSlot, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Mode 16 builds its content from a nested mode-17 lambda and draws it with
                    // gs.a, not gs.c.
                    androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(554800540, true, new ScreenContentLambda2(callback, (byte) 17), composer, 54);
                    long barColor = AppColors.background();
                    long contentColor = AppColors.primaryText();
                    // Transparent fills several colour slots in the colors.a call below.
                    long clear = Colors.of(0L);
                    // Starts from the default bar colours for the ColorScheme read through
                    // composer.consume(r31.a). colors.a then overrides them and keeps colors.f for the
                    // last slot.
                    ey9 colors = VaultUiKt.defaultBarColors((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    gs.a(null, content, null, 0.0F, null, colors.a(barColor, clear, clear, contentColor, clear, colors.f), composer, 390);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Mode 17 is mode 16's content: an action toggle labelled by
                    // Alignments.buttonLabel.
                    ButtonKt.TextButton(callback, null, false, null, null, null, null, null, null, Alignments.buttonLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18:
                ((Integer) second).intValue();
                ClickableContentKt.ClickableContent(callback, (Composer) first, ComposeSupport.interleaveBits(1));
                return unit;
            case 19: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    IconButtonKt.IconButton(callback, null, false, null, null, null, PaddingFactory.iconSlot, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Same bar layout with ListClearer slots and mode 21 nested.
                    TopAppBar.topAppBar(ListClearer.titleSlot, null, (Function2) ComposableLambdaKt.rememberComposableLambda(343576044, true, new ScreenContentLambda2(callback, (byte) 21), composer, 54), null, 0.0F, null, TopAppBar.topAppBarColors(AppColors.background(), 0L, AppColors.primaryText(), AppColors.primaryText(), 0L, 0L, composer, 0, 50), null, composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    IconButtonKt.IconButton(callback, null, false, null, null, null, ListClearer.iconSlot, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Same toggle as mode 17 but labelled by LabelSlots.buttonLabel, and no bar in
                    // this class nests it.
                    ButtonKt.TextButton(callback, null, false, null, null, null, null, null, null, LabelSlots.buttonLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Uses EffectUtils' second title slot, so it differs from mode 1 even though
                    // both read EffectUtils; mode 24 is nested as its content.
                    TopAppBar.topAppBar(EffectUtils.secondTitleSlot, null, (Function2) ComposableLambdaKt.rememberComposableLambda(167614516, true, new ScreenContentLambda2(callback, (byte) 24), composer, 54), null, 0.0F, null, TopAppBar.topAppBarColors(AppColors.background(), 0L, AppColors.primaryText(), AppColors.primaryText(), 0L, 0L, composer, 0, 50), null, composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    IconButtonKt.IconButton(callback, null, false, null, null, null, EffectUtils.secondIconSlot, composer, 1572864, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25:
                ((Integer) second).intValue();
                // Mode 25 is the only branch that passes interleaveBits(7) rather than
                // interleaveBits(1).
                ZipSupport.FeatureList(callback, (Composer) first, ComposeSupport.interleaveBits(7));
                return unit;
            case 26:
                ((Integer) second).intValue();
                ActionContentKt.ActionContent(callback, (Composer) first, ComposeSupport.interleaveBits(1));
                return unit;
            case 27: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The label is fixed as "Add", and the callback is passed as the fourth
                    // argument rather than the first.
                    SetupButtons.PrimarySetupButton("Add", false, false, callback, composer, 6, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The nested content comes from ContentSlot mode 0 instead of another mode of
                    // this class. The bar is the desktop (Mac) sync screen's
                    // (DeviceScreenContent.renderDeviceSetup), so its title is the "Desktop vault
                    // sync" of BackupScreenContent 15, which no other caller builds.
                    TopAppBar.topAppBar(new BackupScreenContent((byte) 15), null, (Function2) ComposableLambdaKt.rememberComposableLambda(799398561, true, new ContentSlot(callback, (byte) 0), composer, 54), null, 0.0F, null, TopAppBar.topAppBarColors(AppColors.background(), 0L, AppColors.primaryText(), AppColors.primaryText(), 0L, 0L, composer, 0, 50), null, composer, 390, 186);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                ((Integer) second).intValue();
                // Covers mode 29 and any other out-of-range byte, negatives included.
                DeviceScreenContent.renderIcon(callback, (Composer) first, ComposeSupport.interleaveBits(1));
                return unit;
        }
    }

    /**
     * The int argument is never stored, so this builds the same object as the two-argument
     * constructor.
     */
    public ScreenContentLambda2(Function0 callback, int ignored, byte mode) {
        this.mode = mode;
        this.owner = callback;
    }
}
