/*
 * Reacts to scroll state changes of a dropdown list and ignores per-item scroll events.
 */
package unnamed;

import android.widget.AbsListView;
import android.widget.PopupWindow;

public final class DropdownScrollListener implements AbsListView.OnScrollListener {
    public final jd5 dropdown;

    public DropdownScrollListener(jd5 dropdown) {
        this.dropdown = dropdown;
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        jd5 dropdown = this.dropdown;
        fd5 resizer = dropdown.D;
        PopupWindow popup = dropdown.L;
        // Only state 1 (SCROLL_STATE_TOUCH_SCROLL) acts, and not when the popup's input method
        // mode is 2 (INPUT_METHOD_NOT_NEEDED). When a content view is present, any pending resizer
        // post on dropdown.H is removed and the resizer runs at once, so it does not run twice.
        if (scrollState == 1) {
            if (popup.getInputMethodMode() == 2) {
                return;
            }
            if (popup.getContentView() != null) {
                dropdown.H.removeCallbacks(resizer);
                resizer.run();
            }
        }
    }
}
