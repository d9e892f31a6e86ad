/*
 * Runs one of two actions on a stored target using a string. Kind 0 passes the value unchanged to
 * a lambda. Any other kind submits the value to a search model with a '#' prefix, so "news"
 * becomes the query "#news".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrefixedDispatchAction implements Function0 {
    public final byte kind;
    public final Object target;
    public final String value;

    public PrefixedDispatchAction(byte kind, Object lambda, String value) {
        this.kind = kind;
        this.target = lambda;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ((DispatchLambda3) this.target).invoke(this.value);
                return unit;
            // The target must be a SearchViewModel for every nonzero kind, otherwise the cast
            // throws ClassCastException.
            default:
                ((SearchViewModel) this.target).submitQuery("#" + this.value);
                return unit;
        }
    }
}
