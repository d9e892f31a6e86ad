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

    // delete's defaults bridge.
    // Bits of mask choose the default flag and the default callback.
    public static void deleteWithDefaults(FileManagerViewModel viewModel, BlossomMediaItem blob, Function0 callback, int mask) {
        // A set bit 2 makes flag false and a set bit 4 swaps the callback for its default, an
        // empty action (NoOpAction 11; the merged DefaultCallback 11 captured nothing).
        // For example, mask 4 gives flag true with the default callback, and mask 2 gives flag
        // false with the given callback.
        boolean flag = (mask & 2) == 0;
        Function0 onDone = (mask & 4) != 0 ? new NoOpAction((byte) 11) : callback;
        viewModel.getClass();
        // A blob whose hash fails isValid gets a toast and returns before any state changes or any
        // task starts.
        if (!JsonCodec.isValidHex(blob.sha256)) {
            viewModel.notifier.show("Can't delete: this file's hash could not be read", ToastTone.ERROR, null);
            return;
        }
        viewModel.deletingState.setValue(null);
        // DeleteTask runs later in the view model scope, so this method returns before the
        // deletion finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteTask(viewModel, flag, blob, onDone, null));
    }

    /**
     * Same checks and order as deleteWithDefaults, but with caller-given flags.
     */
    public final void delete(BlossomMediaItem blob, boolean flag, boolean extraFlag, DeletionCallback callback) {
        if (!JsonCodec.isValidHex(blob.sha256)) {
            this.notifier.show("Can't delete: this file's hash could not be read", ToastTone.ERROR, null);
            return;
        }
        this.deletingState.setValue(null);
        // DeleteFileTask takes extraFlag before this and flag after the callback, which is not the
        // parameter order of this method.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteFileTask(extraFlag, this, blob, callback, flag, null));
    }

    public final int countMatches(String query) {
        query.getClass();
        // An empty query returns 0 without calling search.
        if (query.length() == 0) {
            return 0;
        }
        return this.fileRepository.searchLocalEvents(query).size();
    }

    /**
     * Starts a refresh task for the query unless a selection is active.
     */
    public final void refresh(String query) {
        query.getClass();
        // While selectedState holds a value, refresh does nothing.
        if (this.selectedState.getValue() != null) {
            return;
        }
        Set set;
        // When the query matches currentQuery, the set holds the keys whose value is false in the
        // files map. For example, {a: true, b: false} gives {b}. Map values must be Booleans for
        // the cast. A new query gives an empty set. currentQuery is not assigned in this method.
        if (Intrinsics.areEqual(this.currentQuery, query)) {
            Map files = (Map) this.allFilesState.getValue();
            LinkedHashMap pending = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) files.entrySet()) {
                if (!(Boolean) entry.getValue()) {
                    pending.put(entry.getKey(), entry.getValue());
                }
            }
            set = pending.keySet();
        } else {
            set = SetsKt.emptySet();
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostDeleteTask(this, query, set, (Continuation) null, (byte) 1));
    }

    public final void handleFile(BlossomMediaItem blob) {
        blob.getClass();
        // The null check runs on the caller; FileTask mode 2 handles the blob later in the view
        // model scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileTask(this, blob, null, (byte) 2));
    }
}
