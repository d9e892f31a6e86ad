/*
 * Picks a cell count from the available size n, n2 and minSize, never below one, and hands it to
 * ComposeUtils3.y.
 */
package unnamed;

import java.util.ArrayList;

public final class MinSizeGridCells implements f44 {

    public final float minSize;

    @Override
    public final ArrayList a(final DensityConverter densityConverter, final int n, final int n2) {
        // Computes (n + n2) / (C0(minSize) + n2). With n of 1000, n2 of 10 and minSize converting
        // to 190, 1010 / 200 gives 5.
        final int size = (n + n2) / (densityConverter.C0(this.minSize) + n2);
        int n3;
        if ((n3 = size) < 1) {
            n3 = 1;
        }
        return ComposeUtils3.y(n, n3, n2);
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof MinSizeGridCells && DpValue.b(this.minSize, ((MinSizeGridCells)o).minSize);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.minSize);
    }

    public MinSizeGridCells(final float minSize) {
        super();
        this.minSize = minSize;
        // A minSize that is not positive reaches mn4.a with the message below.
        if (DpValue.a(minSize, 0.0f) > 0) {
            return;
        }
        mn4.a("Provided min size should be larger than zero.");
    }
}
