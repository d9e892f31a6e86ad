/*
 * Builds the program's service objects on demand: each instance is a Supplier tied to one registry
 * and one kind code, and get() switches on that code to construct one component. Components that
 * need others pull them from the registry's providers with get() plus a cast, so asking for one
 * component can set off the building of its dependencies, in the order those get() calls are
 * written. A few kinds return shared static instances instead of new objects. Some kinds pass
 * dagger.internal.DoubleCheck.lazy(...) of a registry provider instead of a resolved object. Codes 0 through
 * 96 are handled and anything else throws AssertionError.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates the registry's components; {@code kind} selects which one.
 */
public final class ComponentFactory implements javax.inject.Provider {
    /**
     * Case selector for get(). Stored as a byte, so it can only hold -128 to 127, while get()
     * handles just 0 to 96.
     */
    public final byte kind;
    /**
     * Supplies the Context and every dependency provider that get() reads. It is read again on
     * each get() call, so a component is built from whatever providers the registry holds at that
     * moment.
     */
    public final ServiceRegistry2 registry;

    /**
     * Takes an int but keeps no range check, so a bad code only shows up later, when get() runs
     * and reaches the default branch.
     */
    public ComponentFactory(ServiceRegistry2 registry, int kind) {
        this.registry = registry;
        // The cast keeps only the low 8 bits. 5 stays 5. 128 becomes -128 and ends in the
        // AssertionError. 256 becomes 0 and quietly selects the first case.
        this.kind = (byte) kind;
    }

