/*
 * Pairs an item fetched from a list with a position and a reason.
 */
package unnamed;

public final class ItemRef {
    public final Item item;
    public final int position;
    public final String reason;

    public ItemRef(ItemList list, int index, int position, String reason) {
        // The item is looked up once here, so index must be valid for list.items, and later
        // changes to the list don't reach item.
        this.item = (Item) list.items.get(index);
        this.position = position;
        this.reason = reason;
    }
}
