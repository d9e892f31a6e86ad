/*
 * Suspend block bound to the NavHostController (the code's AppRouter) and a state holder. Kind 0 maps the current TabId to a route
 * name and navigates to that tab unless the route is feed or is already current. Kind 1 opens the
 * wot route whenever the holder contains a non-null String. The invoke method builds a fresh copy
 * through create and runs its invokeSuspend immediately with unit.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;

import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FeedTrackingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    // The code typed it an6 (MutableState) and read it as ga9 (State); only its value is read, so
    // the main screen's collected tour tab (a State) is taken as it stands.
    public final State sourceState;
    public final NavHostController owner;

    public FeedTrackingCoroutine(NavHostController appRouter, State mutableState, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.owner = appRouter;
        this.sourceState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.kind;
        State mutableState = this.sourceState;
        NavHostController appRouter = this.owner;
        switch (b) {
            case 0:
                return new FeedTrackingCoroutine(appRouter, mutableState, continuation, (byte) 0);
            default:
                return new FeedTrackingCoroutine(appRouter, mutableState, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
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
        State state = this.sourceState;
        Unit unit = Unit.INSTANCE;
        NavHostController appRouter = this.owner;
        // This default remains the target only for ordinal 2.
        String str = "wot";
        switch (b) {
            case 0:
                ResultKt.throwOnFailure(obj);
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
                        // Any other ordinal throws NoWhenBranchMatchedException (the code's ks0.b).
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The feed tab never triggers navigation from this branch.
                    if (!str.equals("feed")) {
                        NavBackStackEntry currentEntry = appRouter.getCurrentBackStackEntry();
                        NavDestination current = currentEntry != null ? currentEntry.getDestination() : null;
                        // When there is no current entry, null is compared with the target.
                        // Navigation is skipped when areEqual matches the current route to the
                        // target.
                        if (!Intrinsics.areEqual(current != null ? current.getRoute() : null, str)) {
                            MainScreenKt.navigateToTab(appRouter, str);
                        }
                    }
                }
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                // Only whether the String is null matters; its contents are not used.
                if (((String) state.getValue()) != null) {
                    // The code spelt this as navigate(options, "wot") followed by openRoute(.., "wot"):
                    // the tail of NavController.navigate(route, builder) itself (as
                    // MainScreenKt.navigateToTab notes), so the one call stands.
                    appRouter.navigate("wot", new SelectorAction((byte) 5));
                }
                return unit;
        }
    }
}
