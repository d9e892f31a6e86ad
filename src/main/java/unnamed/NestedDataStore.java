/*
 * Coroutine context element that links each store with an updateData call in progress to the
 * element of the enclosing call, forming a chain. updateData walks this chain by reference and
 * fails when the given update is a store already being updated. A nested update on the same store
 * is rejected, while a nested update on a different store passes.
 */
package unnamed;

/** Context element that detects a nested updateData call on the same data store. */
public final class NestedDataStore implements CoroutineElement {
    /**
     * Element of the enclosing updateData call, or null at the outermost level.
     */
    public final NestedDataStore parent;
    public final ActionHolder dataStore;

    public NestedDataStore(NestedDataStore nestedDataStore, ActionHolder dataStore) {
        this.parent = nestedDataStore;
        this.dataStore = dataStore;
    }

    public final void updateData(DataUpdate dataUpdate) {
        // Compares by reference. A different store is passed up to the parent, and reaching the
        // root without a match returns normally.
        if (this.dataStore != dataUpdate) {
            NestedDataStore nestedDataStore = this.parent;
            if (nestedDataStore != null) {
                nestedDataStore.updateData(dataUpdate);
            }
            return;
        }
        CoroutineErrors.fail("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
    }

    @Override
    public final CoroutineKey getKey() {
        return AppHelpers.updateDataKey;
    }

    @Override
    public final Object fold(BinaryFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineCommand get(CoroutineKey coroutineKey) {
        return SchedulerHolder.get(this, coroutineKey);
    }

    @Override
    public final CoroutineCommand plus(CoroutineCommand coroutineCommand) {
        return SchedulerHolder.plus(this, coroutineCommand);
    }

    @Override
    public final CoroutineElement find(CoroutineKey coroutineKey) {
        return SchedulerHolder.find(this, coroutineKey);
    }
}
