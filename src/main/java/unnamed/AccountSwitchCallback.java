/*
 * What runs once the activity feed has switched to the account picked for a line
 * (ActivityFeedScreens.switchToAccount, through VaultActivityRepository.openAccount): the feed's
 * open callback gets the line's activity and the picked account.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.jaldafen.data.model.VaultAccountLine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccountSwitchCallback implements Function0 {
    public final Function2 onOpen;
    public final VaultAccountLine line;
    public final String account;
    public final MutableState activeAccountState;

    public AccountSwitchCallback(Function2 onOpen, VaultAccountLine line, String account, MutableState activeAccountState) {
        this.onOpen = onOpen;
        this.line = line;
        this.account = account;
        this.activeAccountState = activeAccountState;
    }

    @Override
    public final Object invoke() {
        this.onOpen.invoke(this.line.getLine(), this.account);
        return Unit.INSTANCE;
    }
}
