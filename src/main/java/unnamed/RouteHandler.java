/*
 * The main screen's route callbacks (the status bar's, the sync banner's and the tab chrome's two):
 * each is handed a route by the piece that holds it and opens it on the router, unless it is the
 * route already shown. The two constructors take the router and the current route in either
 * order; the kind only tells the callbacks apart (0 the status bar, 1 the sync banner, 2 and 3
 * the chrome).
 */
package unnamed;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RouteHandler implements Function1 {
    public final byte kind;
    public final NavHostController router;
    public final String currentRoute;

    public RouteHandler(String currentRoute, NavHostController router, byte kind) {
        this.kind = kind;
        this.router = router;
        this.currentRoute = currentRoute;
    }

    public RouteHandler(NavHostController router, String currentRoute, byte kind) {
        this.kind = kind;
        this.router = router;
        this.currentRoute = currentRoute;
    }

    @Override
    public final Object invoke(Object obj) {
        String route = (String) obj;
        if (route != null && !route.equals(this.currentRoute)) {
            this.router.navigate(route, new ConfigureLambda((byte) 2));
        }
        return Unit.INSTANCE;
    }
}
