/*
 * A composer text field's edit (kinds 0 to 5: summary, prep time, cook time, servings, ingredients,
 * directions; PostEditorContent): the typed text goes into the field's state. No file held it;
 * written from its caller.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FieldUpdater implements Function1 {
    public final MutableState state;
    public final byte kind;

    public FieldUpdater(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        this.state.setValue((String) text);
        return Unit.INSTANCE;
    }
}
