/*
 * A row click over two captured values, from ListItemContent2: kind 20 is a row of a list's
 * version history and puts its list event into the state that holds the chosen version; kind 22
 * is a market listing card and hands the listing to the open-listing callback.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PairAction implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 20) {
            ((MutableState) this.second).setValue(this.first);
        } else {
            ((Function1) this.first).invoke(this.second);
        }
        return Unit.INSTANCE;
    }
}
