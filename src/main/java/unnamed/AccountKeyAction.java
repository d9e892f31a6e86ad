/*
 * An action on a share (an AccountKey) in a share sheet's scope. No file held it; it is written from
 * its caller with only the kind it builds: 1 is AccountSwitcher's dismiss of the share's row
 * (ListScope.dismiss). Another kind is unknown and does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountKeyAction implements Function0 {
    public final ListScope scope;
    public final AccountKey share;
    public final byte kind;

    public AccountKeyAction(ListScope scope, AccountKey share, byte kind) {
        this.scope = scope;
        this.share = share;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            this.scope.dismiss(this.share);
        }
        return Unit.INSTANCE;
    }
}
