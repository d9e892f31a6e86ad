/*
 * A profile row's toggle (ScreenSectionLambda case 5): hands the row's key to the toggle callback,
 * which flips the key in the selection that isSelected reads (the row is redrawn with the new
 * selected flag). No file held it; it is written from that caller, beside ProfileOpenLambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProfileToggleLambda implements Function0 {
    public final String key;
    public final Function1 isSelected;
    public final Function1 onToggleKey;

    public ProfileToggleLambda(String key, Function1 isSelected, Function1 onToggleKey) {
        this.key = key;
        this.isSelected = isSelected;
        this.onToggleKey = onToggleKey;
    }

    @Override
    public final Object invoke() {
        this.onToggleKey.invoke(this.key);
        return Unit.INSTANCE;
    }
}
