/*
 * ComponentFactory's kinds that wait, moved here from its switch, unchanged but for the library names
 * pointed in the whole file (CoroutineScope3 as kotlinx.coroutines.CoroutineScope, ProviderWrapper as
 * Dagger's DoubleCheck.lazy and dagger.Lazy, ImageLoader as coil's): each needs a name that no file
 * holds yet, or a built constructor that takes other types (named at the kind's note in
 * ComponentFactory). This file is in no build list; until a kind comes back, the factory treats it as
 * unknown (AssertionError), and so does its provider in ServiceRegistry2.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

final class ComponentFactoryWaiting {
    static Object get(ServiceRegistry2 serviceRegistry2, byte kind) {
        switch (kind) {
            // Kind 0 is built in ComponentFactory through coil's ImageLoader.Builder; what stays
            // here is the R8 copy as it stood, for its parts that no file holds: TagFactory 20
            // (the call factory), MultiTypeDispatcher 18 (the event listener factory), UriMapper
            // 8, 2 and 5 (the app's Fetcher.Factory<Uri>s) and prepare().
            // Assembles a ContextHolder by hand and returns what its build() produces, not the
            // holder itself. The order is: providers and tag factory, then the component registry,
            // then prepare(), then the state change, then build().
            case 0:
                Context context = serviceRegistry2.contextHolder.context;
                ContextHolder obj = new ContextHolder(context);
                // Both ContextProvider2 objects share the Context and differ only in their byte
                // argument, 2 here and 3 below. Each gets its own SynchronizedLazy wrapper.
                obj.firstProvider = new SynchronizedLazy(new ContextProvider2(context, (byte) 2));
                ContextProvider2 contextProvider22 = new ContextProvider2(context, (byte) 3);
                obj.secondProvider = new SynchronizedLazy(contextProvider22);
                TagFactory tagFactory = new TagFactory((byte) 20);
                obj.tagFactory = new SynchronizedLazy(tagFactory);
                // Set directly, not wrapped like the three fields above.
                obj.emptyThrower = new MultiTypeDispatcher((byte) 18);
                // These five lists go to ComponentRegistry in this order. responseConverters,
                // eventAdapters and parsers get no entries here, so they reach the registry empty.
                List responseConverters = new ArrayList();
                List eventAdapters = new ArrayList();
                List parsers = new ArrayList();
                List streams = new ArrayList();
                List deferredStreams = new ArrayList();
                UriMapper uriMapper = new UriMapper((byte) 8);
                // Every UriMapper is paired with Uri.class. List order is kept, so the mapper made
                // with 8 comes first, then 2, then 5.
                streams.add(new Pair2(uriMapper, Uri.class));
                UriMapper uriMapper2 = new UriMapper((byte) 2);
                streams.add(new Pair2(uriMapper2, Uri.class));
                UriMapper uriMapper3 = new UriMapper((byte) 5);
                streams.add(new Pair2(uriMapper3, Uri.class));
                // API level 28 or higher adds VaultStorageMatcher, and lower levels add
                // LegacyDecoder instead. Either way exactly one of them comes before ExtraDecoder.
                // On API 27, for example, the list ends up as [LegacyDecoder, ExtraDecoder].
                if (Build.VERSION.SDK_INT >= 28) {
                    deferredStreams.add(new VaultStorageMatcher());
                } else {
                    deferredStreams.add(new LegacyDecoder());
                }
                // Added after the version check on every device, so it is always the last entry.
                deferredStreams.add(new ExtraDecoder());
                // Each list goes through VaultSupport.immutableList before it is stored. The
                // mutable originals are not touched again after this point.
                List responseConverters2 = VaultSupport.immutableList(responseConverters);
                List eventAdapters2 = VaultSupport.immutableList(eventAdapters);
                List parsers2 = VaultSupport.immutableList(parsers);
                List streams2 = VaultSupport.immutableList(streams);
                List deferredStreams2 = VaultSupport.immutableList(deferredStreams);
                // Argument order must match the constructor: converters, adapters, parsers,
                // streams, deferred streams.
                obj.componentRegistry = new ComponentRegistry(responseConverters2, eventAdapters2, parsers2, streams2, deferredStreams2);
                // prepare() runs before requestState is read and replaced. The copy below
                // therefore starts from the state as it stands after prepare().
                obj.prepare();
                // Copy the current state with its third flag turned off
                obj.requestState = new RequestState(((RequestState) obj.requestState).loading, ((RequestState) obj.requestState).paused, false, ((RequestState) obj.requestState).count, ((RequestState) obj.requestState).parent);
                // Runs last, once the registry and state are in place. Its result, not obj, is
                // what this supplier hands out.
                return obj.build();

            case 20:
                Context context9 = serviceRegistry2.contextHolder.context;
                ConfigStore2 configStore10 = (ConfigStore2) serviceRegistry2.configStore.get();
                NostrService nostrService4 = (NostrService) serviceRegistry2.nostrService.get();
                // The constructor takes config store, service, Context, which is not the order the
                // values are read above.
                return new ProfileSync(configStore10, nostrService4, context9);

            case 37:
                ConfigStore2 configStore22 = (ConfigStore2) serviceRegistry2.configStore.get();
                BlossomService blossomService10 = (BlossomService) serviceRegistry2.blossomService.get();
                kotlinx.coroutines.CoroutineScope coroutineScope9 = (kotlinx.coroutines.CoroutineScope) serviceRegistry2.coroutineScope.get();
                // Fetched and passed in the same order: config store, BlossomService, scope.
                return new SyncCoordinator(configStore22, blossomService10, coroutineScope9);

            case 40:
                Context context22 = serviceRegistry2.contextHolder.context;
                ConfigStore2 configStore25 = (ConfigStore2) serviceRegistry2.configStore.get();
                dagger.Lazy nostrService11 = dagger.internal.DoubleCheck.lazy(serviceRegistry2.nostrService);
                dagger.Lazy feedRepository7 = dagger.internal.DoubleCheck.lazy(serviceRegistry2.feedRepository);
                // contactList6 wraps the bookmarkSource provider.
                dagger.Lazy contactList6 = dagger.internal.DoubleCheck.lazy(serviceRegistry2.bookmarkSource);
                return new BookmarkStore(context22, configStore25, nostrService11, feedRepository7, contactList6);

            case 53:
                Context context31 = serviceRegistry2.contextHolder.context;
                BlossomService blossomService11 = (BlossomService) serviceRegistry2.blossomService.get();
                ToastManager toastManager8 = (ToastManager) serviceRegistry2.toastManager.get();
                SettingsRepository settingsRepository9 = (SettingsRepository) serviceRegistry2.settingsRepository.get();
                ConfigStore2 configStore36 = (ConfigStore2) serviceRegistry2.configStore.get();
                // Five arguments, with the Context first and the config store last.
                return new ProfileAvatarLoader(context31, blossomService11, toastManager8, settingsRepository9, configStore36);

            // cases 74 and 75 (ReelsFeedController over the UploadQueue, and the queue) are built in ComponentFactory.

            // case 80 (MediaPostService) is back in ComponentFactory.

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

            case 87:
                ComposerDraftStore cds = (ComposerDraftStore) serviceRegistry2.composerDraftStore.get();
                EventPublisher ep = (EventPublisher) serviceRegistry2.eventPublisher.get();
                // Cases 87, 89, 91, 93 and 95 all read the eventPublisher provider.
                return new TimelineRepository(cds, ep);

            // case 88 (EventPublisher) is back in ComponentFactory.

            case 89:
                ComposerDraftStore cds2 = (ComposerDraftStore) serviceRegistry2.composerDraftStore.get();
                SessionStore ss = (SessionStore) serviceRegistry2.sessionStore.get();
                EventPublisher ep2 = (EventPublisher) serviceRegistry2.eventPublisher.get();
                return new RecipeExtractor(cds2, ss, ep2);

            case 92:
                ApiService api = (ApiService) serviceRegistry2.apiService.get();
                // The only dependency is the ApiService.
                return new AccountSwitcher2(api);

            case 93:
                Object obj60 = ApiService.Companion;
                EventPublisher ep4 = (EventPublisher) serviceRegistry2.eventPublisher.get();
                return new ApiService(ep4);

            // case 95 (RelayListRepository) is back in ComponentFactory.

            default:
                throw new AssertionError(kind);
        }
    }
}
