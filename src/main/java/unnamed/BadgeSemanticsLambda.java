/*
 * The semantics of an account's unread badge in the account picker: the badge text read out as
 * unread messages (AccountPickerUi.AccountItem, kind 0), so "3" is announced as "3 unread".
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BadgeSemanticsLambda implements Function1 {
    public final String badge;
    public final byte kind;

    public BadgeSemanticsLambda(String badge, byte kind) {
        this.badge = badge;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) obj, this.badge + " unread");
        return Unit.INSTANCE;
    }
}
