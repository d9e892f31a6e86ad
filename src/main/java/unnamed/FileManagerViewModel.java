/*
 * Backs a file manager screen for blobs. It exposes read-only state flows for the files, loading,
 * selection, deletion, progress, error and result, each built over a private mutable flow.
 * Deletion and refresh validate their input on the calling thread, then start coroutine tasks in
 * the view model's scope that receive this view model and update its state. filesFlow and
 * hashState are not owned here; they are taken from the NostrService profiles and the
 * BlossomService presence map (presenceMapRef: by blob hash, then mirror URL).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FileManagerViewModel extends ViewModel {
    public final MutableStateFlow allFilesState;
    public final StateFlow allFilesFlow;
    public final StateFlow filesFlow;
    public String currentQuery;
    public final MutableStateFlow loadingState;
    public final StateFlow loadingFlow;
    public final MutableStateFlow selectedState;
    public final StateFlow selectedFlow;
    public final MutableStateFlow deletingState;
    public final StateFlow deletingFlow;
    public final MutableStateFlow hashState;
    public final MutableStateFlow progressState;
    public final StateFlow progressFlow;
    public final BlobOrder sorter;
    public final MutableStateFlow errorState;
    public final StateFlow errorFlow;
    public final MutableStateFlow resultState;
    public final StateFlow resultFlow;
    public final MediaSaver repository;
    public final ToastManager notifier;
    public final BlossomService settings;
    public final ConfigStore2 hasher;
    public final NostrService fileRepository;
    public final SettingsRepository analytics;
    // The blob last deleted through NostrActionJob kind 3 (set there before the list refresh).
    public String currentBlob;

    public FileManagerViewModel(MediaSaver blossomRepository, ToastManager toastManager, BlossomService blossomService, ConfigStore2 configStore, NostrService nostrService, SettingsRepository settingsRepository) {
        // Each dependency is dereferenced so that a null argument fails at once in the
        // constructor.
        blossomRepository.getClass();
        toastManager.getClass();
        blossomService.getClass();
        configStore.getClass();
        nostrService.getClass();
        settingsRepository.getClass();
        this.repository = blossomRepository;
        this.notifier = toastManager;
        this.settings = blossomService;
        this.hasher = configStore;
        this.fileRepository = nostrService;
        this.analytics = settingsRepository;
        // Shared with nostrService rather than created, so its values come from that service.
        this.filesFlow = nostrService.profiles;
        // Each state pairs a mutable flow kept here with an asStateFlow view for observers.
        MutableStateFlow mutableStateFlowStateOf = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.allFilesState = mutableStateFlowStateOf;
        this.allFilesFlow = FlowKt.asStateFlow(mutableStateFlowStateOf);
        MutableStateFlow mutableStateFlowStateOf2 = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.loadingState = mutableStateFlowStateOf2;
        this.loadingFlow = FlowKt.asStateFlow(mutableStateFlowStateOf2);
        MutableStateFlow mutableStateFlowStateOf3 = StateFlowKt.MutableStateFlow(null);
        this.selectedState = mutableStateFlowStateOf3;
        this.selectedFlow = FlowKt.asStateFlow(mutableStateFlowStateOf3);
        MutableStateFlow mutableStateFlowStateOf4 = StateFlowKt.MutableStateFlow(null);
        this.deletingState = mutableStateFlowStateOf4;
        this.deletingFlow = FlowKt.asStateFlow(mutableStateFlowStateOf4);
        // hashState is the service's own flow, so both see the same per-hash mirror presence.
        this.hashState = blossomService.presenceMapRef;
        MutableStateFlow mutableStateFlowStateOf5 = StateFlowKt.MutableStateFlow(0);
        this.progressState = mutableStateFlowStateOf5;
        this.progressFlow = FlowKt.asStateFlow(mutableStateFlowStateOf5);
        this.sorter = new BlobOrder(1);
        MutableStateFlow mutableStateFlowStateOf6 = StateFlowKt.MutableStateFlow(null);
        this.errorState = mutableStateFlowStateOf6;
        this.errorFlow = FlowKt.asStateFlow(mutableStateFlowStateOf6);
        MutableStateFlow mutableStateFlowStateOf7 = StateFlowKt.MutableStateFlow(null);
        this.resultState = mutableStateFlowStateOf7;
        this.resultFlow = FlowKt.asStateFlow(mutableStateFlowStateOf7);
    }

    // deleteWithDefaults waits in FileManagerViewModelWaiting for DeleteTask (no file calls it).

    // delete waits in FileManagerViewModelWaiting for DeletionCallback and DeleteFileTask (no file calls it).

    public final int countMatches(String query) {
        query.getClass();
        // An empty query returns 0 without calling search.
        if (query.length() == 0) {
            return 0;
        }
        return this.fileRepository.searchLocalEvents(query).size();
    }

    // refresh waits in FileManagerViewModelWaiting for PostDeleteTask (kind 1; no file calls it).

    // handleFile waits in FileManagerViewModelWaiting for FileTask (kind 2; no file calls it).
}
