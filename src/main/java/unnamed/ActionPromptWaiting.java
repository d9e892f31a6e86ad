/*
 * Parts of ActionPrompt kept out of the build with their lines unchanged: kinds that no file builds (the files build
 * kinds 2, 3, 4, 6, 7, 11, 12, 13 and 14 with the byte-first constructor; nothing calls the other constructor) and that
 * call composables no file holds, whose shape no file shows. With them out, invoke falls to its default for these kinds, as
 * for any unknown kind. Each method takes the instance as self and invoke's two arguments; invoke's shared locals (unit,
 * z2, dimens2) stand as they are there. This file is in no build list.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ActionPromptWaiting {

    // ActionPrompt kind 10 (no file builds it); waits for FlagIndicator.a.
    static Object case10(ActionPrompt self, Object obj, Object obj2) {
            case 10:
                Composer helloItemRow13 = (Composer) obj;
                ((Integer) obj2).intValue();
                // There is no R guard here: the Integer is only unboxed, and FlagIndicator.a
                // receives interleaveBits(1), the ax3 and enabled.
                FlagIndicator.a(RecomposeScopeImplKt.updateChangedFlags(1), helloItemRow13, z2);
                return unit;
        return null;
    }

    // ActionPrompt's default branch (no file builds a kind that lands here); waits for RelayScreensKt.showToggleIcon.
    static Object caseDefault(ActionPrompt self, Object obj, Object obj2) {
                Composer helloItemRow18 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Every kind without its own case lands here with no R guard, passing
                // interleaveBits(1), the ax3 and enabled to showToggleIcon.
                RelayScreensKt.showToggleIcon(RecomposeScopeImplKt.updateChangedFlags(1), helloItemRow18, z2);
                return unit;
        return null;
    }

    // ActionPrompt kind 3 (the follow toggle's icon), kept out unchanged: only ScreenSectionLambdaWaiting builds this kind.
    // It waits for VaultUiSupport.F() (the amber unfollow icon).
    static Object case3(ActionPrompt self, Object obj, Object obj2) {
            case 3:
                Composer helloItemRow6 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (helloItemRow6.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    // enabled picks both the painter and its tint: VaultUiSupport.F() with a color
                    // built from a literal, or by6.C0 in AppColors.successColor.
                    IconViews.icon(z2 ? VaultUiSupport.F() : androidx.compose.material.icons.filled.CheckCircleKt.getCheckCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, z2 ? androidx.compose.ui.graphics.ColorKt.Color(4294953984L) : AppColors.successColor, helloItemRow6, 48, 4);
                } else {
                    helloItemRow6.skipToGroupEnd();
                }
                return unit;
        return null;
    }
}
