/*
 * An R8-merged group of no-argument lambdas, told apart by the byte given at construction. The
 * one case the files use so far is 19, CopyAccountsSync's mutex: it makes a new, unlocked
 * coroutine Mutex. No file held it; it is written from that caller.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.sync.MutexKt;

public final class LambdaGroup implements Function0 {
    public final byte kind;

    public LambdaGroup(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 19:
                return MutexKt.Mutex(false);
            default:
                throw new IllegalStateException("LambdaGroup: no lambda " + this.kind);
        }
    }
}
