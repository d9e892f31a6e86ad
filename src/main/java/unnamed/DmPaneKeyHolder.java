/*
 * Builds the state flow for the "dm_pane_pubkey" saved-state key when constructed. If stateFlows
 * already has the key, the flow there is reused. Otherwise pendingFlows is used and filled on
 * demand. In both paths a missing value is first recorded as null, so a newly created flow starts
 * from the saved value or null.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

public final class DmPaneKeyHolder {

    private static final PaneKeyCompanion Companion = new PaneKeyCompanion();
    public final SavedStateHandle savedState;
    public final StateFlow dmPanePubkey;
    /** Gives the pane's owner when called; NoteActionRouter stores it beside the pubkey as "dm_pane_owner". */
    public final Function0 settings;

    public DmPaneKeyHolder(SavedStateHandle savedStateHandle, Function0 settings) {
        this.savedState = savedStateHandle;
        this.settings = settings;

        // SavedStateHandle.getStateFlow, whose body R8 had inlined here (its private maps of state
        // flows and values): a missing value is first recorded as null.
        this.dmPanePubkey = savedStateHandle.getStateFlow("dm_pane_pubkey", null);
    }
}
