/*
 * The DisposableEffect result of ComposeSlotLambda kind 11's drag handling (ActionRouter kind 7
 * builds it, kind 16, keyed on the interaction source): when the effect leaves, or its source is
 * replaced, a drag still in progress is reported as cancelled to that source and forgotten, so no
 * dragged state is left behind.
 */
package unnamed;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

public final class DisposeHandle implements DisposableEffectResult {
    public final MutableState activeInteraction;
    public final MutableInteractionSource interactionSource;
    public final byte kind;

    public DisposeHandle(MutableState activeInteraction, MutableInteractionSource interactionSource, byte kind) {
        this.activeInteraction = activeInteraction;
        this.interactionSource = interactionSource;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        DragInteraction.Start start = (DragInteraction.Start) this.activeInteraction.getValue();
        if (start != null) {
            this.interactionSource.tryEmit(new DragInteraction.Cancel(start));
            this.activeInteraction.setValue(null);
        }
    }
}
