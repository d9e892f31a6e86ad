package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.FastForwardKt;
import androidx.compose.material.icons.filled.FastRewindKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/*
 * Variants of ScreenContentLambda5 that nothing live builds, kept here with their lines unchanged until the names
 * they use are written. This file is listed in no build list; each part says where it came from. A variant moved
 * here falls to the default branch in ScreenContentLambda5.invoke, as an unknown variant would.
 */
final class ScreenContentLambda5Waiting {

    // ScreenContentLambda5 variant 22 (an accent-tinted icon): waits for by6.S (the icon), a name no file holds. Its only
    // builder is the static initializer of RelayHelpers, into the field keyPolicyB, which no file reads.
    static Object case22(ScreenContentLambda5 self, Object obj, Object obj2) {
        Object unit = Unit.INSTANCE;
        switch (self.variant) {
            case 22: {
                Composer composerImpl23 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl23.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The tint is the color field of the object that j returns for
                    // AppTheme.localColors, cast to AppColors, so any other type there
                    // throws ClassCastException; the icon comes from by6.S.getValue() and has no
                    // description.
                    IconViews.icon((ImageVector) by6.S.getValue(), null, null, ((AppColors) composerImpl23.consume(AppTheme.localColors)).accent, composerImpl23, 48, 4);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return unit;
            }
        }
        return unit;
    }


    // ScreenContentLambda5 variant 2 (the scan-bunker QR icon): waits for ColorTokens.SCAN_TINT, a name no file holds. Its
    // only builder is KeyProvider.kt top-level keyE, which no file reads.
    static Object case2(ScreenContentLambda5 self, Object obj, Object obj2) {
        Object unit = Unit.INSTANCE;
        switch (self.variant) {
            case 2: {
                Composer composerImpl3 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl3.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Variant 2 draws an icon instead of text: the icon comes from
                    // qrCodeScannerIcon, with a content description, the SCAN_TINT color and
                    // trailing 48 and 4.
                    IconViews.icon(androidx.compose.material.icons.filled.QrCodeScannerKt.getQrCodeScanner(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Scan bunker QR code", null, ColorTokens.SCAN_TINT, composerImpl3, 48, 4);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            }
        }
        return unit;
    }
}
