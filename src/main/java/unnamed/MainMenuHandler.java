/*
 * Handles a selected menu entry string. Kind 1 calls MainScreenKt.navigateToMenuItem; kind 0 and
 * every other value call handleMenuClick. Both paths pass the same stored config, scope, expanded
 * and visible states, router, route and item list. The two constructors fill the same fields; the
 * first always sets kind 1.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class MainMenuHandler implements Function1 {
    public final byte kind;
    public final NavHostController router;
    public final String route;
    public final ArrayList items;
    public final CoroutineScope scope;
    public final State expanded;
    public final State visible;
    public final ConfigStore2 config;

    /**
     * Always kind 1, so invoke takes the navigateToMenuItem path.
     */
    public MainMenuHandler(String route, ArrayList items, CoroutineScope scope, State expanded, State visible, ConfigStore2 config, NavHostController router){
        this.kind = 1;
        this.route = route;
        this.items = items;
        this.scope = scope;
        this.expanded = expanded;
        this.visible = visible;
        this.config = config;
        this.router = router;
    }


    /**
     * The caller picks the kind; any value other than 1 takes the handleMenuClick path.
     */
    public MainMenuHandler(NavHostController router, String route, ArrayList items, CoroutineScope scope, State expanded, State visible, ConfigStore2 config, byte kind) {
        this.kind = kind;
        this.router = router;
        this.route = route;
        this.items = items;
        this.scope = scope;
        this.expanded = expanded;
        this.visible = visible;
        this.config = config;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                String selected = (String) obj;
                // A null selection throws NullPointerException before any handler runs.
                selected.getClass();
                // The argument order here (config, scope, expanded, visible, router, route,
                // selection, items) differs from the constructor order, so both must be kept in
                // step when either signature changes.
                MainScreenKt.handleMenuClick(
                        this.config,
                        this.scope,
                        this.expanded,
                        this.visible,
                        this.router,
                        this.route,
                        selected,
                        this.items
                );
                return Unit.INSTANCE;
            }
            case 1: {
                String selected = (String) obj;
                selected.getClass();
                MainScreenKt.navigateToMenuItem(
                        this.config,
                        this.scope,
                        this.expanded,
                        this.visible,
                        this.router,
                        this.route,
                        selected,
                        this.items
                );
                return Unit.INSTANCE;
            }
            // Behaves exactly like kind 0.
            default: {
                String selected = (String) obj;
                selected.getClass();
                MainScreenKt.handleMenuClick(
                        this.config,
                        this.scope,
                        this.expanded,
                        this.visible,
                        this.router,
                        this.route,
                        selected,
                        this.items
                );
                return Unit.INSTANCE;
            }
        }
    }
}
