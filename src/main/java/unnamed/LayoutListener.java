/*
 * A view's layout-change listener that runs its captured action on every layout pass: kind 2
 * (ActionRouter 20) reruns the bounds updater, so the state follows the view's bounds.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class LayoutListener implements View.OnLayoutChangeListener {
    public final byte kind;
    public final Function0 action;

    public LayoutListener(Function0 action, byte kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.action.invoke();
    }
}
