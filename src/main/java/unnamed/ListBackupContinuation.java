/*
 * Suspension frame for ListBackupRepository.restoreAndRefresh. It records the resumed result, sets
 * label's top bit, and re-enters the method with this frame; cachedKey carries a value across the
 * suspension.
 */
package unnamed;

public final class ListBackupContinuation extends SuspendFrame {
    public String cachedKey;
    public int label;
    public Object result;
    public final ListBackupRepository repository;

    public ListBackupContinuation(ListBackupRepository repository, SuspendFrame completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.restoreAndRefresh(null, null, this);
    }
}
