/*
 * A function that takes an EventSink2, emits the selection's current value into it and returns
 * Unit; both kinds do the same thing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ScrollInvoker implements Function1 {
    public final byte kind;
    public final NameSelection selection;

    public ScrollInvoker(NameSelection nameSelection, byte b) {
        this.kind = b;
        this.selection = nameSelection;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        NameSelection nameSelection = this.selection;
        SemanticsPropertyReceiver eventSink2 = (SemanticsPropertyReceiver) obj;
        switch (b) {
            // Kind 0 waits in ScrollInvokerWaiting.case0 for EventSinkOps (no file builds this kind).
            default:
                eventSink2.getClass();
                EventSinkOps.emit(eventSink2, nameSelection.current());
                return unit;
        }
    }
}
