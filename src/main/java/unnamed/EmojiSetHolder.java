/*
 * Emoji picker state holder whose constructor wires repository and service flows into state flows,
 * and starts the first library load (the SuspendBlock it launches with httpHolder). filteredEmoji
 * combines the library, copies, indexed and favorite flows through EmojiSetBuilder, and
 * trendingEmoji maps the library flow. Three StateCells back the read-only searchQuery,
 * pickerState and uiState views. onEmojiSelected and ensureLoaded update their cell before
 * launching work in the holder's scope.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.StateFlow;
import com.jaldafen.service.emoji.EmojiCopyManager;

public final class EmojiSetHolder extends NoteFetchCoordinator {
    public final EmojiListLoader repository;
    public final EmojiCopyManager emojiService;
    public final StateFlow recentEmoji;
    public final StateFlow favoriteEmoji;
    public final StateFlow filteredEmoji;
    public final StateFlow trendingEmoji;
    public final StateFlow searchQuery;
    public final StateFlow searchResults;
    public final StateFlow pickerState;
    public final StateFlow uiState;

    public final ListMembershipManager accountStore;
    public final EmojiSetFetcher relayStore;
    public final NostrService contactStore;
    public final EmojiSetPublisher mediaCache;
    public final MutableStateFlow mutableSearchQuery;
    public final MutableStateFlow mutablePickerState;
    public final MutableStateFlow mutableUiState;

    public EmojiSetHolder(
            EmojiListLoader repository,
            EmojiCopyManager emojiService,
            ListMembershipManager accountStore,
            EmojiSetFetcher relayStore,
            NostrService contactStore,
            EmojiSetPublisher mediaCache,
            HttpClientHolder httpHolder) {
        super(accountStore);
        this.repository = repository;
        this.emojiService = emojiService;
        this.accountStore = accountStore;
        this.relayStore = relayStore;
        this.contactStore = contactStore;
        this.mediaCache = mediaCache;
        // These three fields hold the very flow objects of emojiService and contactStore, not new
        // flows.
        this.recentEmoji = emojiService.getProgress();
        this.favoriteEmoji = emojiService.getDeadFlow();
        this.searchResults = contactStore.profiles;
        Flow source = FlowKt.combine(
                repository.getLibrary(),
                emojiService.getCopiesFlow(),
                emojiService.getIndexedFlow(),
                favoriteEmoji,
                new EmojiSetBuilder(5, null, (byte) 2));
        SharingStarted flowConfig = SharingStarted.Companion.getEagerly();
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // An empty list is passed as the starting value; trendingEmoji below does the same with an
        // empty set.
        this.filteredEmoji = FlowKt.stateIn(source, scope, flowConfig, CollectionsKt.emptyList());
        MappedFlow allEmoji = new MappedFlow(repository.getLibrary(), (byte) 15);
        this.trendingEmoji = FlowKt.stateIn(allEmoji, ViewModelKt.getViewModelScope(this), flowConfig, SetsKt.emptySet());
        this.mutableSearchQuery = StateFlowKt.MutableStateFlow(null);
        this.searchQuery = FlowKt.asStateFlow(mutableSearchQuery);
        
        this.mutablePickerState = StateFlowKt.MutableStateFlow(EmojiPickerState.Idle.INSTANCE);
        this.pickerState = FlowKt.asStateFlow(mutablePickerState);
        
        // Initialize UI state with default
        this.mutableUiState = StateFlowKt.MutableStateFlow(new ValueUpdater());
        this.uiState = FlowKt.asStateFlow(mutableUiState);
        
        // Runs after every field is assigned, so the load and the launched block see a fully built
        // holder.
        repository.refresh(false, true);
        
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(httpHolder, this, null, (byte) 1));
    }

    public final void onEmojiSelected(Function1 callback) {
        // The picker state is replaced before the task is launched, so it already holds the new
        // value when the task begins.
        mutablePickerState.setValue(EmojiPickerState.Loading.INSTANCE);
        
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmojiPickerLoad(this, (kotlin.jvm.functions.Function1) callback, null));
    }

    /**
     * Runs one lookup of the picker's typed input (LookupAction, DispatchingLambda2 4) as the
     * picker's load, as onEmojiSelected runs a picked source.
     */
    public final void dispatch(Function1 lookup) {
        onEmojiSelected(lookup);
    }

    public final void ensureLoaded() {
        // Returns early once the UI state reports loaded; otherwise it writes an updated copy of
        // the state and launches the load.
        ValueUpdater state = (ValueUpdater) mutableUiState.getValue();
        if (state.loaded != null) {
            return;
        }
        mutableUiState.setValue(new ValueUpdater(state.loaded, state.pending, true, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EmojiSetsLoadJob(this));
    }
}
