/*
 * Continuation frame for VaultUiHelpers3.writeFileSuspend. On resume it stores the result, sets
 * the sign bit of label, and calls that function again with this frame, so execution continues
 * from the saved state.
 */
package unnamed;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImportFileCoroutine extends ContinuationImpl {
    public File L$0;
    public Object result;
    public int label;

    public ImportFileCoroutine(Continuation coroutineContinuation) {
        super(coroutineContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return VaultUiHelpers3.writeFileSuspend(null, null, this);
    }
}
