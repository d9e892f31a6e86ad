/*
 * A click that runs two callbacks (the code's PairedCallback). LambdaAction's variant 0 makes it for
 * a prompt's confirm button from the prompt's dismiss and confirm callbacks: a click confirms, then
 * dismisses the prompt. The kind byte is kept as the callers pass it; ComposableScreenLambda's kind 1
 * (not built) pairs two actions the same way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairedCallback implements Function0 {
    public final Function0 first;
    public final Function0 second;
    public final byte kind;

    public PairedCallback(Function0 first, Function0 second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.second.invoke();
        this.first.invoke();
        return Unit.INSTANCE;
    }
}
