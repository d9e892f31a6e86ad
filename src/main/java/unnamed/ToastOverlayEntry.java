/*
 * The Java entry of the main screen's toast overlay (MainScreenPanelsKt.ToastOverlay), which
 * VaultScreenUtilsKt.overlay calls with the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ToastOverlayEntry {
    private ToastOverlayEntry() {
    }

    public static void show(Composer composer, int changed) {
        MainScreenPanelsKt.ToastOverlay(composer, changed);
    }
}
