/*
 * The restart blocks of two ComposeUtils2 composables that take a string and a callback: kind 3
 * draws ActionButton(value, onValueChange) again, kind 5 PubkeyChip(pubkey, onOpen). Each keeps
 * the composable's arguments (the flag word included) so that the recompose scope can draw it
 * again by itself, with a composer supplied later. (The Java made them as ComposeLambdaAction2,
 * R8's merged lambda, which also holds PubkeyChip's content, kind 4.)
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldRestart implements Function2 {
    public final String text;
    public final Function1 callback;
    public final int changed;
    public final byte kind;

    public TextFieldRestart(String text, Function1 callback, int changed, byte kind) {
        this.text = text;
        this.callback = callback;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 3:
                ComposeUtils2.ActionButton(this.text, this.callback, composer, flags);
                break;
            case 5:
                ComposeUtils2.PubkeyChip(this.text, this.callback, composer, flags);
                break;
            default:
                throw new IllegalStateException("TextFieldRestart: no composable for kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
