/*
 * The entry editor screen's state: the store its save dialog writes to.
 */
package unnamed;

public final class EditorScreenState {
    public final EntryStore store;

    public EditorScreenState(EntryStore store) {
        this.store = store;
    }
}
