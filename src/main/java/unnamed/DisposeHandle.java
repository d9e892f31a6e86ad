/*
 * The DisposableEffect result of ComposeSlotLambda kind 11's drag handling (ActionRouter kind 7
 * builds it, kind 16, keyed on the interaction source): when the effect leaves, or its source is
 * replaced, a drag still in progress is reported as cancelled to that source and forgotten, so no
 * dragged state is left behind. Kind 21 (ActionRouter kind 20) holds a view and the layout
 * listener set on it, and takes the listener off the view when the effect leaves.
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
    /** Kind 21: the view and the listener set on it. */
    public final Object owner;
    public final Object attached;

    public DisposeHandle(MutableState activeInteraction, MutableInteractionSource interactionSource, byte kind) {
        this.activeInteraction = activeInteraction;
        this.interactionSource = interactionSource;
        this.kind = kind;
        this.owner = null;
        this.attached = null;
    }

    public DisposeHandle(Object owner, Object attached, byte kind) {
        this.activeInteraction = null;
        this.interactionSource = null;
        this.kind = kind;
        this.owner = owner;
        this.attached = attached;
    }

    @Override
    public final void dispose() {
        if (this.kind == 21) {
            ((android.view.View) this.owner).removeOnLayoutChangeListener((android.view.View.OnLayoutChangeListener) this.attached);
            return;
        }
        DragInteraction.Start start = (DragInteraction.Start) this.activeInteraction.getValue();
        if (start != null) {
            this.interactionSource.tryEmit(new DragInteraction.Cancel(start));
            this.activeInteraction.setValue(null);
        }
    }
}
