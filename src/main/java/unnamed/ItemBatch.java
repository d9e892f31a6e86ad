/*
 * Pairs a renderer configuration with a growable list of items that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBatch {
    public final BaseRenderer config;
    public final ArrayList items;

    public ItemBatch(BaseRenderer baseRenderer) {
        this.config = baseRenderer;
        this.items = new ArrayList();
    }
}
