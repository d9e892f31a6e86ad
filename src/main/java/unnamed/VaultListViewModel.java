/*
 * Wires vault list screen state to its collaborators. Selection starts as a flow holding null,
 * items are that flow's read-only view (asStateFlow), and the loading and error flows are taken
 * straight from the repository and its config writer (syncScheduler).
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class VaultListViewModel extends ViewModel {
    public static final VaultListViewModelCompanion Companion = new VaultListViewModelCompanion();

    public final ConfigStore2 repository;
    public final SettingsRepository dispatcher;
    public final ToastManager settings;
    public final Context context;
    public final MutableStateFlow selectedState;
    public final StateFlow itemsState;
    public final StateFlow loadingState;
    public final StateFlow errorState;
    /** The media cache folder's size in bytes, as last measured (ViewModelTask 3, after a cleanup); null before. */
    public final MutableStateFlow cacheSize = StateFlowKt.MutableStateFlow(null);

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
        MutableStateFlow selectedFlow = StateFlowKt.MutableStateFlow(null);
        this.selectedState = selectedFlow;
        this.itemsState = FlowKt.asStateFlow(selectedFlow);
        StateFlow loadingFlow = repository.isLoading();
        this.loadingState = loadingFlow;
        StateFlow errorFlow = repository.syncScheduler.errors;
        this.errorState = errorFlow;
    }
}
