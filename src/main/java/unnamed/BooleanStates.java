/*
 * Holds two shared flags. Each is created by MutableStateFlow with the initial value FALSE and
 * published under two field names.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class BooleanStates {
    public static final MutableStateFlow defaultFlag;
    public static final MutableStateFlow defaultFlagCopy;
    public static final MutableStateFlow secondaryFlag;
    public static final MutableStateFlow secondaryFlagCopy;

    static {
        Boolean bool = Boolean.FALSE;
        MutableStateFlow d = StateFlowKt.MutableStateFlow(bool);
        defaultFlag = d;
        // The copies expose the same flow instances.
        defaultFlagCopy = d;
        // A separate call, so the secondary flag does not share state with the default flag.
        MutableStateFlow d2 = StateFlowKt.MutableStateFlow(bool);
        secondaryFlag = d2;
        secondaryFlagCopy = d2;
    }
}
