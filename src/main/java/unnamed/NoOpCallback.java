/*
 * A navigation callback that does nothing: NwcSettingsScreen's default onNavigate (kind 18) when
 * its caller passes none.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpCallback implements Function1 {
    public final byte kind;

    public NoOpCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object route) {
        return Unit.INSTANCE;
    }
}
