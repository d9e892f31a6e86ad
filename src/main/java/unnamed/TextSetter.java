/*
 * Writes an edited text into its state: the onValueChange of a text input. Kinds 6 and 7 are the
 * two inputs of PostActionContent cases 14 and 15; each stores the new text as it comes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextSetter implements Function1 {
    public final MutableState state;
    public final byte kind;

    public TextSetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        this.state.setValue((String) text);
        return Unit.INSTANCE;
    }
}
