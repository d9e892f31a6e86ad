/*
 * Continuation frame for ListBackupRepository.handle. invokeSuspend saves the result, sets the
 * sign bit of label, and calls handle again with four null arguments and this frame.
 */
package unnamed;

public final class HandleContinuation extends ii1 {

    public MergeResult mergeResult;
    public Object result;
    public int label;
    public final ListBackupRepository repository;

    public HandleContinuation(ListBackupRepository repository, ii1 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.handle(null,null,null,null,this);
    }
}
