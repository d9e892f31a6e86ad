/*
 * A profile row's open action (ScreenSectionLambda case 5): hands the row's key to the open
 * callback. No file held it; it is written from that caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileOpenLambda implements Function0 {
    public final Function1 onOpenKey;
    public final String key;

    public ProfileOpenLambda(Function1 onOpenKey, String key) {
        this.onOpenKey = onOpenKey;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        this.onOpenKey.invoke(this.key);
        return Unit.INSTANCE;
    }
}
