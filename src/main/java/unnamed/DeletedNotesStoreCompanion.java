/*
 * DeletedNotesStore's companion: the one store of deleted note ids that the app shares
 * (DeletedNotesStore.instance), which the relay lambdas read to hide deleted notes and the delete
 * task writes to.
 */
package unnamed;

public final class DeletedNotesStoreCompanion {
    /** The shared store; the app sets DeletedNotesStore.instance before anything reads it. */
    public static DeletedNotesStore getInstance() {
        DeletedNotesStore store = DeletedNotesStore.instance;
        if (store == null) {
            throw new IllegalStateException("DeletedNotesStore.instance is not set");
        }
        return store;
    }
}
