/*
 * ScreenContentLambda2's parts that no live file builds or calls, kept out of the build with their lines unchanged.
 * Each method holds one part (self stands for the instance that "this" names in the moved lines)
 * and says which names it waits for. This file is in no build list; a part goes back into ScreenContentLambda2
 * when its names are written and a live file builds it.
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

final class ScreenContentLambda2Waiting {

    // ScreenContentLambda2 mode 26, kept out unchanged: no live file builds this mode. It waits for ActionContentKt.
    static Object case26(ScreenContentLambda2 self, Object first, Object second) {
        switch (self.mode) {
            case 26:
                ((Integer) second).intValue();
                ActionContentKt.ActionContent(callback, (Composer) first, ComposeSupport.interleaveBits(1));
                return unit;
        }
        return null;
    }

    // ScreenContentLambda2 mode 22, kept out unchanged: no live file builds this mode. It waits for LabelSlots.
    static Object case22(ScreenContentLambda2 self, Object first, Object second) {
        switch (self.mode) {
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
        }
        return null;
    }

    // ScreenContentLambda2 mode 20, kept out unchanged: no live file builds this mode. It waits for ListClearer.titleSlot.
    static Object case20(ScreenContentLambda2 self, Object first, Object second) {
        switch (self.mode) {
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
        }
        return null;
    }

    // ScreenContentLambda2 mode 19, kept out unchanged: no live file builds this mode. It waits for PaddingFactory.
    static Object case19(ScreenContentLambda2 self, Object first, Object second) {
        switch (self.mode) {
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
        }
        return null;
    }

    // ScreenContentLambda2 mode 18, kept out unchanged: no live file builds this mode. It waits for ClickableContentKt.
    static Object case18(ScreenContentLambda2 self, Object first, Object second) {
        switch (self.mode) {
            case 18:
                ((Integer) second).intValue();
                ClickableContentKt.ClickableContent(callback, (Composer) first, ComposeSupport.interleaveBits(1));
                return unit;
        }
        return null;
    }

    // ScreenContentLambda2 mode 17, kept out unchanged: no live file builds this mode. It waits for Alignments.buttonLabel.
    static Object case17(ScreenContentLambda2 self, Object first, Object second) {
        switch (self.mode) {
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
        }
        return null;
    }

    // ScreenContentLambda2 mode 16, kept out unchanged: no live file builds this mode. It waits for ey9, VaultUiKt.defaultBarColors, gs.
    static Object case16(ScreenContentLambda2 self, Object first, Object second) {
        switch (self.mode) {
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
        }
        return null;
    }

    // ScreenContentLambda2 mode 15, kept out unchanged: no live file builds this mode. It waits for StringUtils.iconSlot.
    static Object case15(ScreenContentLambda2 self, Object first, Object second) {
        switch (self.mode) {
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
        }
        return null;
    }

    // ScreenContentLambda2 mode 14, kept out unchanged: no live file builds this mode. It waits for FeedUtils.iconSlot.
    static Object case14(ScreenContentLambda2 self, Object first, Object second) {
        switch (self.mode) {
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
        }
        return null;
    }


    // ScreenContentLambda2 mode 9, kept out unchanged: no live file builds this mode. It waits for ComposableIcons.titleSlot.
    static Object case9(ScreenContentLambda2 self, Object first, Object second) {
        switch (self.mode) {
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
        }
        return null;
    }

    // ScreenContentLambda2 mode 6, kept out unchanged: no live file builds this mode. It waits for TopBarSlots.titleSlot.
    static Object case6(ScreenContentLambda2 self, Object first, Object second) {
        switch (self.mode) {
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
        }
        return null;
    }

    // ScreenContentLambda2 mode 4, kept out unchanged: no live file builds this mode. It waits for BackgroundModifiers.
    static Object case4(ScreenContentLambda2 self, Object first, Object second) {
        switch (self.mode) {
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
        }
        return null;
    }


    // ScreenContentLambda2 mode 1, kept out unchanged: no live file builds this mode. It waits for EffectUtils.titleSlot.
    static Object case1(ScreenContentLambda2 self, Object first, Object second) {
        switch (self.mode) {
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
        }
        return null;
    }

    // ScreenContentLambda2 mode 8, kept out unchanged: no live file builds this mode. It waits for
    // JaldaFenHelpers2.renderPressableCard (itself waiting in JaldaFenHelpers2Waiting).
    static Object case8(ScreenContentLambda2 self, Object first, Object second) {
        switch (self.mode) {
            case 8:
                ((Integer) second).intValue();
                JaldaFenHelpers2.renderPressableCard(callback, (Composer) first, ComposeSupport.interleaveBits(1));
                return unit;
        }
        return null;
    }
}
