/*
 * On each scroll callback, recomputes whether the vertical and horizontal scrollbars are needed,
 * along with their thumb position and length, and moves the scroller state.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class FastScrollerListener extends q68 {

    public final zy2 scrollbar;

    public FastScrollerListener(zy2 fastScroller) {
        this.scrollbar = fastScroller;
    }

    @Override
    public final void a(RecyclerView recyclerView) {
        int offsetX = recyclerView.computeHorizontalScrollOffset();
        int offsetY = recyclerView.computeVerticalScrollOffset();
        int minScrollbarLength = this.scrollbar.a;
        int verticalRange = this.scrollbar.s.computeVerticalScrollRange();
        // A bar shows only when content overflows the view and the view is at least the minimum
        // length a.
        this.scrollbar.t =
                verticalRange - this.scrollbar.r > 0
                && this.scrollbar.r >= minScrollbarLength;
        int horizontalRange = this.scrollbar.s.computeHorizontalScrollRange();
        this.scrollbar.u =
                horizontalRange - this.scrollbar.q > 0
                && this.scrollbar.q >= minScrollbarLength;
        boolean horizontalVisible = this.scrollbar.u;
        boolean verticalVisible = this.scrollbar.t;
        if (verticalVisible || horizontalVisible) {
            if (verticalVisible) {
                int height = this.scrollbar.r;
                float boxHeight = height;
                float middleScreenPos1 = boxHeight / 2.0f + offsetY;
                // For example, with height 1000, offset 500 and range 4000, the middle is 1000, so
                // l = 1000*1000/4000 = 250. The thumb k is min(1000, 250) = 250, using integer
                // division.
                this.scrollbar.l = (int) (middleScreenPos1 * boxHeight / verticalRange);
                this.scrollbar.k = Math.min(height, height * height / verticalRange);
            }
            if (horizontalVisible) {
                int width = this.scrollbar.q;
                float boxWidth = width;
                float middleScreenPos1 = boxWidth / 2.0f + offsetX;
                this.scrollbar.o = (int) (middleScreenPos1 * boxWidth / horizontalRange);
                this.scrollbar.n = Math.min(width, width * width / horizontalRange);
            }
            // Only states 0 and 1 move to 1. Any other state is left unchanged.
            if (this.scrollbar.v == 0 || this.scrollbar.v == 1) {
                this.scrollbar.d(1);
            }
        } else if (this.scrollbar.v != 0) {
            // Hides the scroller only if it is not already in state 0.
            this.scrollbar.d(0);
        }
    }
}
