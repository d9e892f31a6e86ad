/*
 * The click on one activity line of the vault activity feed (AccountLineItem). No file held it;
 * written from that call, as the built activity feed (ActivityFeedScreens) handles the same click:
 * a line of several accounts opens the account picker (the line goes into the selected-line
 * state), a line of one account switches to that account and opens the line
 * (ActivityFeedScreens.switchToAccount, with the open callback and the active-account state).
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.jaldafen.data.model.VaultAccountLine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultiHolder2 implements Function0 {
    public final Function2 onOpen;
    public final MutableState selectedLineState;
    public final MutableState activeAccountState;
    public final VaultActivityRepository repository;
    public final VaultAccountLine line;

    public MultiHolder2(Function2 onOpen, MutableState selectedLineState, MutableState activeAccountState,
            VaultActivityRepository repository, VaultAccountLine line) {
        this.onOpen = onOpen;
        this.selectedLineState = selectedLineState;
        this.activeAccountState = activeAccountState;
        this.repository = repository;
        this.line = line;
    }

    @Override
    public final Object invoke() {
        if (this.line.getAccounts().size() > 1) {
            this.selectedLineState.setValue(this.line);
        } else {
            ActivityFeedScreens.switchToAccount(this.repository, this.selectedLineState, this.onOpen, this.activeAccountState,
                    this.line, this.line.getAccount());
        }
        return Unit.INSTANCE;
    }
}
