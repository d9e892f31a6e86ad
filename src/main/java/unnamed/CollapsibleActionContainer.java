/*
 * FrameLayout that holds the given view as its child and keeps it cast to CollapsibleActionView; a
 * non-matching view throws ClassCastException before addView runs.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionContainer extends FrameLayout implements v21 {
    public final CollapsibleActionView actionView;

    public CollapsibleActionContainer(View view) {
        super(view.getContext());
        this.actionView = (CollapsibleActionView) view;
        addView(view);
    }
}
