/*
 * The main screen's sync banner as AppContent calls it (the changed bits first, the composer before
 * the modifier); it draws SyncBannerContent (MainScreenPanels.kt).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class SyncBanner {
    private SyncBanner() {
    }

    public static void show(int changed, Function1 onRoute, Composer composer, Modifier modifier) {
        MainScreenPanelsKt.SyncBannerContent(onRoute, modifier, composer, changed);
    }
}
