/*
 * Suspend block bound to an AppRouter and a state holder. Kind 0 maps the current TabId to a route
 * name and navigates to that tab unless the route is feed or is already current. Kind 1 opens the
 * wot route whenever the holder contains a non-null String. The i method builds a fresh copy
 * through create and runs its invokeSuspend immediately with unit.
 */
package unnamed;

import java.util.Set;

public final class FeedTrackingCoroutine extends sf9 implements cw3 {
    public final byte kind;
    public final an6 sourceState;
    public final AppRouter owner;

    public FeedTrackingCoroutine(AppRouter appRouter, an6 mutableState, hi1 continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.owner = appRouter;
        this.sourceState = mutableState;
    }

    @Override
    public final hi1 create(Object obj, hi1 continuation) {
        byte b = this.kind;
        an6 mutableState = this.sourceState;
        AppRouter appRouter = this.owner;
        switch (b) {
            case 0:
                return new FeedTrackingCoroutine(appRouter, mutableState, continuation, (byte) 0);
            default:
                return new FeedTrackingCoroutine(appRouter, mutableState, continuation, (byte) 1);
        }
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        byte b = this.kind;
        j8a unit = j8a.a;
        xk1 scope = (xk1) obj;
        hi1 continuation = (hi1) obj2;
        switch (b) {
            case 0:
                ((FeedTrackingCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((FeedTrackingCoroutine) create(scope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        ga9 state = this.sourceState;
        j8a unit = j8a.a;
        AppRouter appRouter = this.owner;
        // This default remains the target only for ordinal 2.
        String str = "wot";
        switch (b) {
            case 0:
                p83.M(obj);
                Set set = MainScreenKt.topLevelRoutes;
                TabId tabId = (TabId) state.getValue();
                // A null tab leaves navigation untouched.
                if (tabId != null) {
                    int ordinal = tabId.ordinal();
                    switch (ordinal) {
                        // Ordinals 0, 1 and 6 map to feed, 3 and 5 to dashboard, and 4 to wallet.
                        // For example, ordinal 5 gives dashboard.
                        case 0:
                        case 1:
                        case 6:
                            str = "feed";
                            break;
                        case 2:
                            break;
                        case 3:
                        case 5:
                            str = "dashboard";
                            break;
                        case 4:
                            str = "wallet";
                            break;
                        // Any other ordinal calls ks0.b and returns null instead of unit.
                        default:
                            ks0.b();
                            return null;
                    }
                    // The feed tab never triggers navigation from this branch.
                    if (!str.equals("feed")) {
                        bq6 current = appRouter.navigation.g();
                        // When there is no current entry, null is compared with the target.
                        // Navigation is skipped when lr4.S matches the current route to the
                        // target.
                        if (!lr4.S(current != null ? (String) current.o.e : null, str)) {
                            MainScreenKt.navigateToTab(appRouter, str);
                        }
                    }
                }
                return unit;
            default:
                p83.M(obj);
                // Only whether the String is null matters; its contents are not used.
                if (((String) state.getValue()) != null) {
                    // Both calls use the route wot, and navigate runs before openRoute.
                    appRouter.navigate(new SelectorAction((byte) 5), "wot");
                    AppRouter.openRoute(appRouter, "wot");
                }
                return unit;
        }
    }
}
