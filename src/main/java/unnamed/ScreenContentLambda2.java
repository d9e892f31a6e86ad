/*
 * A two-argument callback whose byte mode chooses which piece of composable UI to emit, with every
 * mode sharing one Function0 callback. Most modes cast first to an Composer composer and second to Integer
 * flags, then either emit content when composer.R allows it or skip it through composer.U. Bar
 * modes call gs.c and pass a nested ScreenContentLambda2 with the next mode number (1→2, 4→5, 6→7,
 * 9→10, 12→13, 20→21, 23→24), so the inner lambda draws the bar's icon button. Mode 16 nests mode
 * 17 and mode 28 nests mode 7. Every branch returns Unit.INSTANCE.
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
            // Mode 1 waits in ScreenContentLambda2Waiting.case1 for EffectUtils.titleSlot (no live file builds this mode).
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
            // Mode 4 waits in ScreenContentLambda2Waiting.case4 for BackgroundModifiers (no live file builds this mode).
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
            // Mode 6 waits in ScreenContentLambda2Waiting.case6 for TopBarSlots.titleSlot (no live file builds this mode).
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
            // Mode 8 waits in ScreenContentLambda2Waiting.case8 for JaldaFenHelpers2.renderPressableCard (no live file builds this mode).
            // Mode 9 waits in ScreenContentLambda2Waiting.case9 for ComposableIcons.titleSlot (no live file builds this mode).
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
                    // Same layout with the Bitcoin wallet screen's title ("Bitcoin On-Chain",
                    // ByteStyleFactory 1, which no other caller builds) and mode 13 nested as its
                    // navigation button (the back arrow of TopBarSlots.iconSlot).
                    TopAppBar.topAppBar(new ByteStyleFactory((byte) 1), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1591582220, true, new ScreenContentLambda2(callback, (byte) 13), composer, 54), null, 0.0F, null, TopAppBar.topAppBarColors(AppColors.background(), 0L, AppColors.primaryText(), AppColors.primaryText(), 0L, 0L, composer, 0, 50), null, composer, 390, 186);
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
            // Mode 14 waits in ScreenContentLambda2Waiting.case14 for FeedUtils.iconSlot (no live file builds this mode).
            // Mode 15 waits in ScreenContentLambda2Waiting.case15 for StringUtils.iconSlot (no live file builds this mode).
            // Mode 16 waits in ScreenContentLambda2Waiting.case16 for ey9, VaultUiKt.defaultBarColors, gs (no live file builds this mode).
            // Mode 17 waits in ScreenContentLambda2Waiting.case17 for Alignments.buttonLabel (no live file builds this mode).
            // Mode 18 waits in ScreenContentLambda2Waiting.case18 for ClickableContentKt (no live file builds this mode).
            // Mode 19 waits in ScreenContentLambda2Waiting.case19 for PaddingFactory (no live file builds this mode).
            // Mode 20 waits in ScreenContentLambda2Waiting.case20 for ListClearer.titleSlot (no live file builds this mode).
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
            // Mode 22 waits in ScreenContentLambda2Waiting.case22 for LabelSlots (no live file builds this mode).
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
            // Mode 26 waits in ScreenContentLambda2Waiting.case26 for ActionContentKt (no live file builds this mode).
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
                    // The nested content is mode 7, the back arrow button that runs the callback
                    // (the files called it ContentSlot mode 0). The bar is the desktop (Mac) sync screen's
                    // (DeviceScreenContent.renderDeviceSetup), so its title is the "Desktop vault
                    // sync" of BackupScreenContent 15, which no other caller builds.
                    TopAppBar.topAppBar(new BackupScreenContent((byte) 15), null, (Function2) ComposableLambdaKt.rememberComposableLambda(799398561, true, new ScreenContentLambda2(callback, (byte) 7), composer, 54), null, 0.0F, null, TopAppBar.topAppBarColors(AppColors.background(), 0L, AppColors.primaryText(), AppColors.primaryText(), 0L, 0L, composer, 0, 50), null, composer, 390, 186);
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
