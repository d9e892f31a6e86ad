/*
 * Handles composable destinations by pushing entries onto the shared navigator state and marking
 * them pending while they transition. navigate skips an entry that is already both pending and on
 * the back stack. Otherwise it marks the current top entry and the new one pending, then pushes.
 * popBackStack pops and sets isPopping, which the next navigate clears. finishPop later moves a
 * popped entry back to STARTED.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@NavigatorName("composable")
public final class ComposeNavigator extends Navigator {
    /**
     * True from a pop until the next navigate finishes.
     */
    public final LazyValue2 isPopping = LazyFactory.create(Boolean.FALSE);

    @Override // unnamed.Navigator
    public final NavDestination createDestination() {
        return new NavGraph(this, ListClearer.defaultContent);
    }

    @Override // unnamed.Navigator
    public final void navigate(List entries, NavOptions navOptions) {
        entryLoop:
        for (BackStackEntry backStackEntry : (List<BackStackEntry>) entries) {
            RelayPool2 state = getState();
            ObservableState backQueue = state.backStack.state;
            backStackEntry.getClass();
            MutableStateFlow mutableStateFlow = state.pendingEntries;
            Iterable iterable = (Iterable) mutableStateFlow.getValue();
            // entries that are pending and still queued are skipped
            pendingCheck:
            {
                // An empty pending set skips the check and goes straight to the push.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it2 = iterable.iterator();
                    do {
                        if (!it2.hasNext()) {
                            break pendingCheck;
                        }
                    } while (((BackStackEntry) it2.next()) != backStackEntry);
                    Iterable iterable2 = (Iterable) backQueue.getValue();
                    if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                        for (BackStackEntry queued : (Iterable<BackStackEntry>) iterable2) {
                            if (queued == backStackEntry) {
                                continue entryLoop;
                            }
                        }
                    }
                }
            }
            // The current top is marked pending along with the incoming entry, so both are pending
            // when the push happens.
            BackStackEntry backStackEntry2 = (BackStackEntry) CollectionUtils.lastOrNull((List) backQueue.getValue());
            if (backStackEntry2 != null) {
                mutableStateFlow.updateState(null, SetOps.plus((Set) mutableStateFlow.getValue(), backStackEntry2));
            }
            mutableStateFlow.updateState(null, SetOps.plus((Set) mutableStateFlow.getValue(), backStackEntry));
            state.push(backStackEntry);
        }
        this.isPopping.setValue(Boolean.FALSE);
    }

    @Override // unnamed.Navigator
    public final void popBackStack(BackStackEntry backStackEntry, boolean z) {
        getState().pop(backStackEntry, z);
        this.isPopping.setValue(Boolean.TRUE);
    }

    public final void finishPop(BackStackEntry backStackEntry) {
        RelayPool2 state = getState();
        backStackEntry.getClass();
        MutableStateFlow mutableStateFlow = state.pendingEntries;
        mutableStateFlow.updateState(null, SetOps.plus((Set) mutableStateFlow.getValue(), backStackEntry));
        BackStackOwner owner = state.host.backStackOwner;
        owner.getClass();
        // Only an entry still in the owner's back queue can be moved to STARTED; any other entry
        // fails.
        if (owner.backQueue.contains(backStackEntry)) {
            backStackEntry.lifecycleState = Moment.STARTED;
            backStackEntry.updateState();
        } else {
            CoroutineErrors.fail("Cannot transition entry that is not in the back stack");
        }
    }
}
