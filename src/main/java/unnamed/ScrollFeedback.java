/*
 * Forwards scroll-limit and scroll-progress events to a platform ScrollFeedbackProvider that is
 * created once for the given NestedScrollView.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedback implements ScrollFeedbackCallback {
    public final ScrollFeedbackProvider provider;

    public ScrollFeedback(NestedScrollView view) {
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public final void onScrollLimit(int deltaX, int deltaY, int limitX, boolean limitY) {
        // Arguments pass through unchanged and in the same order; this class adds no logic of its
        // own.
        this.provider.onScrollLimit(deltaX, deltaY, limitX, limitY);
    }

    @Override
    public final void onScrollProgress(int deltaX, int deltaY, int scrollX, int scrollY) {
        this.provider.onScrollProgress(deltaX, deltaY, scrollX, scrollY);
    }
}
