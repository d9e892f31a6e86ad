/*
 * Follows a view's place in its window (ActionRouter kind 20 runs it once and then on every layout
 * change of the view): kind 4 writes into the state how far the window's visible frame reaches
 * below the view's bottom edge (0 when the frame ends above it, as when the keyboard covers it).
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BoundsUpdater implements Function0 {
    public final View view;
    public final Rect rect;
    public final int[] location;
    public final MutableIntState state;
    public final byte kind;

    public BoundsUpdater(View view, Rect rect, int[] location, MutableIntState state, byte kind) {
        this.view = view;
        this.rect = rect;
        this.location = location;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.view.getWindowVisibleDisplayFrame(this.rect);
        this.view.getLocationInWindow(this.location);
        int bottom = this.location[1] + this.view.getHeight();
        this.state.setIntValue(Math.max(0, this.rect.bottom - bottom));
        return Unit.INSTANCE;
    }
}
