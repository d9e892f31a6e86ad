/*
 * Holds a snapshot-state visibility flag that starts true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class BooleanStateHolder2 {
    private static final BooleanStateHolderCompanion Companion = new BooleanStateHolderCompanion();
    public final MutableState isVisible;

    public BooleanStateHolder2() {
        isVisible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
