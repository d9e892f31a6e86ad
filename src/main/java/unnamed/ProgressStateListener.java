/*
 * A popup position provider (ReadListener) that stores each anchor bounds IntRect it receives into a
 * MutableState and always returns offset 0. Null bounds or a null direction throw at getClass before
 * anything is stored.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class ProgressStateListener extends ReadListener {
    public final MutableState state;

    public ProgressStateListener(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final long onRead(IntRect sampleStream3, long j, LayoutDirection constraints, long j2) {
        sampleStream3.getClass();
        constraints.getClass();
        this.state.setValue(sampleStream3);
        return 0L;
    }
}
