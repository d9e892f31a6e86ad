/*
 * The restart block of AccountPickerUi.AccountPickerSheet: it keeps the sheet's items, callbacks
 * and flag word so that the recompose scope can draw the sheet again by itself, with a composer
 * supplied later. The kind byte tells which exit registered it; it does not change what is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountPickerRestartLambda implements Function2 {
    public final List items;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final int flags;
    public final byte kind;

    public AccountPickerRestartLambda(List items, Function1 onSelect, Function0 onDismiss, int flags, byte kind) {
        this.items = items;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        AccountPickerUi.AccountPickerSheet(this.items, this.onSelect, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
