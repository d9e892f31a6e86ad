/*
 * Wraps a list whose equals and hashCode decide the object's equality, so two instances match when
 * their lists hold equal items in the same order. toString labels the list as tiles.
 */
package unnamed;

import java.util.ArrayList;

public final class ReadyCounts {

    public static final ReadyCountsCompanion Companion;

    public final ArrayList items;

    static {
        Companion = new ReadyCountsCompanion();
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof ReadyCounts && this.items.equals(((ReadyCounts)o).items));
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "ReadyCounts(tiles=" + this.items + ")";
    }

    public ReadyCounts(final ArrayList items) {
        super();
        this.items = items;
    }

}
