/*
 * Keeps the state of a suspended PrivateCopyManager.createCopy call: two saved strings, a flag,
 * the step label and the value the call resumes with.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanStepContinuation extends ContinuationImpl {
    public String firstText;
    public String secondText;
    public boolean flag;
    public Object result;
    public int label;
    public final PrivateCopyManager owner;

    public BooleanStepContinuation(PrivateCopyManager privateCopyManager, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = privateCopyManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        // createCopy is entered again with null and false arguments and with this object as its
        // continuation, which carries the saved fields and the marked label.
        // createCopy is the built PrivateCopyManager's one (String, String, boolean) suspend method,
        // decrypt(ciphertext, npub, isAmber), whose two strings and flag outlive the signer's answer: a reading.
        return this.owner.decrypt(null, null, false, this);
    }
}
