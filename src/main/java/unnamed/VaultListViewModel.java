/*
 * Wires vault list screen state to its collaborators. Selection starts as a flow holding null,
 * items are derived from that flow through AppUtils.v, and the loading and error flows are taken
 * straight from the repository and its configWriter.
 */
package unnamed;

import android.content.Context;

public final class VaultListViewModel extends CoroutineScopeHolder {
    public static final VaultListViewModelCompanion Companion = new VaultListViewModelCompanion();

    public final ConfigStore2 repository;
    public final SettingsRepository dispatcher;
    public final ToastManager settings;
    public final Context context;
    public final ja9 selectedState;
    public final StateFlowHolder itemsState;
    public final StateFlowHolder loadingState;
    public final StateFlowHolder errorState;

    public VaultListViewModel(ConfigStore2 repository, SettingsRepository dispatcher,
                              ToastManager settings, Context context) {
        // getClass throws NullPointerException when any of these three dependencies is null;
        // context is stored without that check.
        repository.getClass();
        dispatcher.getClass();
        settings.getClass();
        this.repository = repository;
        this.dispatcher = dispatcher;
        this.settings = settings;
        this.context = context;
        ja9 selectedFlow = ListClearer.d(null);
        this.selectedState = selectedFlow;
        this.itemsState = AppUtils.v(selectedFlow);
        StateFlowHolder loadingFlow = repository.loading;
        this.loadingState = loadingFlow;
        StateFlowHolder errorFlow = repository.configWriter.errors;
        this.errorState = errorFlow;
    }
}
