/*
 * Told the id of an entry once the editor has saved it (ComposableLambda2 2 calls it after
 * EntryStore.save returns).
 */
package unnamed;

public interface SavedListener {
    void onSaved(String entryId);
}
