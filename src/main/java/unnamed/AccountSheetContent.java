/*
 * The content of AccountPickerUi.AccountPickerSheet's modal sheet: one AccountItem row per account,
 * in the theme's accent. Tapping a row hands its npub to onSelect and closes the sheet.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AccountSheetContent implements Function3 {
    public final List items;
    public final AppColors colors;
    public final Function1 onSelect;
    public final Function0 onDismiss;

    public AccountSheetContent(List items, AppColors colors, Function1 onSelect, Function0 onDismiss) {
        this.items = items;
        this.colors = colors;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object columnScope, Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        int changed = (Integer) changedArg;
        // The rows are drawn unless the flags mark the call as skippable, that is bit 16 set with
        // force bit 1 clear; in that case the whole group is skipped.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Function1 select = this.onSelect;
            Function0 dismiss = this.onDismiss;
            // Each row gets its own click lambda capturing its npub. The lambda runs `select`
            // before `dismiss`, so the chosen npub is handed on before the sheet closes.
            for (Object element : this.items) {
                AccountItem item = (AccountItem) element;
                String npub = item.npub;
                Function0 onClick = () -> {
                    select.invoke(npub);
                    dismiss.invoke();
                    return Unit.INSTANCE;
                };
                // The row gets the theme's accent colour and changed flags 0, so the row's
                // parameters are treated as unknown and compared on each pass.
                AccountPickerUi.AccountItem(item, this.colors.accent, onClick, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
