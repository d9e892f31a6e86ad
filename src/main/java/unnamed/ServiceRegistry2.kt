/*
 * The app's singleton component: it holds one provider for each shared service and answers the
 * entry points (the boot receiver's, the relay service's, the feed's) that the callers cast it to
 * after EntryPoints.get. No file held it; it is written from its callers, with the members that
 * the core calls. Each provider caches the one component that ComponentFactory(registry, kind)
 * builds (Dagger's DoubleCheck), so asking twice gives the same instance; a component's own
 * dependencies come from the other providers as ComponentFactory asks for them, at its first get().
 * ComponentFactory builds every kind from 0 to 96; a kind outside them throws AssertionError.
 */
package unnamed

import android.content.Context
import com.jaldafen.relay.BootCompletedReceiver
import com.jaldafen.relay.RelayForegroundService
import com.jaldafen.widget.HomeWidgetRefresher
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import javax.inject.Provider

open class ServiceRegistry2(
    /** The application's context. */
    @JvmField val context: Context,
) : RelayComponentBase(), GeneratedComponent, BootCompletedReceiver.BootReceiverEntryPoint, RelayForegroundService.RelayEntryPoint,
    NostrServiceEntryPoint, AppComponent, HomeWidgetEntryPoint, AppEntryPoint, FeedRepositoryEntryPoint, TrustPathEntryPoint, LiveStatusEntryPoint {

    /** The context that ComponentFactory hands the components (the application's). */
    @JvmField val contextHolder: ContextHolder = ContextHolder(context)

    /** A caching provider over ComponentFactory's kind. */
    private fun component(kind: Int): Provider<Any?> = DoubleCheck.provider(ComponentFactory(this, kind))

    /** Kind 0: coil ImageLoader. */
    @JvmField var imageLoader: Provider<Any?> = component(0)

    /** Kind 1: SettingsRepository. */
    @JvmField var settingsRepository: Provider<Any?> = component(1)

    /** Kind 2: ConfigStore2. */
    @JvmField var configStore: Provider<Any?> = component(2)

    /** Kind 3: AvatarPrefetchWorker. */
    @JvmField var avatarPrefetchWorker: Provider<Any?> = component(3)

    /** Kind 4: FeedRepository. */
    @JvmField var feedRepository: Provider<Any?> = component(4)

    /** Kind 5: NostrService. */
    @JvmField var nostrService: Provider<Any?> = component(5)

    /** Kind 6: CredentialStore2.INSTANCE. */
    @JvmField var credentialStore: Provider<Any?> = component(6)

    /** Kind 7: RelayConfigs.INSTANCE. */
    @JvmField var relayConfigs: Provider<Any?> = component(7)

    /** Kind 8: HashHelper.INSTANCE. */
    @JvmField var hashHelper: Provider<Any?> = component(8)

    /** Kind 9: EventBus. */
    @JvmField var eventBus: Provider<Any?> = component(9)

    /** Kind 10: KeyValueStore. */
    @JvmField var keyValueStore: Provider<Any?> = component(10)

    /** Kind 11: ConnectionPool. */
    @JvmField var connectionPool: Provider<Any?> = component(11)

    /** Kind 12: HomeVault. */
    @JvmField var homeVault: Provider<Any?> = component(12)

    /** Kind 13: NoteFilters (the app's coroutine scopes). */
    @JvmField var coroutineScopes: Provider<Any?> = component(13)

    /** Kind 14: InteractionStateStore.INSTANCE. */
    @JvmField var interactionStateStore: Provider<Any?> = component(14)

    /** Kind 15: DatabaseHolder. */
    @JvmField var databaseHolder: Provider<Any?> = component(15)

    /** Kind 16: ContactListUtils.instance. */
    @JvmField var contactListUtils: Provider<Any?> = component(16)

    /** Kind 17: ToastManager. */
    @JvmField var toastManager: Provider<Any?> = component(17)

    /** Kind 18: ContactListPersister. */
    @JvmField var contactListPersister: Provider<Any?> = component(18)

    /** Kind 19: the app's CoroutineScope. */
    @JvmField var coroutineScope: Provider<Any?> = component(19)

    /** Kind 20: ProfileSync. */
    @JvmField var profileSync: Provider<Any?> = component(20)

    /** Kind 21: NotificationHelper. */
    @JvmField var notificationHelper: Provider<Any?> = component(21)

    /** Kind 22: ListWipeWatcher. */
    @JvmField var listWipeWatcher: Provider<Any?> = component(22)

    /** Kind 23: ListBackupRepository. */
    @JvmField var listBackupRepository: Provider<Any?> = component(23)

    /** Kind 24: SettingsCopier. */
    @JvmField var settingsCopier: Provider<Any?> = component(24)

    /** Kind 25: CopyAccountsSync. */
    @JvmField var copyAccountsSync: Provider<Any?> = component(25)

    /** Kind 26: MeshCopyManager. */
    @JvmField var meshCopyManager: Provider<Any?> = component(26)

    /** Kind 27: HttpClientHolder3. */
    @JvmField var httpHolder3: Provider<Any?> = component(27)

    /** Kind 28: FeedRepository2. */
    @JvmField var feedRepository2: Provider<Any?> = component(28)

    /** Kind 29: EventStore. */
    @JvmField var eventStore: Provider<Any?> = component(29)

    /** Kind 30: JsonParser. */
    @JvmField var jsonParser: Provider<Any?> = component(30)

    /** Kind 31: FileStore. */
    @JvmField var fileStore: Provider<Any?> = component(31)

    /** Kind 32: RelaySetupController. */
    @JvmField var relaySetupController: Provider<Any?> = component(32)

    /** Kind 33: ImportJobRepository. */
    @JvmField var importJobRepository: Provider<Any?> = component(33)

    /** Kind 34: BlossomService. */
    @JvmField var blossomService: Provider<Any?> = component(34)

    /** Kind 35: BlossomPresenceStore. */
    @JvmField var blossomPresenceStore: Provider<Any?> = component(35)

    /** Kind 36: AutoMirrorLinkStore. */
    @JvmField var autoMirrorLinkStore: Provider<Any?> = component(36)

    /** Kind 37: SyncCoordinator. */
    @JvmField var syncCoordinator: Provider<Any?> = component(37)

    /** Kind 38: CacheManager. */
    @JvmField var cacheManager: Provider<Any?> = component(38)

    /** Kind 39: DirectMessageManager. */
    @JvmField var directMessageManager: Provider<Any?> = component(39)

    /** Kind 40: BookmarkStore. */
    @JvmField var bookmarkStore: Provider<Any?> = component(40)

    /** Kind 41: ProfileCache. */
    @JvmField var profileCache: Provider<Any?> = component(41)

    /** Kind 42: FipsMeshManager. */
    @JvmField var fipsMeshManager: Provider<Any?> = component(42)

    /** Kind 43: PrivateListRepository. */
    @JvmField var privateListRepository: Provider<Any?> = component(43)

    /** Kind 44: RelayClientHolder. */
    @JvmField var relayClientHolder: Provider<Any?> = component(44)

    /** Kind 45: BlockedHostSync. */
    @JvmField var blockedHostSync: Provider<Any?> = component(45)

    /** Kind 46: TrustGraphResolver. */
    @JvmField var trustGraphResolver: Provider<Any?> = component(46)

    /** Kind 47: HomeWidgetRefresher. */
    @JvmField var homeWidgetRefresher: Provider<Any?> = component(47)

    /** Kind 48: EmojiPaletteStore. */
    @JvmField var emojiPaletteStore: Provider<Any?> = component(48)

    /** Kind 49: EmojiListLoader. */
    @JvmField var emojiListLoader: Provider<Any?> = component(49)

    /** Kind 50: PendingPostManager. */
    @JvmField var pendingPostManager: Provider<Any?> = component(50)

    /** Kind 51: TranslationCache. */
    @JvmField var translationCache: Provider<Any?> = component(51)

    /** Kind 52: TranslationModelStore. */
    @JvmField var translationModelStore: Provider<Any?> = component(52)

    /** Kind 53: ProfileAvatarLoader. */
    @JvmField var profileAvatarLoader: Provider<Any?> = component(53)

    /** Kind 54: FollowManager. */
    @JvmField var followManager: Provider<Any?> = component(54)

    /** Kind 55: WidgetRenderer. */
    @JvmField var widgetRenderer: Provider<Any?> = component(55)

    /** Kind 56: ZapReceiptFetcher2. */
    @JvmField var zapReceiptFetcher2: Provider<Any?> = component(56)

    /** Kind 57: FipsSessionHolder. */
    @JvmField var fipsSessionHolder: Provider<Any?> = component(57)

    /** Kind 58: FileProviderRef. */
    @JvmField var fileProviderRef: Provider<Any?> = component(58)

    /** Kind 59: GatedArticleService. */
    @JvmField var gatedArticleService: Provider<Any?> = component(59)

    /** Kind 60: HttpClientHolder2. */
    @JvmField var httpHolder2: Provider<Any?> = component(60)

    /** Kind 61: DraftService. */
    @JvmField var draftService: Provider<Any?> = component(61)

    /** Kind 62: BunkerAuthGate. */
    @JvmField var bunkerAuthGate: Provider<Any?> = component(62)

    /** Kind 63: FileStoreRef. */
    @JvmField var fileStoreRef: Provider<Any?> = component(63)

    /** Kind 64: MediaCacheService. */
    @JvmField var mediaCacheService: Provider<Any?> = component(64)

    /** Kind 65: FollowersSeenTracker. */
    @JvmField var followersSeenTracker: Provider<Any?> = component(65)

    /** Kind 66: ZapReceiptFetcher. */
    @JvmField var zapReceiptFetcher: Provider<Any?> = component(66)

    /** Kind 67: EmojiCopyManager. */
    @JvmField var emojiCopyManager: Provider<Any?> = component(67)

    /** Kind 68: ListMembershipManager. */
    @JvmField var listMembershipManager: Provider<Any?> = component(68)

    /** Kind 69: EmojiSetFetcher. */
    @JvmField var emojiSetFetcher: Provider<Any?> = component(69)

    /** Kind 70: EmojiSetPublisher. */
    @JvmField var emojiSetPublisher: Provider<Any?> = component(70)

    /** Kind 71: HttpClientHolder. */
    @JvmField var httpHolder: Provider<Any?> = component(71)

    /** Kind 72: ChannelSubscriber. */
    @JvmField var channelSubscriber: Provider<Any?> = component(72)

    /** Kind 73: TimelineLoader. */
    @JvmField var timelineLoader: Provider<Any?> = component(73)

    /** Kind 74: ReelsFeedController. */
    @JvmField var reelsFeedController: Provider<Any?> = component(74)

    /** Kind 75: UploadQueue. */
    @JvmField var uploadQueue: Provider<Any?> = component(75)

    /** Kind 76: MediaSaver. */
    @JvmField var mediaSaver: Provider<Any?> = component(76)

    /** Kind 77: InterestListService. */
    @JvmField var interestListService: Provider<Any?> = component(77)

    /** Kind 78: AccountSettings. */
    @JvmField var accountSettings: Provider<Any?> = component(78)

    /** Kind 79: OfflineCache. */
    @JvmField var offlineCache: Provider<Any?> = component(79)

    /** Kind 80: MediaPostService. */
    @JvmField var mediaPostService: Provider<Any?> = component(80)

    /** Kind 81: ComposerDraftStore. */
    @JvmField var composerDraftStore: Provider<Any?> = component(81)

    /** Kind 82: DataSyncManager. */
    @JvmField var dataSyncManager: Provider<Any?> = component(82)

    /** Kind 83: PrivateCopyManager. */
    @JvmField var privateCopyManager: Provider<Any?> = component(83)

    /** Kind 84: SearchHistory. */
    @JvmField var searchHistory: Provider<Any?> = component(84)

    /** Kind 85: ClientHolder. */
    @JvmField var clientHolder: Provider<Any?> = component(85)

    /** Kind 86: HighlightPublisher. */
    @JvmField var highlightPublisher: Provider<Any?> = component(86)

    /** Kind 87: TimelineRepository. */
    @JvmField var timelineRepository: Provider<Any?> = component(87)

    /** Kind 88: EventPublisher. */
    @JvmField var eventPublisher: Provider<Any?> = component(88)

    /** Kind 89: RecipeExtractor. */
    @JvmField var recipeExtractor: Provider<Any?> = component(89)

    /** Kind 90: SessionStore. */
    @JvmField var sessionStore: Provider<Any?> = component(90)

    /** Kind 91: ContactRepository. */
    @JvmField var contactRepository: Provider<Any?> = component(91)

    /** Kind 92: AccountSwitcher2. */
    @JvmField var accountSwitcher2: Provider<Any?> = component(92)

    /** Kind 93: ApiService. */
    @JvmField var apiService: Provider<Any?> = component(93)

    /** Kind 94: IdentifierExtractor. */
    @JvmField var identifierExtractor: Provider<Any?> = component(94)

    /** Kind 95: RelayListRepository. */
    @JvmField var relayListRepository: Provider<Any?> = component(95)

    /** Kind 96: WalletBackupRepository. */
    @JvmField var walletBackupRepository: Provider<Any?> = component(96)

    /**
     * The lazy source that CacheManager takes last; no file ties it to a kind, so it answers as an
     * unknown kind would (AssertionError) if asked.
     */
    @JvmField var queueSupplier: Provider<Any?> = component(-1)

    /**
     * The lazy source that BookmarkStore takes last; no file ties it to a kind, so it answers as an
     * unknown kind would (AssertionError) if asked.
     */
    @JvmField var bookmarkSource: Provider<Any?> = component(-1)

    /** The trust graph's resolver (TrustGraphResolver), as TrustPathEntryPoint's callers name it. */
    @JvmField var trustGraphResolverProvider: Provider<Any?> = trustGraphResolver

    /** The shared JSON parser (JsonParser), as the relay service names it. */
    @JvmField var jsonParserProvider: Provider<Any?> = jsonParser

    /** The disk cache manager (CacheManager), as the relay service names it. */
    @JvmField var cacheManagerProvider: Provider<Any?> = cacheManager

    /** The private bookmark lists (PrivateListRepository), as the note actions name it. */
    @JvmField var privateListRepositoryProvider: Provider<Any?> = privateListRepository

    /** The configuration store's provider, as the boot receiver and the launcher name it. */
    val configRepoProvider: Provider<Any?> get() = configStore

    /** The relay hub. */
    override fun nostrService(): NostrService = nostrService.get() as NostrService

    /** The relay hub, as the trust path view names it. */
    fun getService(): NostrService = nostrService()

    /** The live-status holder that the avatars' live ring asks (LiveStatusEntryPoint). */
    override fun liveStatusRepository(): BlockedHostSync = blockedHostSync.get() as BlockedHostSync

    /** The feed repository. */
    fun feedRepository(): FeedRepository = feedRepository.get() as FeedRepository

    /** The home-screen widgets' refresher. */
    override fun homeWidgetRefresher(): HomeWidgetRefresher = homeWidgetRefresher.get() as HomeWidgetRefresher

    /**
     * An activity's retained component, which hilt-android's activity code (InAppBrowserActivity's
     * saved-state set-up) asks the application for; it holds nothing but the retained lifecycle
     * that Hilt clears with it.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this

        override fun build(): ActivityRetainedComponent = RetainedComponent()
    }

    private class RetainedComponent : ActivityRetainedComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        private val lifecycle = RetainedLifecycleImpl()

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle
    }
}
