/*
 * The search tab's route, "search". No file held it; it is written, like DashboardRoute, from its caller (NavTabsKt.TABS, the
 * tab bar's entries, and TabRow, which compares each tab's route with it). All instances are equal,
 * share one hash and print "Search", so they are interchangeable as keys.
 */
package unnamed;

public final class SearchRoute extends Route2 {
    public static final SearchRoute INSTANCE = new SearchRoute("search");

    public SearchRoute(String route) {
        super(route);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SearchRoute;
    }

    @Override
    public final int hashCode() {
        return -1822469688;
    }

    @Override
    public final String toString() {
        return "Search";
    }
}
