/*
 * The click of the 40-sized icon button beside a value in ScreenLambda (kind 22): it hands
 * onValueClick the string the row shows.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextInputHelper implements Function0 {
    public final Function1 onValueClick;
    public final String value;
    public final byte kind;

    public TextInputHelper(Function1 onValueClick, String value, byte kind) {
        this.onValueClick = onValueClick;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onValueClick.invoke(this.value);
        return Unit.INSTANCE;
    }
}
