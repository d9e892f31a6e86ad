/*
 * A person row's click in TrustPeopleScreen.peopleList (kind 23, the one kind its caller makes):
 * hands the hit to the caller's onPersonClick.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackThunk implements Function0 {
    private final Function1 callback;
    private final Object value;
    private final byte kind;

    public CallbackThunk(Function1 callback, Object value, byte kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
