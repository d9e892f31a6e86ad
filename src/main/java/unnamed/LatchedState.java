/*
 * Holds an enabled flag fixed at construction, an atomic slot for a pending value that starts as
 * null, and a scale starting at 0.0f.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import java.util.concurrent.atomic.AtomicReference;

public final class LatchedState {
    public final boolean isEnabled;
    public final AtomicReference pendingValue;
    public final MutableFloatState scale;

    public LatchedState(boolean z) {
        this.isEnabled = z;
        this.pendingValue = new AtomicReference(null);
        this.scale = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    }
}
