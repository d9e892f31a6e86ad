/*
 * Parts of StateUpdater kept out of the build with their lines unchanged: each is a kind (or the member only that kind
 * runs) that no file builds, and each uses names that no file holds. This file is in no build list.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

final class StateUpdaterWaiting {
    // StateUpdater kind 6, kept out unchanged: no file builds this kind. It waits for y0a.
    static Object case6(StateUpdater self, Object... args) {
        switch (self.kind) {
            case 6:
                TraversableNode traversableNode = (TraversableNode) value;
                traversableNode.getClass();
                androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState prefetch = ((y0a) traversableNode).B;
                List prefetchStates = (List) accumulator.element;
                // The first node creates the list and later nodes append to it, so n collects
                // every B in visit order.
                if (prefetchStates != null) {
                    prefetchStates.add(prefetch);
                } else {
                    prefetchStates = kotlin.collections.CollectionsKt.mutableListOf(new androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState[]{prefetch});
                }
                accumulator.element = prefetchStates;
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
        }
        return null;
    }


    // StateUpdater kind 3, kept out unchanged: only RelayListItem, a round-4 file, builds this kind. It waits for BasePane.
    static Object case3(StateUpdater self, Object... args) {
        switch (self.kind) {
            case 3:
                BasePane pane = (BasePane) value;
                Object existing = accumulator.element;
                // Only the first pane with backPressed set is kept; once n holds a value, later
                // panes are only null-checked, and TRUE is always returned.
                if (existing == null && pane.backPressed) {
                    accumulator.element = pane;
                } else if (existing != null) {
                    pane.getClass();
                }
                return Boolean.TRUE;
        }
        return null;
    }
}
