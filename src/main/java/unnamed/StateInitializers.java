/*
 * Initial values of saveable states (ComposeCalls.rememberSaveable's init): FALSE_STATE makes a
 * mutable state holding false, as MediaContent.RemoteImage's poster-loaded flag starts.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class StateInitializers {
    public static final Function0 FALSE_STATE = new Function0() {
        @Override
        public Object invoke() {
            return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        }
    };

    private StateInitializers() {
    }
}
