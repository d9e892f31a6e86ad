/*
 * The account picker's UI state: the account rows, a message to show (or null) and the id of the
 * account being switched to (null while none is). copy$default keeps each field whose bit is set
 * in the mask: 1 the message, 2 the rows, 4 the selected id.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class AccountUiState {
    public final List entries;
    public final String message;
    public final String selectedId;

    public AccountUiState(List entries, String message, String selectedId) {
        this.entries = entries;
        this.message = message;
        this.selectedId = selectedId;
    }

    /** The starting state: no rows, no message, nothing selected. */
    public AccountUiState(int mask, Object marker) {
        this(Collections.emptyList(), null, null);
    }

    public static AccountUiState copy$default(AccountUiState state, List entries, String message, String selectedId, int mask) {
        return new AccountUiState((mask & 2) != 0 ? state.entries : entries, (mask & 1) != 0 ? state.message : message, (mask & 4) != 0 ? state.selectedId : selectedId);
    }
}
