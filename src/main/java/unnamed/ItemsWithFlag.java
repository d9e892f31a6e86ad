/*
 * Immutable pair of a list of items and a boolean flag.
 */
package unnamed;

import java.util.List;

public final class ItemsWithFlag {
    public final boolean flag;
    public final List items;

    public ItemsWithFlag(List items, boolean flag) {
        this.items = items;
        this.flag = flag;
    }
}
