/*
 * A copy row's tap (ProfileKeyActions, kinds 15 and 16: the Lightning address and the public key):
 * runs the row's copy action, then marks the row copied, which switches it to its "copied" look
 * until resetCopiedEffect turns it back. No file held it; it is written from its caller with the
 * kinds that it builds. Kind 12 (StorageBreakdownContent's good mornings row, which is never
 * expandable) does nothing: a reading, written from that caller.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionLambda implements Function0 {
    public final Function0 action;
    public final MutableState copiedState;
    public final byte kind;

    public ActionLambda(Function0 action, MutableState copiedState, byte kind) {
        this.action = action;
        this.copiedState = copiedState;
        this.kind = kind;
    }

    public ActionLambda(byte kind) {
        this(null, null, kind);
    }

    @Override
    public final Object invoke() {
        if (this.kind == 12) {
            return Unit.INSTANCE;
        }
        // Kinds 15 and 16 do the same.
        this.action.invoke();
        this.copiedState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
