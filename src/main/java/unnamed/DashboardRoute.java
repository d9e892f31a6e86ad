/*
 * Defines the dashboard route with the string "dashboard". All instances are equal, share one hash
 * and print "Dashboard", so they are interchangeable as keys.
 */
package unnamed;

public final class DashboardRoute extends Route2 {
    public static final DashboardRoute DASHBOARD = new DashboardRoute("dashboard");

    public DashboardRoute(String route) {
        super(route);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DashboardRoute;
    }

    @Override
    public final int hashCode() {
        return 679235505;
    }

    @Override
    public final String toString() {
        return "Dashboard";
    }
}