    /**
     * Returns the component for kind, building it here. Most cases create a new object on every
     * call. Cases 6, 7, 8, 13, 14 and 16 return shared static objects instead. Each cast below
     * throws ClassCastException if a registry provider yields another type.
     */
    @Override
    public Object get() {
        // All cases read this one local reference to the registry.
        ServiceRegistry2 serviceRegistry2 = this.registry;
        // The byte is promoted to int for the switch, and every label 0 to 96 fits inside the byte
        // range.
        switch (this.kind) {
            // coil's ImageLoader, built through its Builder (the R8 copy set the Builder's fields by
            // hand: ContextHolder is ImageLoader.Builder, SynchronizedLazy the lazy(...) that
            // memoryCache/diskCache/callFactory wrap their initializers in, ComponentRegistry coil's,
            // RequestState its ImageLoaderOptions, prepare() the Builder's own set-up that build()
            // does). The app's parts: the call factory (TagFactory 20), the event listener factory
            // (MultiTypeDispatcher 18) and the three Uri fetcher factories (UriMapper 8, 2, 5).
            case 0:
                Context context = serviceRegistry2.contextHolder.context;
                coil.ImageLoader.Builder obj = new coil.ImageLoader.Builder(context);
                // Both ContextProvider2 objects share the Context and differ only in their byte
                // argument: 2 makes the memory cache, 3 the disk cache.
                obj.memoryCache(new ContextProvider2(context, (byte) 2));
                obj.diskCache(new ContextProvider2(context, (byte) 3));
                TagFactory tagFactory = new TagFactory((byte) 20);
                obj.callFactory(tagFactory);
                // Set directly, not wrapped like the three fields above.
                obj.eventListenerFactory(new MultiTypeDispatcher((byte) 18));
                coil.ComponentRegistry.Builder components = new coil.ComponentRegistry.Builder();
                UriMapper uriMapper = new UriMapper((byte) 8);
                // Every UriMapper is paired with Uri.class. List order is kept, so the mapper made
                // with 8 comes first, then 2, then 5.
                components.add(uriMapper, Uri.class);
                UriMapper uriMapper2 = new UriMapper((byte) 2);
                components.add(uriMapper2, Uri.class);
                UriMapper uriMapper3 = new UriMapper((byte) 5);
                components.add(uriMapper3, Uri.class);
                // API level 28 or higher adds ImageDecoderDecoder, and lower levels add GifDecoder
                // instead. Either way exactly one of them comes before the video frame decoder.
                if (Build.VERSION.SDK_INT >= 28) {
                    components.add(new coil.decode.ImageDecoderDecoder.Factory());
                } else {
                    components.add(new coil.decode.GifDecoder.Factory());
                }
                // Added after the version check on every device, so it is always the last entry.
                components.add(new coil.decode.VideoFrameDecoder.Factory());
                obj.components(components.build());
                // The options as they stand, with respectCacheHeaders (their third flag) turned off.
                obj.respectCacheHeaders(false);
                return obj.build();

            case 1:
                // The Context comes straight from the registry's contextHolder field rather than
                // from a provider's get().
                Context context2 = serviceRegistry2.contextHolder.context;
                // Fetched through the registry's configStore provider. The factory keeps no
                // reference to it after construction.
                ConfigStore2 configStore1 = (ConfigStore2) serviceRegistry2.configStore.get();
                return new SettingsRepository(context2, configStore1);

            case 2:
                // Needs only the Context, so it reads no other provider.
                return new ConfigStore2(serviceRegistry2.contextHolder.context);

            case 3:
                Context context3 = serviceRegistry2.contextHolder.context;
                // The four dependencies are fetched in the written order: feed repository,
                // service, config store, then image loader. That is also the order they are
                // passed.
                FeedRepository feedRepository2 = (FeedRepository) serviceRegistry2.feedRepository.get();
                NostrService nostrService2 = (NostrService) serviceRegistry2.nostrService.get();
                ConfigStore2 configStore2 = (ConfigStore2) serviceRegistry2.configStore.get();
                coil.ImageLoader imageLoader = (coil.ImageLoader) serviceRegistry2.imageLoader.get();
                return new AvatarPrefetchWorker(context3, feedRepository2, nostrService2, configStore2, imageLoader);

            case 4:
                Object obj2 = FeedRepository.Companion;
                Context context4 = serviceRegistry2.contextHolder.context;
                // Eleven dependencies, each fetched and cast in the same order the constructor
                // takes them. The ConnectionPool goes last as httpClient.
                ConfigStore2 configStore3 = (ConfigStore2) serviceRegistry2.configStore.get();
                NostrService nostrService3 = (NostrService) serviceRegistry2.nostrService.get();
                NoteFilters coroutineScopes = (NoteFilters) serviceRegistry2.coroutineScopes.get();
                InteractionStateStore interactionState = (InteractionStateStore) serviceRegistry2.interactionStateStore.get();
                DatabaseHolder db = (DatabaseHolder) serviceRegistry2.databaseHolder.get();
                ContactListUtils contactListUtils = (ContactListUtils) serviceRegistry2.contactListUtils.get();
                coil.ImageLoader imageLoader2 = (coil.ImageLoader) serviceRegistry2.imageLoader.get();
                ToastManager toastManager = (ToastManager) serviceRegistry2.toastManager.get();
                ContactListPersister contactListPersister = (ContactListPersister) serviceRegistry2.contactListPersister.get();
                ConnectionPool httpClient = (ConnectionPool) serviceRegistry2.connectionPool.get();
                return new FeedRepository(context4, configStore3, nostrService3, coroutineScopes, interactionState, db, contactListUtils, imageLoader2, toastManager, contactListPersister, httpClient);

            case 5:
                Object obj3 = NostrService.Companion;
                // Eight dependencies are fetched in argument order. The HomeVault from the
                // homeVault provider is passed last as vrnService.
                ConfigStore2 configStore5 = (ConfigStore2) serviceRegistry2.configStore.get();
                CredentialStore2 credentialStore = (CredentialStore2) serviceRegistry2.credentialStore.get();
                RelayConfigs relayConfigs = (RelayConfigs) serviceRegistry2.relayConfigs.get();
                HashHelper hashHelper = (HashHelper) serviceRegistry2.hashHelper.get();
                EventBus eventBus = (EventBus) serviceRegistry2.eventBus.get();
                KeyValueStore keyValueStore = (KeyValueStore) serviceRegistry2.keyValueStore.get();
                ConnectionPool client = (ConnectionPool) serviceRegistry2.connectionPool.get();
                com.jaldafen.fips.HomeVault vrnService = (com.jaldafen.fips.HomeVault) serviceRegistry2.homeVault.get();
                return new NostrService(configStore5, eventBus, relayConfigs, hashHelper, credentialStore, keyValueStore, client, vrnService);

            case 6:
                Context context5 = serviceRegistry2.contextHolder.context;
                // Hands back the shared CredentialStore2.instance rather than a new object.
                CredentialStore2 instance = CredentialStore2.INSTANCE;
                // initialize is called every time this case runs, so repeated get() calls
                // initialize the same store again with the current Context.
                instance.initialize(context5);
                return instance;

            case 7:
                // Shared singleton, returned as is with no setup.
                return RelayConfigs.INSTANCE;

            case 8:
                // Shared singleton, returned with no setup.
                return HashHelper.INSTANCE;

            case 9:
                Context context6 = serviceRegistry2.contextHolder.context;
                ConfigStore2 configStore7 = (ConfigStore2) serviceRegistry2.configStore.get();
                // The Context is passed first and the config store second.
                return new EventBus(context6, configStore7);

            case 10:
                return new KeyValueStore(serviceRegistry2.contextHolder.context);

            case 11:
                // A new ConnectionPool on every call. This factory keeps none of them.
                return new ConnectionPool();

            case 12:
                Context context7 = serviceRegistry2.contextHolder.context;
                ConfigStore2 configStore8 = (ConfigStore2) serviceRegistry2.configStore.get();
                // Built from the Context and the config store only.
                return new com.jaldafen.fips.HomeVault(context7, configStore8.configFlow);

            case 13:
                // Shared singleton, returned with no setup.
                return NoteFilters.INSTANCE;

            case 14:
                Context context8 = serviceRegistry2.contextHolder.context;
                // Returns the shared INSTANCE, but first sets its static dataDir. Every call for
                // this kind therefore repoints the store at the current Context's files directory.
                InteractionStateStore instance2 = InteractionStateStore.INSTANCE;
                // The store keeps its data in a folder under the app's files directory
                InteractionStateStore.dataDir = new File(context8.getFilesDir(), "jaldafen_data");
                // mkdirs() also creates missing parents. It returns false when the folder already
                // exists or cannot be made, and that result is ignored, so the store is returned
                // either way.
                InteractionStateStore.dataDir.mkdirs();
                return instance2;

            case 15:
                return new DatabaseHolder(serviceRegistry2.contextHolder.context);

            case 16:
                // Shared instance with no Context and no initialization.
                return ContactListUtils.instance;

            case 17:
                // No dependencies, and a new instance on every call.
                return new ToastManager();

            case 18:
                return new ContactListPersister(serviceRegistry2.contextHolder.context);

            case 19:
                // Uses nothing from the registry. A default state and Dispatchers.INSTANCE go into
                // SchedulerHolder.create, and that result is passed through wrapWithDispatcher
                // (the job plus Dispatchers.IO, made a CoroutineScope).
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(ComposeSupport.createDefaultState().plus(kotlinx.coroutines.Dispatchers.getIO()));

            case 20:
                Context context9 = serviceRegistry2.contextHolder.context;
                ConfigStore2 configStore10 = (ConfigStore2) serviceRegistry2.configStore.get();
                NostrService nostrService4 = (NostrService) serviceRegistry2.nostrService.get();
                // The constructor takes config store, service, Context, which is not the order the
                // values are read above.
                return new ProfileSync(configStore10, nostrService4, context9);

            case 21:
                return new NotificationHelper(serviceRegistry2.contextHolder.context);

            case 22:
                Context context11 = serviceRegistry2.contextHolder.context;
                ConfigStore2 configStore12 = (ConfigStore2) serviceRegistry2.configStore.get();
                ListBackupRepository listBackupRepository = (ListBackupRepository) serviceRegistry2.listBackupRepository.get();
                kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope) serviceRegistry2.coroutineScope.get();
                // The scope comes from the registry's coroutineScope provider, as it does in every
                // case that takes a kotlinx.coroutines.CoroutineScope.
                return new ListWipeWatcher(context11, configStore12, listBackupRepository, coroutineScope3);

            case 23:
                Context context12 = serviceRegistry2.contextHolder.context;
                ConfigStore2 configStore13 = (ConfigStore2) serviceRegistry2.configStore.get();
                NostrService nostrService6 = (NostrService) serviceRegistry2.nostrService.get();
                FeedRepository feedRepository3 = (FeedRepository) serviceRegistry2.feedRepository.get();
                // Needs both the service and the feed repository, fetched in that order before
                // construction.
                return new ListBackupRepository(context12, configStore13, nostrService6, feedRepository3);

            case 24:
                Context context13 = serviceRegistry2.contextHolder.context;
                ConfigStore2 configStore14 = (ConfigStore2) serviceRegistry2.configStore.get();
                kotlinx.coroutines.CoroutineScope coroutineScope4 = (kotlinx.coroutines.CoroutineScope) serviceRegistry2.coroutineScope.get();
                return new SettingsCopier(context13, configStore14, coroutineScope4);

            case 25:
                Context context14 = serviceRegistry2.contextHolder.context;
                ConfigStore2 configStore15 = (ConfigStore2) serviceRegistry2.configStore.get();
                // The service is passed as dagger.internal.DoubleCheck.lazy(...) of its provider instead of
                // through get(). Building this component therefore does not call
                // nostrService.get() here.
                dagger.Lazy nostrService7 = dagger.internal.DoubleCheck.lazy(serviceRegistry2.nostrService);
                kotlinx.coroutines.CoroutineScope coroutineScope5 = (kotlinx.coroutines.CoroutineScope) serviceRegistry2.coroutineScope.get();
                return new CopyAccountsSync(context14, configStore15, nostrService7, coroutineScope5);

            case 26:
                Context context15 = serviceRegistry2.contextHolder.context;
                // blossomService7 holds the config store. The casts, not the local names, tell
                // what each value is.
                ConfigStore2 blossomService7 = (ConfigStore2) serviceRegistry2.configStore.get();
                // The same httpHolder3 provider is also read in cases 32 and 42.
                HttpClientHolder3 httpClientHolder3 = (HttpClientHolder3) serviceRegistry2.httpHolder3.get();
                kotlinx.coroutines.CoroutineScope coroutineScope6 = (kotlinx.coroutines.CoroutineScope) serviceRegistry2.coroutineScope.get();
                return new MeshCopyManager(context15, blossomService7, httpClientHolder3, coroutineScope6);

            case 27:
                // Built from the Context only.
                return new HttpClientHolder3(serviceRegistry2.contextHolder.context);

            case 28:
                Context context16 = serviceRegistry2.contextHolder.context;
                EventStore eventStore = (EventStore) serviceRegistry2.eventStore.get();
                com.jaldafen.service.RelaySetupController relaySetupController = (com.jaldafen.service.RelaySetupController) serviceRegistry2.relaySetupController.get();
                BlossomService blossomService8 = (BlossomService) serviceRegistry2.blossomService.get();
                FileStore mediaStorage = (FileStore) serviceRegistry2.fileStore.get();
                kotlinx.coroutines.CoroutineScope coroutineScope7 = (kotlinx.coroutines.CoroutineScope) serviceRegistry2.coroutineScope.get();
                // Five providers are read in the written order before the constructor runs:
                // eventStore, relaySetupController, blossomService, fileStore, coroutineScope.
                return new FeedRepository2(context16, eventStore, relaySetupController, blossomService8, mediaStorage, coroutineScope7);

            case 29:
                Context context17 = serviceRegistry2.contextHolder.context;
                ConfigStore2 configStore18 = (ConfigStore2) serviceRegistry2.configStore.get();
                // blossomService9 holds the JsonParser from the jsonParser provider.
                JsonParser blossomService9 = (JsonParser) serviceRegistry2.jsonParser.get();
                FileStore mediaStorage2 = (FileStore) serviceRegistry2.fileStore.get();
                return new EventStore(context17, configStore18, blossomService9, mediaStorage2);

            case 30:
                // No dependencies, and a new parser on every call.
                return new JsonParser();

            case 31:
                return new FileStore(serviceRegistry2.contextHolder.context);

            case 32:
                Context context18 = serviceRegistry2.contextHolder.context;
                // Fetches the import-job repository, config, scope and HTTP holder, which is also
                // the constructor's argument order.
                com.jaldafen.service.ImportJobRepository importJobRepository2 = (com.jaldafen.service.ImportJobRepository) serviceRegistry2.importJobRepository.get();
                ConfigStore2 configStore19 = (ConfigStore2) serviceRegistry2.configStore.get();
                kotlinx.coroutines.CoroutineScope scope3 = (kotlinx.coroutines.CoroutineScope) serviceRegistry2.coroutineScope.get();
                HttpClientHolder3 httpClientHolder32 = (HttpClientHolder3) serviceRegistry2.httpHolder3.get();
                return new com.jaldafen.service.RelaySetupController(context18, importJobRepository2, configStore19, scope3, httpClientHolder32);

            case 33:
                kotlinx.coroutines.CoroutineScope coroutineScope8 = (kotlinx.coroutines.CoroutineScope) serviceRegistry2.coroutineScope.get();
                // The only dependency is the shared coroutine scope.
                return new com.jaldafen.service.ImportJobRepository(coroutineScope8);

            case 34:
                ConfigStore2 configStore21 = (ConfigStore2) serviceRegistry2.configStore.get();
                NostrService nostrService8 = (NostrService) serviceRegistry2.nostrService.get();
                SettingsRepository settingsRepository6 = (SettingsRepository) serviceRegistry2.settingsRepository.get();
                FileStore fileStore4 = (FileStore) serviceRegistry2.fileStore.get();
                com.jaldafen.fips.HomeVault vrnService4 = (com.jaldafen.fips.HomeVault) serviceRegistry2.homeVault.get();
                com.jaldafen.service.BlossomPresenceStore blossomPresenceStore = (com.jaldafen.service.BlossomPresenceStore) serviceRegistry2.blossomPresenceStore.get();
                com.jaldafen.service.AutoMirrorLinkStore autoMirrorLinkStore = (com.jaldafen.service.AutoMirrorLinkStore) serviceRegistry2.autoMirrorLinkStore.get();
                // Seven collaborators in argument order. The last two are the presence store and
                // the mirror-link store, each read from its own provider.
                return new BlossomService(configStore21, nostrService8, settingsRepository6, fileStore4, vrnService4, blossomPresenceStore, autoMirrorLinkStore);

            case 35:
                Object obj4 = com.jaldafen.service.BlossomPresenceStore.json;
                Context context19 = serviceRegistry2.contextHolder.context;
                // Built from the Context alone.
                return new com.jaldafen.service.BlossomPresenceStore(context19);

            case 36:
                Object obj5 = com.jaldafen.service.AutoMirrorLinkStore.Companion;
                Context context20 = serviceRegistry2.contextHolder.context;
                return new com.jaldafen.service.AutoMirrorLinkStore(context20);

            case 37:
                ConfigStore2 configStore22 = (ConfigStore2) serviceRegistry2.configStore.get();
                BlossomService blossomService10 = (BlossomService) serviceRegistry2.blossomService.get();
                kotlinx.coroutines.CoroutineScope coroutineScope9 = (kotlinx.coroutines.CoroutineScope) serviceRegistry2.coroutineScope.get();
                // Fetched and passed in the same order: config store, BlossomService, scope.
                return new SyncCoordinator(configStore22, blossomService10, coroutineScope9);

            case 38:
                Context context21 = serviceRegistry2.contextHolder.context;
                ConfigStore2 configStore23 = (ConfigStore2) serviceRegistry2.configStore.get();
                dagger.Lazy nostrService9 = dagger.internal.DoubleCheck.lazy(serviceRegistry2.nostrService);
                dagger.Lazy imageLoader3 = dagger.internal.DoubleCheck.lazy(serviceRegistry2.imageLoader);
                dagger.Lazy directMessageManager5 = dagger.internal.DoubleCheck.lazy(serviceRegistry2.directMessageManager);
                dagger.Lazy feedRepository5 = dagger.internal.DoubleCheck.lazy(serviceRegistry2.feedRepository);
                dagger.Lazy db22 = dagger.internal.DoubleCheck.lazy(serviceRegistry2.queueSupplier);
                // Only the config store is resolved with get(). The other five go in as wrapped
                // providers, and db22 wraps the queueSupplier provider.
                return new CacheManager(context21, configStore23, nostrService9, imageLoader3, directMessageManager5, feedRepository5, db22);

            case 39:
                ConfigStore2 configStore24 = (ConfigStore2) serviceRegistry2.configStore.get();
                CredentialStore2 credentialStore2 = (CredentialStore2) serviceRegistry2.credentialStore.get();
                NostrService nostrService10 = (NostrService) serviceRegistry2.nostrService.get();
                EventBus eventBus6 = (EventBus) serviceRegistry2.eventBus.get();
                dagger.Lazy feedRepository6 = dagger.internal.DoubleCheck.lazy(serviceRegistry2.feedRepository);
                // Only the feed repository is wrapped. The other four dependencies are resolved at
                // once through get().
                return new DirectMessageManager(configStore24, credentialStore2, nostrService10, eventBus6, feedRepository6);

            case 40:
                Context context22 = serviceRegistry2.contextHolder.context;
                ConfigStore2 configStore25 = (ConfigStore2) serviceRegistry2.configStore.get();
                dagger.Lazy nostrService11 = dagger.internal.DoubleCheck.lazy(serviceRegistry2.nostrService);
                dagger.Lazy feedRepository7 = dagger.internal.DoubleCheck.lazy(serviceRegistry2.feedRepository);
                // contactList6 wraps the bookmarkSource provider.
                dagger.Lazy contactList6 = dagger.internal.DoubleCheck.lazy(serviceRegistry2.bookmarkSource);
                return new BookmarkStore(context22, configStore25, nostrService11, feedRepository7, contactList6);

            case 41:
                Context context23 = serviceRegistry2.contextHolder.context;
                ConfigStore2 configStore26 = (ConfigStore2) serviceRegistry2.configStore.get();
                // contactList7 wraps the feedRepository provider, not a contact-list provider.
                dagger.Lazy contactList7 = dagger.internal.DoubleCheck.lazy(serviceRegistry2.feedRepository);
                return new ProfileCache(context23, configStore26, contactList7);

            case 42:
                CredentialStore2 credentialStore3 = (CredentialStore2) serviceRegistry2.credentialStore.get();
                ConfigStore2 configStore27 = (ConfigStore2) serviceRegistry2.configStore.get();
                kotlinx.coroutines.CoroutineScope coroutineScope10 = (kotlinx.coroutines.CoroutineScope) serviceRegistry2.coroutineScope.get();
                HttpClientHolder3 httpClientHolder33 = (HttpClientHolder3) serviceRegistry2.httpHolder3.get();
                // Credential store, config, scope and HTTP holder are read in the same order they
                // are passed.
                return new com.jaldafen.fips.FipsMeshManager(credentialStore3, configStore27, coroutineScope10, httpClientHolder33);

            case 43:
                ConfigStore2 configStore28 = (ConfigStore2) serviceRegistry2.configStore.get();
                NostrService nostrService12 = (NostrService) serviceRegistry2.nostrService.get();
                // Fetched and passed as config store, then service.
                return new PrivateListRepository(configStore28, nostrService12);

            case 44:
                ConfigStore2 configStore29 = (ConfigStore2) serviceRegistry2.configStore.get();
                return new com.jaldafen.service.RelayClientHolder(configStore29);

            case 45:
                ConfigStore2 configStore30 = (ConfigStore2) serviceRegistry2.configStore.get();
                NostrService nostrService13 = (NostrService) serviceRegistry2.nostrService.get();
                ConnectionPool client9 = (ConnectionPool) serviceRegistry2.connectionPool.get();
                // The ConnectionPool from the connectionPool provider goes last.
                return new BlockedHostSync(configStore30, nostrService13, client9);

            case 46:
                Object defaultRelays = TrustGraphResolver.Companion.getDEFAULT_RELAYS();
                NostrService nostrService14 = (NostrService) serviceRegistry2.nostrService.get();
                FeedRepository feedRepository8 = (FeedRepository) serviceRegistry2.feedRepository.get();
                ConfigStore2 configStore31 = (ConfigStore2) serviceRegistry2.configStore.get();
                // Read as service, feed repository, config, but passed as config, feed repository,
                // service.
                return new TrustGraphResolver(configStore31, feedRepository8, nostrService14);

            case 47:
                Object obj7 = com.jaldafen.widget.HomeWidgetRefresher.Companion;
                Context context26 = serviceRegistry2.contextHolder.context;
                ConfigStore2 configStore32 = (ConfigStore2) serviceRegistry2.configStore.get();
                NostrService nostrService15 = (NostrService) serviceRegistry2.nostrService.get();
                FeedRepository feedRepository9 = (FeedRepository) serviceRegistry2.feedRepository.get();
                // Four arguments: Context, config store, service, feed repository.
                return new com.jaldafen.widget.HomeWidgetRefresher(context26, configStore32, nostrService15, feedRepository9);

            case 48:
                return new com.jaldafen.data.local.EmojiPaletteStore(serviceRegistry2.contextHolder.context);

            case 49:
                NostrService nostrService16 = (NostrService) serviceRegistry2.nostrService.get();
                ConfigStore2 configStore33 = (ConfigStore2) serviceRegistry2.configStore.get();
                // The Context is read inline after the two get() calls. The constructor gets
                // config, service, Context.
                return new EmojiListLoader(configStore33, nostrService16, serviceRegistry2.contextHolder.context);

            case 50:
                Object obj8 = PendingPostManager.Companion;
                Context context28 = serviceRegistry2.contextHolder.context;
                ConfigStore2 configStore34 = (ConfigStore2) serviceRegistry2.configStore.get();
                return new PendingPostManager(context28, configStore34);

            case 51:
                Context context29 = serviceRegistry2.contextHolder.context;
                TranslationModelStore translationModelStore = (TranslationModelStore) serviceRegistry2.translationModelStore.get();
                // The model store is fetched from its provider before the cache is built.
                return new TranslationCache(context29, translationModelStore);

            case 52:
                Object obj9 = TranslationModelStore.requiredModelNames;
                return new TranslationModelStore(serviceRegistry2.contextHolder.context);

            case 53:
                Context context31 = serviceRegistry2.contextHolder.context;
                BlossomService blossomService11 = (BlossomService) serviceRegistry2.blossomService.get();
                ToastManager toastManager8 = (ToastManager) serviceRegistry2.toastManager.get();
                SettingsRepository settingsRepository9 = (SettingsRepository) serviceRegistry2.settingsRepository.get();
                ConfigStore2 configStore36 = (ConfigStore2) serviceRegistry2.configStore.get();
                // Five arguments, with the Context first and the config store last.
                return new ProfileAvatarLoader(context31, blossomService11, toastManager8, settingsRepository9, configStore36);

            case 54:
                Context context32 = serviceRegistry2.contextHolder.context;
                ConfigStore2 config8 = (ConfigStore2) serviceRegistry2.configStore.get();
                BlossomService blossomService12 = (BlossomService) serviceRegistry2.blossomService.get();
                NostrService nostrService17 = (NostrService) serviceRegistry2.nostrService.get();
                FeedRepository feedRepository10 = (FeedRepository) serviceRegistry2.feedRepository.get();
                ToastManager toastManager9 = (ToastManager) serviceRegistry2.toastManager.get();
                // Six arguments, fetched in the same order they are passed.
                return new FollowManager(context32, config8, blossomService12, nostrService17, feedRepository10, toastManager9);

            case 55:
                Context context33 = serviceRegistry2.contextHolder.context;
                FeedRepository feedRepository11 = (FeedRepository) serviceRegistry2.feedRepository.get();
                DirectMessageManager directMessageManager = (DirectMessageManager) serviceRegistry2.directMessageManager.get();
                NostrService nostrService18 = (NostrService) serviceRegistry2.nostrService.get();
                ConfigStore2 configStore37 = (ConfigStore2) serviceRegistry2.configStore.get();
                SettingsRepository settingsRepository = (SettingsRepository) serviceRegistry2.settingsRepository.get();
                ZapReceiptFetcher2 zapReceiptFetcher = (ZapReceiptFetcher2) serviceRegistry2.zapReceiptFetcher2.get();
                // Takes DirectMessageManager through a direct get(), unlike case 38, which only
                // wraps that provider.
                return new com.jaldafen.widget.WidgetRenderer(context33, feedRepository11, directMessageManager, nostrService18, configStore37, settingsRepository, zapReceiptFetcher);

            case 56:
                NostrService nostrService19 = (NostrService) serviceRegistry2.nostrService.get();
                ConfigStore2 configStore38 = (ConfigStore2) serviceRegistry2.configStore.get();
                // Arguments go config store, then service, the reverse of the read order.
                return new ZapReceiptFetcher2(configStore38, nostrService19);

            case 57:
                ConfigStore2 configStore39 = (ConfigStore2) serviceRegistry2.configStore.get();
                com.jaldafen.fips.FipsMeshManager fipsMeshManager = (com.jaldafen.fips.FipsMeshManager) serviceRegistry2.fipsMeshManager.get();
                // Depends on the component from the fipsMeshManager provider.
                return new FipsSessionHolder(configStore39, fipsMeshManager);

            case 58:
                Object obj10 = FileProviderRef.Companion;
                NostrService nostrService20 = (NostrService) serviceRegistry2.nostrService.get();
                com.jaldafen.service.RelayClientHolder relayClientHolder = (com.jaldafen.service.RelayClientHolder) serviceRegistry2.relayClientHolder.get();
                ConfigStore2 configStore40 = (ConfigStore2) serviceRegistry2.configStore.get();
                FeedRepository feedRepository12 = (FeedRepository) serviceRegistry2.feedRepository.get();
                ToastManager toastManager10 = (ToastManager) serviceRegistry2.toastManager.get();
                // Five dependencies, passed in the order they are read.
                return new FileProviderRef(nostrService20, relayClientHolder, configStore40, feedRepository12, toastManager10);

            case 59:
                Object obj11 = GatedArticleService.Companion;
                Context context35 = serviceRegistry2.contextHolder.context;
                NostrService nostrService21 = (NostrService) serviceRegistry2.nostrService.get();
                ConfigStore2 configStore41 = (ConfigStore2) serviceRegistry2.configStore.get();
                FileProviderRef fileProviderRef = (FileProviderRef) serviceRegistry2.fileProviderRef.get();
                kotlinx.coroutines.CoroutineScope coroutineScope13 = (kotlinx.coroutines.CoroutineScope) serviceRegistry2.coroutineScope.get();
                // Reads fileProviderRef along with the service, config store and scope.
                return new GatedArticleService(context35, nostrService21, configStore41, fileProviderRef, coroutineScope13);

            case 60:
                // No dependencies, and a new holder on every call.
                return new HttpClientHolder2();

            case 61:
                Context context36 = serviceRegistry2.contextHolder.context;
                ConfigStore2 configStore42 = (ConfigStore2) serviceRegistry2.configStore.get();
                NostrService nostrService22 = (NostrService) serviceRegistry2.nostrService.get();
                BunkerAuthGate bunkerAuthGate = (BunkerAuthGate) serviceRegistry2.bunkerAuthGate.get();
                // Gets its BunkerAuthGate from the registry rather than building one here.
                return new DraftService(context36, configStore42, nostrService22, bunkerAuthGate);

            case 62:
                ConfigStore2 configStore43 = (ConfigStore2) serviceRegistry2.configStore.get();
                NostrService nostrService23 = (NostrService) serviceRegistry2.nostrService.get();
                EventBus eventBus7 = (EventBus) serviceRegistry2.eventBus.get();
                // Config store, service and event bus, fetched and passed in this order.
                return new BunkerAuthGate(configStore43, nostrService23, eventBus7);

            case 63:
                ConfigStore2 configStore44 = (ConfigStore2) serviceRegistry2.configStore.get();
                NostrService nostrService24 = (NostrService) serviceRegistry2.nostrService.get();
                BlossomService blossomService13 = (BlossomService) serviceRegistry2.blossomService.get();
                MediaCacheService mediaCacheService = (MediaCacheService) serviceRegistry2.mediaCacheService.get();
                // The mediaCacheService provider supplies the last argument.
                return new FileStoreRef(configStore44, nostrService24, blossomService13, mediaCacheService);

            case 64:
                Object obj12 = MediaCacheService.Companion;
                ConfigStore2 configStore45 = (ConfigStore2) serviceRegistry2.configStore.get();
                NostrService nostrService25 = (NostrService) serviceRegistry2.nostrService.get();
                // Built from the config store and the service.
                return new MediaCacheService(configStore45, nostrService25);

            case 65:
                // Built from the Context only.
                return new FollowersSeenTracker(serviceRegistry2.contextHolder.context);

            case 66:
                NostrService nostrService26 = (NostrService) serviceRegistry2.nostrService.get();
                FeedRepository metadataSource = (FeedRepository) serviceRegistry2.feedRepository.get();
                ConfigStore2 configStore46 = (ConfigStore2) serviceRegistry2.configStore.get();
                // metadataSource is the FeedRepository. The arguments go config, feed repository,
                // service.
                return new ZapReceiptFetcher(configStore46, metadataSource, nostrService26);

            case 67:
                Context context40 = serviceRegistry2.contextHolder.context;
                BlossomService blossomService14 = (BlossomService) serviceRegistry2.blossomService.get();
                com.jaldafen.fips.HomeVault vrnService5 = (com.jaldafen.fips.HomeVault) serviceRegistry2.homeVault.get();
                NostrService nostrService27 = (NostrService) serviceRegistry2.nostrService.get();
                ConfigStore2 configStore47 = (ConfigStore2) serviceRegistry2.configStore.get();
                EmojiListLoader emojiListLoader3 = (EmojiListLoader) serviceRegistry2.emojiListLoader.get();
                // Six arguments. The EmojiListLoader from the emojiListLoader provider is passed
                // last.
                return new com.jaldafen.service.emoji.EmojiCopyManager(context40, blossomService14, vrnService5, nostrService27, configStore47, emojiListLoader3);

            case 68:
                NostrService nostrService28 = (NostrService) serviceRegistry2.nostrService.get();
                ConfigStore2 configStore48 = (ConfigStore2) serviceRegistry2.configStore.get();
                EmojiListLoader emojiListLoader4 = (EmojiListLoader) serviceRegistry2.emojiListLoader.get();
                com.jaldafen.service.emoji.EmojiCopyManager emojiCopyManager = (com.jaldafen.service.emoji.EmojiCopyManager) serviceRegistry2.emojiCopyManager.get();
                // Four arguments, fetched in argument order. One of them is the emojiCopyManager
                // component.
                return new ListMembershipManager(nostrService28, configStore48, emojiListLoader4, emojiCopyManager);

            case 69:
                // emojiListLoader5 holds the NostrService and emojiListLoader6 the FeedRepository.
                // The constructor receives config, feed repository, then service.
                NostrService emojiListLoader5 = (NostrService) serviceRegistry2.nostrService.get();
                ConfigStore2 configStore49 = (ConfigStore2) serviceRegistry2.configStore.get();
                FeedRepository emojiListLoader6 = (FeedRepository) serviceRegistry2.feedRepository.get();
                return new EmojiSetFetcher(configStore49, emojiListLoader6, emojiListLoader5);

            case 70:
                NostrService emojiListLoader7 = (NostrService) serviceRegistry2.nostrService.get();
                // duration is the config store, duration2 the EmojiSetFetcher, duration3 the
                // ListBackupRepository and knownSets the ListMembershipManager. They are passed in
                // that order, after the service.
                ConfigStore2 duration = (ConfigStore2) serviceRegistry2.configStore.get();
                EmojiSetFetcher duration2 = (EmojiSetFetcher) serviceRegistry2.emojiSetFetcher.get();
                ListBackupRepository duration3 = (ListBackupRepository) serviceRegistry2.listBackupRepository.get();
                ListMembershipManager knownSets = (ListMembershipManager) serviceRegistry2.listMembershipManager.get();
                EmojiListLoader emojiListLoader10 = (EmojiListLoader) serviceRegistry2.emojiListLoader.get();
                return new EmojiSetPublisher(emojiListLoader7, duration, duration2, duration3, knownSets, emojiListLoader10);

            case 71:
                // The only dependency is the HomeVault, resolved inline.
                return new HttpClientHolder((com.jaldafen.fips.HomeVault) serviceRegistry2.homeVault.get());

            case 72:
                ConfigStore2 configStore50 = (ConfigStore2) serviceRegistry2.configStore.get();
                NostrService nostrService29 = (NostrService) serviceRegistry2.nostrService.get();
                FeedRepository feedRepository13 = (FeedRepository) serviceRegistry2.feedRepository.get();
                // Passed as config, feed repository, service, not in the read order.
                return new ChannelSubscriber(configStore50, feedRepository13, nostrService29);

            case 73:
                Object obj38 = TimelineLoader.Companion;
                ConfigStore2 cfg = (ConfigStore2) serviceRegistry2.configStore.get();
                NostrService ns = (NostrService) serviceRegistry2.nostrService.get();
                FeedRepository fr = (FeedRepository) serviceRegistry2.feedRepository.get();
                // Same argument order as case 72: config, feed repository, service.
                return new TimelineLoader(cfg, fr, ns);

            case 74:
                Context ctx = serviceRegistry2.contextHolder.context;
                ConfigStore2 cfg2 = (ConfigStore2) serviceRegistry2.configStore.get();
                NostrService ns2 = (NostrService) serviceRegistry2.nostrService.get();
                FeedRepository fr2 = (FeedRepository) serviceRegistry2.feedRepository.get();
                // The UploadQueue comes from the uploadQueue provider, not from a queue made in
                // this case.
                UploadQueue uq = (UploadQueue) serviceRegistry2.uploadQueue.get();
                return new ReelsFeedController(ctx, cfg2, ns2, fr2, uq);

            case 75:
                // No dependencies, and a new queue on every call.
                return new UploadQueue();

            case 76:
                return new MediaSaver(serviceRegistry2.contextHolder.context);

            case 77:
                Context ctx2 = serviceRegistry2.contextHolder.context;
                ConfigStore2 cfg3 = (ConfigStore2) serviceRegistry2.configStore.get();
                NostrService ns3 = (NostrService) serviceRegistry2.nostrService.get();
                ConnectionPool pool = (ConnectionPool) serviceRegistry2.connectionPool.get();
                // Context, config store, service and ConnectionPool, in argument order.
                return new com.jaldafen.service.InterestListService(ctx2, cfg3, ns3, pool);

            case 78:
                // (AccountSettings has no companion object to load first.)
                ConfigStore2 cfg4 = (ConfigStore2) serviceRegistry2.configStore.get();
                NostrService ns4 = (NostrService) serviceRegistry2.nostrService.get();
                // Built from the config store and the service.
                return new AccountSettings(cfg4, ns4);

            case 79:
                Context ctx3 = serviceRegistry2.contextHolder.context;
                BlossomService bs3 = (BlossomService) serviceRegistry2.blossomService.get();
                NostrService ns5 = (NostrService) serviceRegistry2.nostrService.get();
                // Argument order is BlossomService, service, Context.
                return new OfflineCache(bs3, ns5, ctx3);

            case 80:
                Context ctx4 = serviceRegistry2.contextHolder.context;
                NostrService ns6 = (NostrService) serviceRegistry2.nostrService.get();
                BlossomService bs4 = (BlossomService) serviceRegistry2.blossomService.get();
                // Same argument order as case 79: BlossomService, service, Context.
                return new MediaPostService(bs4, ns6, ctx4);

            case 81:
                return new ComposerDraftStore(serviceRegistry2.contextHolder.context);

            case 82:
                NostrService ns7 = (NostrService) serviceRegistry2.nostrService.get();
                ConfigStore2 cfg5 = (ConfigStore2) serviceRegistry2.configStore.get();
                // Read as service, config store, but passed config store first.
                return new DataSyncManager(cfg5, ns7);

            case 83:
                Context ctx5 = serviceRegistry2.contextHolder.context;
                ConfigStore2 cfg6 = (ConfigStore2) serviceRegistry2.configStore.get();
                NostrService ns8 = (NostrService) serviceRegistry2.nostrService.get();
                BlossomService bs5 = (BlossomService) serviceRegistry2.blossomService.get();
                EventBus bus = (EventBus) serviceRegistry2.eventBus.get();
                // Five arguments, with the EventBus last.
                return new PrivateCopyManager(ctx5, cfg6, ns8, bs5, bus);

            case 84:
                Context ctx6 = serviceRegistry2.contextHolder.context;
                NostrService ns9 = (NostrService) serviceRegistry2.nostrService.get();
                ConfigStore2 cfg7 = (ConfigStore2) serviceRegistry2.configStore.get();
                // Passed config store, service, Context.
                return new SearchHistory(cfg7, ns9, ctx6);

            case 85:
                HighlightPublisher hp = (HighlightPublisher) serviceRegistry2.highlightPublisher.get();
                TimelineRepository tr = (TimelineRepository) serviceRegistry2.timelineRepository.get();
                RecipeExtractor re = (RecipeExtractor) serviceRegistry2.recipeExtractor.get();
                ContactRepository cr = (ContactRepository) serviceRegistry2.contactRepository.get();
                AccountSwitcher2 acct = (AccountSwitcher2) serviceRegistry2.accountSwitcher2.get();
                IdentifierExtractor ie = (IdentifierExtractor) serviceRegistry2.identifierExtractor.get();
                // Six components, none taking Context or config directly. Each comes from its own
                // registry provider.
                return new ClientHolder(hp, tr, re, cr, acct, ie);

            case 86:
                NostrService ns10 = (NostrService) serviceRegistry2.nostrService.get();
                ConfigStore2 cfg8 = (ConfigStore2) serviceRegistry2.configStore.get();
                return new HighlightPublisher(cfg8, ns10);

            case 87:
                ComposerDraftStore cds = (ComposerDraftStore) serviceRegistry2.composerDraftStore.get();
                EventPublisher ep = (EventPublisher) serviceRegistry2.eventPublisher.get();
                // Cases 87, 89, 91, 93 and 95 all read the eventPublisher provider.
                return new TimelineRepository(cds, ep);

            case 88:
                NostrService ns11 = (NostrService) serviceRegistry2.nostrService.get();
                ConfigStore2 cfg9 = (ConfigStore2) serviceRegistry2.configStore.get();
                // Built from the config store and the service, config first.
                return new EventPublisher(cfg9, ns11);

            case 89:
                ComposerDraftStore cds2 = (ComposerDraftStore) serviceRegistry2.composerDraftStore.get();
                SessionStore ss = (SessionStore) serviceRegistry2.sessionStore.get();
                EventPublisher ep2 = (EventPublisher) serviceRegistry2.eventPublisher.get();
                return new RecipeExtractor(cds2, ss, ep2);

            case 90:
                // No dependencies, and a new SessionStore on every call.
                return new SessionStore();

            case 91:
                Object obj59 = ContactRepository.Companion;
                SessionStore ss2 = (SessionStore) serviceRegistry2.sessionStore.get();
                EventPublisher ep3 = (EventPublisher) serviceRegistry2.eventPublisher.get();
                return new ContactRepository(ss2, ep3);

            case 92:
                ApiService api = (ApiService) serviceRegistry2.apiService.get();
                // The only dependency is the ApiService.
                return new AccountSwitcher2(api);

            case 93:
                Object obj60 = ApiService.Companion;
                EventPublisher ep4 = (EventPublisher) serviceRegistry2.eventPublisher.get();
                return new ApiService(ep4);

            case 94:
                RelayListRepository rlr = (RelayListRepository) serviceRegistry2.relayListRepository.get();
                // The only dependency is the RelayListRepository.
                return new IdentifierExtractor(rlr);

            case 95:
                Object obj61 = RelayListRepository.Companion;
                EventPublisher ep5 = (EventPublisher) serviceRegistry2.eventPublisher.get();
                return new RelayListRepository(ep5);

            case 96:
                ConfigStore2 cfg10 = (ConfigStore2) serviceRegistry2.configStore.get();
                NostrService ns12 = (NostrService) serviceRegistry2.nostrService.get();
                EventBus bus2 = (EventBus) serviceRegistry2.eventBus.get();
                // Config store, service and event bus, in the order they are read.
                return new WalletBackupRepository(cfg10, ns12, bus2);

            default:
                // Any kind outside 0 to 96 ends here, including negative values left by the byte
                // cast. The byte widens to int, so the message is the number itself; kind 97, for
                // example, gives "97".
                throw new AssertionError(kind);
        }
    }
}
