/*
 * Navigation transition helpers. isTopLevel tells whether a transition runs between two tab
 * routes ("feed" to "search" is true, "feed" to "note/{noteId}" is false): the enter and exit
 * transitions of ConfigureLambda then use the quick specs, and every other move the standard ones.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class NavMotion {
    /** The tab routes of the main screen (the bottom bar's destinations). */
    public static final Set<String> TAB_ROUTES = SetsKt.setOf("feed", "search", "profile_tab", "dashboard", "wot");

    private NavMotion() {
    }

    /** True only when both ends of the transition are tab routes. */
    public static boolean isTopLevel(AnimatedContentTransitionScope scope) {
        return isTabRoute(scope.getInitialState()) && isTabRoute(scope.getTargetState());
    }

    private static boolean isTabRoute(Object state) {
        if (!(state instanceof NavBackStackEntry)) {
            return false;
        }
        NavDestination destination = ((NavBackStackEntry) state).getDestination();
        return TAB_ROUTES.contains(destination.getRoute());
    }
}
