/*
 * Lazy list contract: count, items by index, keys (null by default), slot rendering and reverse
 * index lookup.
 */
package unnamed;

public interface LazyItemProvider {
    int getCount();

    public default Object getItemKey(final int n) {
        return null;
    }

    Object getItem(int n);

    void renderItem(int slot, Object stableKey, ax3 composer, int n);

    int indexOf(Object source);

}
