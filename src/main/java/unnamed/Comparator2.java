/*
 * A one-argument lambda group, picked by kind. Kind 26 (ComposeLambdaDispatcher kind 8, a chip
 * section's label) marks the label's semantics as a heading. Other kinds come with their callers;
 * until then they do nothing.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Comparator2 implements Function1 {
    public final byte kind;

    public Comparator2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 26) {
            SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) arg);
        }
        return Unit.INSTANCE;
    }
}
