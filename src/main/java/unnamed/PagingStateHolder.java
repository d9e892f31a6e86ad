/*
 * The shared paging state of a lazily sized list: currentState holds the list's current page (its
 * cursor, null before the first page), and limitFlow the limit asked for next, which
 * BackgroundTaskLambda 14 sets from the cursor and the list spec's page size.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PagingStateHolder {
    public static final PagingStateHolder INSTANCE = new PagingStateHolder();

    /** The current page, or null while there is none. */
    public static final MutableStateFlow currentState = StateFlowKt.MutableStateFlow(null);

    /** The next limit (a LimitState), or null until one is asked for. */
    public static final MutableStateFlow limitFlow = StateFlowKt.MutableStateFlow(null);

    private PagingStateHolder() {
    }
}
