/*
 * Builds the state flow for the "dm_pane_pubkey" saved-state key when constructed. If stateFlows
 * already has the key, the flow there is reused. Otherwise pendingFlows is used and filled on
 * demand. In both paths a missing value is first recorded as null, so a newly created flow starts
 * from the saved value or null.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.StateFlow;
import java.util.LinkedHashMap;

public final class DmPaneKeyHolder {

    private static final PaneKeyCompanion Companion = new PaneKeyCompanion();
    public final SavedStateHandle savedState;
    public final StateFlow dmPanePubkey;
    public final SettingsStore settings;

    public DmPaneKeyHolder(SavedStateHandle savedStateHandle, SettingsStore settings) {
        this.savedState = savedStateHandle;
        this.settings = settings;

        db store = savedStateHandle.store;
        LinkedHashMap stateFlows = (LinkedHashMap) store.stateFlows;
        // Whether the flow comes from stateFlows or pendingFlows depends only on this check. An
        // entry in either map that holds null is rebuilt and stored back into that same map.
        boolean containsKey = stateFlows.containsKey("dm_pane_pubkey");
        LinkedHashMap values = (LinkedHashMap) store.values;

        StateFlow flow;
        if (containsKey) {
            Object n = stateFlows.get("dm_pane_pubkey");
            if (n == null) {
                if (!values.containsKey("dm_pane_pubkey")) {
                    values.put("dm_pane_pubkey", null);
                }
                n = StateFlowKt.MutableStateFlow(values.get("dm_pane_pubkey"));
                stateFlows.put("dm_pane_pubkey", n);
            }
            flow = AppUtils.toCompleted((MutableStateFlow) n);
        } else {
            LinkedHashMap pendingFlows = (LinkedHashMap) store.pendingFlows;

            Object n22 = pendingFlows.get("dm_pane_pubkey");
            if (n22 == null) {
                if (!values.containsKey("dm_pane_pubkey")) {
                    values.put("dm_pane_pubkey", null);
                }
                n22 = StateFlowKt.MutableStateFlow(values.get("dm_pane_pubkey"));
                pendingFlows.put("dm_pane_pubkey", n22);
            }
            flow = AppUtils.toCompleted((MutableStateFlow) n22);
        }
        this.dmPanePubkey = flow;
    }
}
