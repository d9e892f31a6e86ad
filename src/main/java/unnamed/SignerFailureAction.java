/*
 * Callback that fails a pending signer request (a CompletableDeferred) with an exception chosen by
 * mode, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletableDeferred;

public final class SignerFailureAction implements Function0 {

    public final byte mode;

    public final CompletableDeferred target;

    public SignerFailureAction(CompletableDeferred target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            // Mode 0 reports a rejection. Every other mode value falls to the default branch,
            // which passes a SignFailedException built with null.
            case 0:
                this.target.completeExceptionally(new SignRejectedException("your signer didn't sign"));
                return unit;
            default:
                this.target.completeExceptionally(new SignFailedException(null));
                return unit;
        }
    }
}
