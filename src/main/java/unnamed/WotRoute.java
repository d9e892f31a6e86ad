/*
 * The web-of-trust tab's route, "wot". No file held it; it is written, like DashboardRoute, from its caller (NavTabsKt.TABS, the
 * tab bar's entries, and TabRow, which compares each tab's route with it). All instances are equal,
 * share one hash and print "Wot", so they are interchangeable as keys.
 */
package unnamed;

public final class WotRoute extends Route2 {
    public static final WotRoute INSTANCE = new WotRoute("wot");

    public WotRoute(String route) {
        super(route);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof WotRoute;
    }

    @Override
    public final int hashCode() {
        return 87164;
    }

    @Override
    public final String toString() {
        return "Wot";
    }
}
