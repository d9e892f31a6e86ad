/*
 * Collects the flows an upload needs and starts uploads. uploadState, errorSource and urlSource
 * are existing flows taken from the dependencies as they are. progressState, statusState and
 * saveGifsState are started in this object's scope through AppUtils.startAsync. Three ja9 values
 * made by ListClearer.create each get a companion made by AppUtils.asStateFlow. upload reads
 * busyFlag and then either discards the temporary file or launches an UploadCoroutine.
 */
package unnamed;

import android.net.Uri;

import com.jaldafen.relay.HavenConfig;

import java.io.File;
import java.util.Set;

public final class BlossomUploadViewModel extends CoroutineScopeHolder {

    public final AccountSettings repository;
    public final FileProviderRef fileProvider;
    public final NostrService accountStore;
    public final FeedRepository relayConfig;
    public final FileStoreRef fileStore;
    public final ChannelSubscriber uploadClient;
    public final ConfigStore2 sessionHolder;
    public final OfflineCache uploadSource;
    public final StateFlowHolder uploadState;
    public final StateFlowHolder progressState;
    public final StateFlowHolder statusState;
    public final StateFlowHolder saveGifsState;
    public final ja9 busyFlag;
    public final StateFlowHolder busyState;
    public final StateFlowHolder errorSource;
    public final StateFlowHolder urlSource;
    public final ja9 pendingFlag;
    public final StateFlowHolder pendingState;
    public final ja9 retryFlag;
    public final StateFlowHolder retryState;

    public BlossomUploadViewModel(AccountSettings accountSettings, FileProviderRef fileProviderRef, NostrService accountStoreRef, FeedRepository relayConfigRef, FileStoreRef fileStoreRef, ChannelSubscriber uploadClientRef, ConfigStore2 sessionHolderRef, OfflineCache uploadSourceRef) {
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
        FlowSource stateFlowFeed = relayConfigRef.feedFlow();
        CoroutineScope2 scope = SchedulerHolder.scopeOf(this);
        Set visibleAuthors = ComposeUtils3.getVisibleTrustSet(relayConfigRef);
        FilterDefaults filterDefaults = FilterDefaultsHolder.INSTANCE;
        this.progressState = AppUtils.startAsync(stateFlowFeed, scope, filterDefaults, visibleAuthors);
        StateFlowHolder configFlow = sessionHolderRef.configFlow;
        this.statusState = AppUtils.startAsync(new FlowRunner(configFlow, this, (byte) 13), SchedulerHolder.scopeOf(this), filterDefaults, relayConfigRef.blockedPubkeys());
        // The last argument reads configFlow's value once, at construction, and casts it to
        // HavenConfig, so the flow must already hold a HavenConfig by then.
        this.saveGifsState = AppUtils.startAsync(new ConfigFlowMapper(configFlow, (byte) 21), SchedulerHolder.scopeOf(this), filterDefaults, ((HavenConfig) configFlow.flow.getValue()).getSaveGifsToBlossom());
        // busyFlag and retryFlag start false, and pendingFlag starts null.
        ja9 mutableStateFlowCreate = ListClearer.create(false);
        this.busyFlag = mutableStateFlowCreate;
        this.busyState = AppUtils.asStateFlow(mutableStateFlowCreate);
        this.errorSource = accountSettings.errorFlow;
        this.urlSource = accountStoreRef.profiles;
        ja9 mutableStateFlowCreate2 = ListClearer.create(null);
        this.pendingFlag = mutableStateFlowCreate2;
        this.pendingState = AppUtils.asStateFlow(mutableStateFlowCreate2);
        ja9 mutableStateFlowCreate3 = ListClearer.create(false);
        this.retryFlag = mutableStateFlowCreate3;
        this.retryState = AppUtils.asStateFlow(mutableStateFlowCreate3);
    }

    /**
     * When busyFlag is true, the call only deletes tempFile and never calls onComplete. Otherwise
     * uri, originalSha256, tempFile and onComplete go to a new UploadCoroutine.
     */
    public final void upload(Uri uri, ov3 onComplete, String originalSha256, File tempFile) {
        onComplete.getClass();
        if (((Boolean) this.busyFlag.getValue()).booleanValue()) {
            if (tempFile != null) {
                tempFile.delete();
            }
        } else {
            // On this path tempFile is not deleted and is left for the coroutine.
            ScopeUtils.launchBare(SchedulerHolder.scopeOf(this), null, null, new UploadCoroutine(this, uri, originalSha256, tempFile, onComplete, null), 3);
        }
    }
}
