/*
 * Callback that fails a LoadJob with an exception chosen by mode, then returns the unit value
 * j8a.a.
 */
package unnamed;

public final class SignerFailureAction implements mv3 {

    public final byte mode;

    public final LoadJob target;

    public SignerFailureAction(LoadJob target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        j8a unit = j8a.a;
        switch (this.mode) {
            // Mode 0 reports a rejection. Every other mode value falls to the default branch,
            // which passes a SignFailedException built with null.
            case 0:
                this.target.fail(new SignRejectedException("your signer didn't sign"));
                return unit;
            default:
                this.target.fail(new SignFailedException(null));
                return unit;
        }
    }
}
