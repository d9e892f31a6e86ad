/*
 * The main screen's tab reselect (kind 18, the tab bar's onTabReselected): the selected tab picked
 * again while a screen opened from it is on top goes back to the tab itself (the back stack popped
 * to the tab's route; a tab not on the stack is navigated to). No file held it; it is written from
 * its caller, MainScreenKt.AppContent, which also hands it the TapDetector and the feed repository;
 * what a reselect on the tab itself does (a feed refresh, most likely) is in no file.
 */
package unnamed;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MenuActionHandler implements Function1 {
    public final TapDetector tapDetector;
    public final NavHostController router;
    public final FeedRepository feedRepository;
    public final String currentRoute;
    public final byte kind;

    public MenuActionHandler(TapDetector tapDetector, NavHostController router, FeedRepository feedRepository, String currentRoute, byte kind) {
        this.tapDetector = tapDetector;
        this.router = router;
        this.feedRepository = feedRepository;
        this.currentRoute = currentRoute;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind != 18) {
            throw new IllegalStateException("MenuActionHandler kind " + this.kind);
        }
        String route = (String) arg;
        if (!route.equals(this.currentRoute) && !this.router.popBackStack(route, false)) {
            MainScreenKt.navigateToTab(this.router, route);
        }
        return Unit.INSTANCE;
    }
}
