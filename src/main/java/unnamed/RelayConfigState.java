/*
 * The relay settings' list state (RelayConfigViewModel.uiState): the relay URLs listed, one row a
 * URL, and the status line shown under them (null while there is none). A row's remove
 * (ActionInvoker4 1) writes a copy without its URL.
 */
package unnamed;

import java.util.List;

public final class RelayConfigState {
    public final List<String> relays;
    public final String status;

    public RelayConfigState(List<String> relays, String status) {
        this.relays = relays;
        this.status = status;
    }

    /**
     * The copy with the given relays; the status is the state's own unless bit 1 of the mask is
     * clear and one is given.
     */
    public static RelayConfigState copy$default(RelayConfigState state, List<String> relays, String status, int mask) {
        return new RelayConfigState(relays, (mask & 2) != 0 || status == null ? state.status : status);
    }
}
