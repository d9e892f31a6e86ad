/*
 * Adapts mta to the platform SegmentFinder API: each of the four boundary queries is forwarded
 * unchanged to one mta method, d, a, b and c in turn, so all boundary logic and its results come
 * from mta.
 */
package unnamed;

import android.text.SegmentFinder;

public final class BoundaryFinder extends SegmentFinder {
    public final mta boundaries;

    public BoundaryFinder(mta segments) {
        this.boundaries = segments;
    }

    @Override
    public final int nextEndBoundary(int offset) {
        return this.boundaries.d(offset);
    }

    @Override
    public final int nextStartBoundary(int offset) {
        return this.boundaries.a(offset);
    }

    @Override
    public final int previousEndBoundary(int offset) {
        return this.boundaries.b(offset);
    }

    @Override
    public final int previousStartBoundary(int offset) {
        return this.boundaries.c(offset);
    }
}
