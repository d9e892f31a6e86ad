/*
 * Keeps the state of a suspended PrivateCopyManager.createCopy call: two saved strings, a flag,
 * the step label and the value the call resumes with.
 */
package unnamed;

public final class BooleanStepContinuation extends ContinuationImpl2 {
    public String firstText;
    public String secondText;
    public boolean flag;
    public Object result;
    public int label;
    public final PrivateCopyManager owner;

    public BooleanStepContinuation(PrivateCopyManager privateCopyManager, ContinuationImpl2 continuationImpl2) {
        this.owner = privateCopyManager;
        super(continuationImpl2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        // createCopy is entered again with null and false arguments and with this object as its
        // continuation, which carries the saved fields and the marked label.
        return this.owner.createCopy(null, null, false, this);
    }
}
