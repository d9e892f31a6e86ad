/*
 * Immutable wrapper holding one StoreData reference, set at construction.
 */
package unnamed;

public final class StoreHolder {
    public final StoreData store;

    public StoreHolder(StoreData store) {
        this.store = store;
    }
}
