/*
 * Turns a kind byte into one navigation step on a NavController: when invoked it either pops the
 * back stack or navigates to a fixed route, then returns Unit.
 */
package unnamed;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    /**
     * Chooses the branch in invoke: kinds 9, 10, 14, 17, 18, 23 and 27 navigate forward, 13 does
     * nothing, and every other value, including negatives and anything above 28, pops.
     */
    public final byte kind;
    public final NavController navigator;

    /**
     * Both fields are final, so each instance fixes one action and one NavController for every
     * invoke.
     */
    public NavigationAction(NavController navigator, byte b) {
        this.kind = b;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        NavController navigator = this.navigator;
        switch (this.kind) {
            case 0:
                // The boolean popBackStack returns is ignored, so a pop that finds nothing to pop
                // still returns Unit.
                navigator.popBackStack();
                break;
            case 1:
                navigator.popBackStack();
                break;
            case 2:
                navigator.popBackStack();
                break;
            case 3:
                navigator.popBackStack();
                break;
            case 4:
                navigator.popBackStack();
                break;
            case 5:
                navigator.popBackStack();
                break;
            case 6:
                navigator.popBackStack();
                break;
            case 7:
                navigator.popBackStack();
                break;
            case 8:
                navigator.popBackStack();
                break;
            case 9:
                navigator.navigate("drafts");
                break;
            // Kinds 10 and 27 lead to the same route, so changing one branch leaves the other
            // untouched.
            case 10:
                navigator.navigate("settings/blossom");
                break;
            case 11:
                navigator.popBackStack();
                break;
            case 12:
                navigator.popBackStack();
                break;
            case 13:
                // NavController's own callback (its impl's lambda, which enables the back callback
                // while more than one non-graph entry is on the stack) was merged into this group;
                // the library runs its own copy, on members only it can reach.
                break;
            case 14:
                // Navigates to the route object ComposeNote.buildWithDefaults returns for these
                // arguments rather than to a string route.
                navigator.navigate(ComposeNote.buildWithDefaults(15, null, null, null, null));
                break;
            case 15:
                navigator.popBackStack();
                break;
            case 16:
                navigator.popBackStack();
                break;
            case 17:
                navigator.navigate("settings/mesh/advanced");
                break;
            case 18:
                navigator.navigate("vault/pair_device");
                break;
            case 19:
                navigator.popBackStack();
                break;
            case 20:
                navigator.popBackStack();
                break;
            case 21:
                navigator.popBackStack();
                break;
            case 22:
                navigator.popBackStack();
                break;
            case 23:
                navigator.navigate("settings/mesh");
                break;
            case 24:
                navigator.popBackStack();
                break;
            case 25:
                navigator.popBackStack();
                break;
            case 26:
                navigator.popBackStack();
                break;
            case 27:
                navigator.navigate("settings/blossom");
                break;
            case 28:
                navigator.popBackStack();
                break;
            default:
                navigator.popBackStack();
                break;
        }
        // Unit is returned for every kind, since Function0 needs a value even though it carries
        // nothing.
        return unit;
    }
}
