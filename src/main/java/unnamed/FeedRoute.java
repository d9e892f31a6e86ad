/*
 * The feed tab's route, "feed" (the start route and first tab of MainScreenKt.topLevelRoutes). No file held it; it is written, like DashboardRoute, from its caller (NavTabsKt.TABS, the
 * tab bar's entries, and TabRow, which compares each tab's route with it). All instances are equal,
 * share one hash and print "Feed", so they are interchangeable as keys.
 */
package unnamed;

public final class FeedRoute extends Route2 {
    public static final FeedRoute INSTANCE = new FeedRoute("feed");

    public FeedRoute(String route) {
        super(route);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof FeedRoute;
    }

    @Override
    public final int hashCode() {
        return 2185662;
    }

    @Override
    public final String toString() {
        return "Feed";
    }
}
