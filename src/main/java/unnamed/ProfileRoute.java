/*
 * The profile tab's route: a profile screen by its pubkey, "profile/{pubkey}" (the tab itself is selected by the fixed key "profile_tab", which TabRow matches in place of the path). No file held it; it is written, like DashboardRoute, from its caller (NavTabsKt.TABS, the
 * tab bar's entries, and TabRow, which compares each tab's route with it). All instances are equal,
 * share one hash and print "Profile", so they are interchangeable as keys.
 */
package unnamed;

public final class ProfileRoute extends Route2 {
    public static final ProfileRoute INSTANCE = new ProfileRoute("profile/{pubkey}");

    public ProfileRoute(String route) {
        super(route);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ProfileRoute;
    }

    @Override
    public final int hashCode() {
        return 1355227529;
    }

    @Override
    public final String toString() {
        return "Profile";
    }
}
