/*
 * The view-model component: one a view model, made by hilt-android's view-model factory
 * (dagger.hilt.android.internal.lifecycle.HiltViewModelFactory, which hilt-navigation's
 * HiltViewModelFactory.create hands a back-stack entry's view models to) through
 * [ActivityEntryPoint], the activity's side of it that MainActivity gives EntryPoints. No file
 * held it; it is written, like ServiceRegistry2, from its callers: the view models that the built
 * screens ask the factory for, each built from the service graph and the entry's SavedStateHandle.
 * FipsMeshSyncer, which DeviceScreenContent and MeshSettingsSection also ask for, takes a
 * MeshNodeConfig, the bridge configuration saved with the entry ([SavedBridgeConfig]). A view model
 * not in the map goes to the entry's default factory, as Hilt's does.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.jaldafen.fips.FipsMeshManager
import com.jaldafen.fips.HomeVault
import kotlinx.coroutines.CoroutineScope
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider

class ku1(
    private val registry: ServiceRegistry2,
    private val savedStateHandle: SavedStateHandle,
) : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = mapOf(
        FollowListViewModel::class.java to Provider { FollowListViewModel(savedStateHandle) },
        // The "edit_profile" route's editor.
        ProfileEditViewModel::class.java to Provider {
            val config = registry.configStore.get() as ConfigStore2
            val nostr = registry.nostrService()
            ProfileEditViewModel(
                nostr, config, registry.toastManager.get() as ToastManager, registry.coroutineScope.get() as CoroutineScope,
                AccountLoginController(config, registry.credentialStore.get() as CredentialStore2, nostr),
                registry.blossomService.get() as BlossomService,
            )
        },
        // The "media_library" route's file manager.
        FileManagerViewModel::class.java to Provider {
            val config = registry.configStore.get() as ConfigStore2
            FileManagerViewModel(
                registry.mediaSaver.get() as MediaSaver, registry.toastManager.get() as ToastManager,
                registry.blossomService.get() as BlossomService, config, registry.nostrService(),
                registry.settingsRepository.get() as SettingsRepository,
            )
        },
        BitcoinWalletModel::class.java to Provider {
            BitcoinWalletModel(registry.configStore.get() as ConfigStore2, registry.nostrService())
        },
        SettingsViewModel::class.java to Provider {
            SettingsViewModel(registry.configStore.get() as ConfigStore2, registry.nostrService(), registry.contextHolder.context)
        },
        BlockSectionsHost::class.java to Provider {
            BlockSectionsHost(registry.configStore.get() as ConfigStore2, registry.nostrService(), registry.toastManager.get() as ToastManager)
        },
        FipsMeshSyncer::class.java to Provider {
            FipsMeshSyncer(
                registry.fipsMeshManager.get() as FipsMeshManager, registry.configStore.get() as ConfigStore2,
                SavedBridgeConfig(savedStateHandle), registry.homeVault.get() as HomeVault, registry.coroutineScope.get() as CoroutineScope,
            )
        },
        NwcSettingsViewModel::class.java to Provider {
            NwcSettingsViewModel(registry.configStore.get() as ConfigStore2, registry.nostrService(), registry.walletBackupRepository.get() as WalletBackupRepository)
        },
        VaultViewModel::class.java to Provider { vaultViewModel(registry, savedStateHandle) },
        // The vault screen's activity feed (VaultUiKt2.VaultScreen's VaultActivityViewModel).
        VaultActivityRepository::class.java to Provider { vaultActivityRepository(registry) },
        // The import jobs' "Still to bring in" section (ImportJobsView.StillToBringSection).
        RelayServiceHolder::class.java to Provider {
            RelayServiceHolder(registry.importJobRepository.get() as com.jaldafen.service.ImportJobRepository, registry.toastManager.get() as ToastManager)
        },
        VaultListViewModel::class.java to Provider {
            VaultListViewModel(
                registry.configStore.get() as ConfigStore2, registry.settingsRepository.get() as SettingsRepository,
                registry.toastManager.get() as ToastManager, registry.contextHolder.context,
            )
        },
        OnboardingViewModel::class.java to Provider {
            OnboardingViewModel(
                registry.configStore.get() as ConfigStore2, registry.credentialStore.get() as CredentialStore2,
                registry.eventBus.get() as EventBus, registry.blossomService.get() as BlossomService, registry.nostrService(),
                registry.eventStore.get() as EventStore, registry.mediaCacheService.get() as MediaCacheService, registry.context,
                registry.relaySetupController.get() as com.jaldafen.service.RelaySetupController,
            )
        },
        // The "feed" route's controller over the graph's services and its reels controller (case 74).
        FeedController2::class.java to Provider { feedController(registry) },
        // The "note/{noteId}" route's thread: the note id is the route's argument, which the entry's
        // SavedStateHandle holds.
        NoteThreadViewModel::class.java to Provider {
            NoteThreadViewModel(savedStateHandle.get<String>("noteId").orEmpty(), registry.feedRepository(), registry.nostrService())
        },
        // The "note/{noteId}" route's thread screen (ThreadViewKt.ThreadViewScreen): it reads the note id
        // from the entry's SavedStateHandle itself.
        FeedController::class.java to Provider {
            FeedController(
                savedStateHandle, registry.nostrService(), registry.feedRepository(), registry.configStore.get() as ConfigStore2,
                registry.fileProviderRef.get() as FileProviderRef, registry.pendingPostManager.get() as PendingPostManager,
                registry.toastManager.get() as ToastManager,
            )
        },
        // The "article/{noteId}" route's article screen (FeedNoteScreenKt.FeedNoteScreen): it reads the note
        // id from the entry's SavedStateHandle itself. The graph holds no EventDispatcher and the view model
        // sends nothing through it, so it gets one with no listener.
        ArticleEngagementViewModel::class.java to Provider {
            ArticleEngagementViewModel(
                savedStateHandle, registry.feedRepository(), registry.nostrService(), registry.configStore.get() as ConfigStore2,
                EventDispatcher {}, registry.gatedArticleService.get() as GatedArticleService, registry.toastManager.get() as ToastManager,
            )
        },
        // The setup step's device link: one copy monitor stands for both of its monitor slots.
        DeviceLinkViewModel::class.java to Provider {
            val monitor = DeviceSyncMonitor()
            DeviceLinkViewModel(
                registry.fipsMeshManager.get() as com.jaldafen.fips.FipsMeshManager, registry.configStore.get() as ConfigStore2,
                registry.homeVault.get() as com.jaldafen.fips.HomeVault, registry.relaySetupController.get() as com.jaldafen.service.RelaySetupController,
                registry.meshCopyManager.get() as MeshCopyManager, SettingsSource(), monitor, monitor,
                registry.toastManager.get() as ToastManager, registry.coroutineScope.get() as kotlinx.coroutines.CoroutineScope,
            )
        },
        // The pairing screen ("vault/pair_device", PairDeviceRoute): the profile cache names the
        // owner of a device from another account.
        PairingController::class.java to Provider {
            PairingController(
                registry.fipsMeshManager.get() as com.jaldafen.fips.FipsMeshManager, registry.configStore.get() as ConfigStore2,
                registry.nostrService(), registry.homeVault.get() as com.jaldafen.fips.HomeVault,
                registry.meshCopyManager.get() as MeshCopyManager, registry.coroutineScope.get() as kotlinx.coroutines.CoroutineScope,
            )
        },
        // The composer screen's model (ComposerScreens.ComposerContent on "compose_mode/{mode}"): the
        // route's mode is the kind of post it writes.
        ListingViewModel::class.java to Provider { listingViewModel(registry, savedStateHandle) },
        // The note composer ("compose?replyTo=…" route, NoteComposeScreenKt): the route's reply, quote,
        // draft and text arguments come from the entry's SavedStateHandle. No file gives the media
        // queue's resend: a post queued while its media has no URL waits in it.
        NoteComposerViewModel::class.java to Provider {
            val nostr = registry.nostrService()
            NoteComposerViewModel(
                nostr, registry.feedRepository(), nostr, registry.draftService.get() as DraftService,
                registry.blossomService.get() as BlossomService, registry.configStore.get() as ConfigStore2,
                registry.followManager.get() as FollowManager, registry.toastManager.get() as ToastManager,
                registry.fileStore.get() as FileStore, registry.emojiPaletteStore.get() as com.jaldafen.data.local.EmojiPaletteStore,
                registry.emojiListLoader.get() as EmojiListLoader, registry.contextHolder.context, savedStateHandle,
                registry.pendingPostManager.get() as PendingPostManager, PostRetryQueue(nostr) { false },
            )
        },
        // The DM list ("dm_inbox") and the chat with one peer ("dm_thread/{pubkey}", the key in the entry's SavedStateHandle).
        SyncManager::class.java to Provider {
            SyncManager(savedStateHandle, registry.nostrService(), registry.directMessageManager.get() as DirectMessageManager, registry.configStore.get() as ConfigStore2)
        },
        LazyListRef::class.java to Provider {
            LazyListRef(
                savedStateHandle, registry.nostrService(), registry.directMessageManager.get() as DirectMessageManager,
                registry.blossomService.get() as BlossomService, registry.contextHolder.context,
            )
        },
        // The devices screen's model (DeviceScreens.devicesScreen): the config's mesh devices.
        DevicesViewModel::class.java to Provider { DevicesViewModel(registry.configStore.get() as ConfigStore2) },
        // The relay editor's model ("settings/relays", RelayEditorScreen).
        RelayViewModel::class.java to Provider {
            RelayViewModel(registry.configStore.get() as ConfigStore2, registry.feedRepository(), registry.nostrService())
        },
        // The relay and mirror settings' model (ComposableLambda5 12's relay dialog, DispatchLambda2's save).
        RelayConfigViewModel::class.java to Provider {
            RelayConfigViewModel(registry.configStore.get() as ConfigStore2, registry.nostrService(), registry.followManager.get() as FollowManager)
        },
        // The feed dashboard's model ("feed_dashboard", FeedDashboardRoute): the last 24 hours of the follows' network.
        FeedDashboardViewModel::class.java to Provider {
            FeedDashboardViewModel(
                registry.feedRepository(), registry.nostrService(), registry.configStore.get() as ConfigStore2,
                registry.channelSubscriber.get() as ChannelSubscriber, registry.timelineLoader.get() as TimelineLoader,
                registry.reelsFeedController.get() as ReelsFeedController, AccountRepository(),
            )
        },
        // The "hashtag/{tag}" route's model (HashtagRouteScreen): its notes come from the read relays.
        HashtagSuggestViewModel::class.java to Provider {
            HashtagSuggestViewModel(
                registry.configStore.get() as ConfigStore2, profileFeedViewModel(registry), registry.nostrService(), registry.feedRepository(),
                registry.toastManager.get() as ToastManager, registry.pendingPostManager.get() as PendingPostManager,
                registry.interestListService.get() as com.jaldafen.service.InterestListService,
            )
        },
        // The nuclear unfollow's sheet (ComposeUtils3.CancelWarningScreen): the trust graph finds the
        // follows who follow the key, the list backup repository changes the follow list.
        ReportStateMachine::class.java to Provider {
            ReportStateMachine(
                registry.trustGraphResolver.get() as TrustGraphResolver, registry.listBackupRepository.get() as ListBackupRepository,
                registry.feedRepository(), registry.nostrService(),
            )
        },
    )

    /**
     * The mesh bridge's configuration as the syncer's back-stack entry saved it (under
     * "bridge_config"; empty when none was saved): what no file tells of the bridge's own store, the
     * entry's saved state keeps, so a restored value is saved with the entry again.
     */
    class SavedBridgeConfig(private val handle: SavedStateHandle) : MeshNodeConfig {
        override fun storedValue(): String = handle.get<String>("bridge_config").orEmpty()

        override fun restore(stored: String) {
            handle["bridge_config"] = stored
        }
    }

    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()

    /** Takes the entry's SavedStateHandle; the lifecycle is not kept, as no view model here asks for it. */
    class Builder(private val registry: ServiceRegistry2) : ViewModelComponentBuilder {
        private var savedStateHandle: SavedStateHandle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { savedStateHandle = handle }

        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        override fun build(): ViewModelComponent = ku1(registry, checkNotNull(savedStateHandle))
    }

    /**
     * The activity's entry point (Hilt's public wrapper of HiltViewModelFactory's): which classes
     * the view-model component makes (none assisted), and its builder.
     */
    class ActivityEntryPoint(private val registry: ServiceRegistry2) :
        GeneratedComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
        override fun getViewModelKeys(): Map<Class<*>, Boolean> =
            VIEW_MODELS.associateWith { false }

        override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = Builder(registry)
    }

    companion object {
        /** The classes that the map holds. */
        @JvmField
        val VIEW_MODELS: List<Class<*>> = listOf(
            FollowListViewModel::class.java,
            ProfileEditViewModel::class.java,
            FileManagerViewModel::class.java,
            BitcoinWalletModel::class.java,
            SettingsViewModel::class.java,
            BlockSectionsHost::class.java,
            FipsMeshSyncer::class.java,
            NwcSettingsViewModel::class.java,
            VaultViewModel::class.java,
            VaultActivityRepository::class.java,
            VaultListViewModel::class.java,
            OnboardingViewModel::class.java,
            DeviceLinkViewModel::class.java,
            FeedController2::class.java,
            NoteThreadViewModel::class.java,
            FeedController::class.java,
            ArticleEngagementViewModel::class.java,
            ListingViewModel::class.java,
            RelayServiceHolder::class.java,
            NoteComposerViewModel::class.java,
            DevicesViewModel::class.java,
            SyncManager::class.java,
            LazyListRef::class.java,
            RelayViewModel::class.java,
            HashtagSuggestViewModel::class.java,
            FeedDashboardViewModel::class.java,
            RelayConfigViewModel::class.java,
            PairingController::class.java,
        )

        /** The composer's model over the graph's services, for the kind that the route's "mode" names. */
        @JvmStatic
        fun listingViewModel(registry: ServiceRegistry2, savedStateHandle: SavedStateHandle): ListingViewModel {
            val model = ListingViewModel(
                registry.context, registry.nostrService(), registry.blossomService.get() as BlossomService,
                registry.toastManager.get() as ToastManager,
            )
            val mode = savedStateHandle.get<String>("mode")
            PostKind2.values().firstOrNull { it.key == mode }?.let { model.kind = it }
            // The composer's drafts, in the posting account's file of the draft store (recipes as
            // recipe drafts, the other kinds as article drafts); the listing and poll composers
            // keep theirs the same way.
            val draftKind = when (model.kind) {
                PostKind2.RECIPE -> DraftKind.RECIPE
                PostKind2.POLL -> DraftKind.POLL
                else -> DraftKind.ARTICLE
            }
            val owner = SigningHelper.currentLock(registry.nostrService()).npub
            model.callbacks = ComposerDraftCallbacks(model.draftStore, owner, draftKind) { model.coverUri.value }
            return model
        }

        /** The feed's controller over the graph's services (what the "feed" route held inline before). */
        @JvmStatic
        fun feedController(registry: ServiceRegistry2): FeedController2 {
            val config = registry.configStore.get() as ConfigStore2
            return FeedController2(
                registry.feedRepository(), registry.nostrService(), registry.pendingPostManager.get() as PendingPostManager, config,
                registry.toastManager.get() as ToastManager, registry.feedRepository2.get() as FeedRepository2,
                registry.channelSubscriber.get() as ChannelSubscriber, registry.timelineLoader.get() as TimelineLoader,
                registry.reelsFeedController.get() as ReelsFeedController, com.jaldafen.service.FeedLoader(),
                registry.eventStore.get() as EventStore, registry.importJobRepository.get() as com.jaldafen.service.ImportJobRepository,
                com.jaldafen.service.ConnectionService(), registry.fileProviderRef.get() as FileProviderRef,
            )
        }

        /**
         * The vault's view model (the "dashboard" route, VaultRoute) over the graph's services; the
         * account list, app config and settings source it reads are plain new ones, as the graph
         * holds none.
         */
        /**
         * The vault's activity feed over the graph's services. Its FeedViewModel slot (a profile
         * feed, which it does not read) is one with no profile key, so it fetches nothing.
         */
        @JvmStatic
        fun vaultActivityRepository(registry: ServiceRegistry2): VaultActivityRepository {
            val config = registry.configStore.get() as ConfigStore2
            val nostr = registry.nostrService()
            val feed = profileFeedViewModel(registry)
            return VaultActivityRepository(
                nostr, config, feed, registry.followersSeenTracker.get() as FollowersSeenTracker,
                registry.profileCache.get() as ProfileCache, registry.jsonParser.get() as JsonParser,
            )
        }

        /** A profile feed's view model over the graph's services, with no profile key (it fetches nothing). */
        @JvmStatic
        fun profileFeedViewModel(registry: ServiceRegistry2): FeedViewModel {
            val config = registry.configStore.get() as ConfigStore2
            val nostr = registry.nostrService()
            return FeedViewModel(
                SavedStateHandle(), nostr, registry.feedRepository(), registry.pendingPostManager.get() as PendingPostManager,
                AccountLoginController(config, registry.credentialStore.get() as CredentialStore2, nostr), config, nostr,
                AppConfig(config.configFlow), registry.settingsRepository.get() as SettingsRepository,
                registry.mediaSaver.get() as MediaSaver, registry.toastManager.get() as ToastManager,
                registry.directMessageManager.get() as DirectMessageManager,
            )
        }

        @JvmStatic
        fun vaultViewModel(registry: ServiceRegistry2, savedStateHandle: SavedStateHandle): VaultViewModel {
            val config = registry.configStore.get() as ConfigStore2
            val feed = registry.feedRepository()
            return VaultViewModel(
                AccountRepository(), config, registry.nostrService(), registry.followersSeenTracker.get() as FollowersSeenTracker,
                AppConfig(config.configFlow), feed, registry.zapReceiptFetcher.get() as ZapReceiptFetcher,
                kotlinx.coroutines.Dispatchers.IO, registry.fileStore.get() as FileStore, SettingsSource(), savedStateHandle,
            )
        }
    }
}
