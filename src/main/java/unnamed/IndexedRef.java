/*
 * Immutable pair of an ItemRef and its int index.
 */
package unnamed;

public final class IndexedRef {
    public final int index;
    public final ItemRef ref;

    public IndexedRef(ItemRef ref, int index) {
        this.ref = ref;
        this.index = index;
    }
}
