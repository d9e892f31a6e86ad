/*
 * Collects the flows an upload needs and starts uploads. uploadState, errorSource and urlSource
 * are existing flows taken from the dependencies as they are. progressState, statusState and
 * saveGifsState are started in this object's scope through AppUtils.startAsync. Three ja9 values
 * made by ListClearer.create each get a companion made by AppUtils.asStateFlow. upload reads
 * busyFlag and then either discards the temporary file or launches an UploadCoroutine.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import android.net.Uri;

import com.jaldafen.relay.HavenConfig;

import java.io.File;
import java.util.Set;

public final class BlossomUploadViewModel extends VaultDashboardScope {

    public final AccountSettings repository;
    public final FileProviderRef fileProvider;
    public final NostrService accountStore;
    public final FeedRepository relayConfig;
    public final FileStoreRef fileStore;
    public final ChannelSubscriber uploadClient;
    public final ConfigStore2 sessionHolder;
    public final OfflineCache uploadSource;
    public final StateFlow uploadState;
    public final StateFlow progressState;
    public final StateFlow statusState;
    public final StateFlow saveGifsState;
    public final MutableStateFlow busyFlag;
    public final StateFlow busyState;
    public final StateFlow errorSource;
    public final StateFlow urlSource;
    public final MutableStateFlow pendingFlag;
    public final StateFlow pendingState;
    public final MutableStateFlow retryFlag;
    public final StateFlow retryState;
    /** The URL last handed to the uploader (BranchLambda 25). */
    public final UrlState urlState = new UrlState();

    public BlossomUploadViewModel(AccountSettings accountSettings, FileProviderRef fileProviderRef, NostrService accountStoreRef, FeedRepository relayConfigRef, FileStoreRef fileStoreRef, ChannelSubscriber uploadClientRef, ConfigStore2 sessionHolderRef, OfflineCache uploadSourceRef) {
        super(accountStoreRef, relayConfigRef, uploadClientRef);
        // Each dependency is dereferenced first, so a null argument throws NullPointerException
        // before any field is set.
        accountSettings.getClass();
        fileProviderRef.getClass();
        accountStoreRef.getClass();
        relayConfigRef.getClass();
        fileStoreRef.getClass();
        uploadClientRef.getClass();
        sessionHolderRef.getClass();
        uploadSourceRef.getClass();
        this.repository = accountSettings;
        this.fileProvider = fileProviderRef;
        this.accountStore = accountStoreRef;
        this.relayConfig = relayConfigRef;
        this.fileStore = fileStoreRef;
        this.uploadClient = uploadClientRef;
        this.sessionHolder = sessionHolderRef;
        this.uploadSource = uploadSourceRef;
        // This is the same object as relayConfig's feedAuthorsFlow, not a flow derived from it.
        this.uploadState = relayConfigRef.feedAuthorsFlow;
        Flow stateFlowFeed = relayConfigRef.feedFlow();
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        Set visibleAuthors = ComposeUtils3.getVisibleTrustSet(relayConfigRef);
        SharingStarted filterDefaults = SharingStarted.Companion.getEagerly();
        this.progressState = FlowKt.stateIn(stateFlowFeed, scope, filterDefaults, visibleAuthors);
        StateFlow configFlow = sessionHolderRef.configFlow;
        this.statusState = FlowKt.stateIn(new FlowRunner(configFlow, this, (byte) 13), ViewModelKt.getViewModelScope(this), filterDefaults, relayConfigRef.blockedPubkeys());
        // The last argument reads configFlow's value once, at construction, and casts it to
        // HavenConfig, so the flow must already hold a HavenConfig by then.
        this.saveGifsState = FlowKt.stateIn(new ConfigFlowMapper(configFlow, (byte) 21), ViewModelKt.getViewModelScope(this), filterDefaults, ((HavenConfig) configFlow.getValue()).getSaveGifsToBlossom());
        // busyFlag and retryFlag start false, and pendingFlag starts null.
        MutableStateFlow mutableStateFlowCreate = StateFlowKt.MutableStateFlow(false);
        this.busyFlag = mutableStateFlowCreate;
        this.busyState = FlowKt.asStateFlow(mutableStateFlowCreate);
        this.errorSource = accountSettings.messages;
        this.urlSource = accountStoreRef.profiles;
        MutableStateFlow mutableStateFlowCreate2 = StateFlowKt.MutableStateFlow(null);
        this.pendingFlag = mutableStateFlowCreate2;
        this.pendingState = FlowKt.asStateFlow(mutableStateFlowCreate2);
        MutableStateFlow mutableStateFlowCreate3 = StateFlowKt.MutableStateFlow(false);
        this.retryFlag = mutableStateFlowCreate3;
        this.retryState = FlowKt.asStateFlow(mutableStateFlowCreate3);
    }

    /**
     * When busyFlag is true, the call only deletes tempFile and never calls onComplete. Otherwise
     * uri, originalSha256, tempFile and onComplete go to a new UploadCoroutine.
     */
    public final void upload(Uri uri, Function1 onComplete, String originalSha256, File tempFile) {
        onComplete.getClass();
        if (((Boolean) this.busyFlag.getValue()).booleanValue()) {
            if (tempFile != null) {
                tempFile.delete();
            }
        } else {
            // On this path tempFile is not deleted and is left for the coroutine.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UploadCoroutine(this, uri, originalSha256, tempFile, onComplete, null));
        }
    }

    /** Sets the save-GIFs-to-Blossom setting (LiveStreamScreen's GIF switch; written from that call). */
    public final void setSaveGifsToBlossom(boolean enabled) {
        this.sessionHolder.applyUpdate(LiveStreamHandlersKt.saveGifsUpdate(enabled));
    }

    /** The blobs this device's Blossom store holds, as blossom: links (LiveStreamScreen's media list; a reading). */
    public final Object loadBlossomMedia(kotlin.coroutines.Continuation continuation) {
        return LiveStreamHandlersKt.blossomMediaLinks(this, continuation);
    }
}
