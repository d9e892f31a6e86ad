/*
 * Pairs the given MutableInteractionSource with a new SnapshotIntState whose value starts at 0.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class StateHolder3 {
    public final MutableInteractionSource source;
    public final MutableIntState buffer;

    public StateHolder3(MutableInteractionSource source) {
        this.source = source;
        this.buffer = SnapshotIntStateKt.mutableIntStateOf(0);
    }
}
