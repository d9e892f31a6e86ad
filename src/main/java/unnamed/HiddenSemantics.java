/*
 * The semantics of a purely decorative glyph: it is hidden from accessibility services, so a screen
 * reader doesn't read it out. ComposeUtils2.ChevronIcon builds it (kind 23) on its "\u203a" chevron,
 * which only repeats that the row it ends opens something. No file held it (the first commit called it
 * SemanticsLambdas 23); it is written from that caller.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HiddenSemantics implements Function1 {
    public final byte kind;

    public HiddenSemantics(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertiesKt.hideFromAccessibility((SemanticsPropertyReceiver) obj);
        return Unit.INSTANCE;
    }
}
