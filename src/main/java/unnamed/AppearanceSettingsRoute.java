/*
 * Singleton route for the "settings/appearance" path; any two instances compare equal by type
 * alone.
 */
package unnamed;

public final class AppearanceSettingsRoute extends Route2 {
    public static final AppearanceSettingsRoute route = new AppearanceSettingsRoute("settings/appearance");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every instance equals every other, so the constant hashCode stays consistent with
        // equals.
        if (!(obj instanceof AppearanceSettingsRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1742095402;
    }

    @Override
    public final String toString() {
        // Returns a display name, not the route string passed to the superclass.
        return "AppearanceSettings";
    }

    public AppearanceSettingsRoute(String route) {
        super(route);
    }
}
