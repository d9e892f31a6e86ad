/*
 * A function that takes an EventSink2, emits the selection's current value into it and returns
 * Unit; both kinds do the same thing. The sink is a node's semantics and the value its content
 * description (EventSinkOps.emit stood for compose-ui's SemanticsPropertiesKt.setContentDescription).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;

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
            case 0:
                // A null sink throws NullPointerException here, before current() is read, so
                // nothing is emitted.
                eventSink2.getClass();
                SemanticsPropertiesKt.setContentDescription(eventSink2, nameSelection.current());
                return unit;
            default:
                eventSink2.getClass();
                SemanticsPropertiesKt.setContentDescription(eventSink2, nameSelection.current());
                return unit;
        }
    }
}
