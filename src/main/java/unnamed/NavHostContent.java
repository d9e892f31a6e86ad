/*
 * The main screen's nav host content (MainScreenKt.AppContent hands it to the root box as a
 * composable lambda): navigation-compose's NavHost over the app's router, starting at the start tab
 * that AppContent fixed ("feed", or "setup" when the app did not start from the feed), with the
 * main screen's transitions (ConfigureLambda 4 and 5 enter and exit, 6 and 7 the pop enter and pop
 * exit: quick fades between tab routes, fades with a scale elsewhere, as MainScreenKt.isTopLevelPair
 * tells).
 *
 * No file held it; it is written from its caller. The route table holds the routes that the main
 * screen starts on or switches tabs to: the start routes "feed" and "setup", the tab routes of
 * MainScreenKt.topLevelRoutes and "wallet" (MainScreenKt.navigateToTab goes there), and
 * "settings/mesh", the main menu's mesh settings entry. Of their screens only the mesh settings
 * screen (MeshSettingsSection.MeshSettingsScreen, its syncer resolved from the route's own
 * view-model store) is built; the other routes' screens come in with their parts, and until then
 * their destination shows nothing. "setup" draws the setup wizard's step (SetupWizardSteps.SetupRoute)
 * and "settings", which the main menu's app settings open, the settings screen (SettingsRoute). "settings/blossom"
 * (NavigationAction 10 and 27) draws the media servers column (MediaServersScreenKt.MediaServersScreen).
 * "dm_inbox" and "dm_thread/{pubkey}" draw the direct messages (DMListKt). The routes that only screens not yet built navigate to (detail
 * routes such as "profile/{pubkey}" or "note/{noteId}") join with those screens.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavGraphBuilderKt;
import androidx.navigation.compose.NavHostKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class NavHostContent implements Function2 {
    /** The routes of the table, in the order they are added; a route's index is its body's kind. */
    public static final String[] ROUTES = {"feed", "setup", "search", "profile_tab", "dashboard", "wot", "wallet", "profile/{pubkey}", "settings/mesh", "settings", "note/{noteId}", "compose_mode/{mode}", "compose?replyTo={replyTo}&quoteTo={quoteTo}&draftId={draftId}&text={text}", "new_message?pubkey={pubkey}", "settings/blossom", "article/{noteId}", "naddr/{naddr}", "dm_inbox", "dm_thread/{pubkey}", "settings/relays", "hashtag/{tag}", "edit_profile", "media_library", "relay", "settings/backup", "vault/pair_device", "settings/mac_relay", "feed_dashboard", "profile_feed/{pubkey}", "settings/mesh/device/{pubkey}", "settings/mesh/devices", "settings/notifications", "wot/map", "private_copies"};

    public final NavHostController router;
    public final String startTab;
    public final FeedRepository feedRepository;
    public final NostrService nostrService;
    public final JsonParser jsonParser;
    public final State statusCountState;
    public final State configState;

    public NavHostContent(NavHostController router, String startTab, FeedRepository feedRepository, NostrService nostrService, JsonParser jsonParser, State statusCountState, State configState) {
        this.router = router;
        this.startTab = startTab;
        this.feedRepository = feedRepository;
        this.nostrService = nostrService;
        this.jsonParser = jsonParser;
        this.statusCountState = statusCountState;
        this.configState = configState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The route table is rebuilt only when the router changes; the nav host sets the
            // graph it builds on the router once.
            boolean routerChanged = composer.changedInstance(this.router);
            Object routesSlot = composer.rememberedValue();
            if (routerChanged || routesSlot == Composer.Companion.getEmpty()) {
                routesSlot = new Routes(this.router);
                composer.updateRememberedValue(routesSlot);
            }
            // 540 leaves the modifier, the content alignment, the graph's route and the size
            // transform to their defaults.
            NavHostKt.NavHost(this.router, this.startTab, null, null, null,
                    new ConfigureLambda((byte) 4), new ConfigureLambda((byte) 5), new ConfigureLambda((byte) 6), new ConfigureLambda((byte) 7),
                    null, (Function1) routesSlot, composer, 0, 0, 540);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** A callback that pushes [prefix] + its argument (a key or an id) on [router]. */
    static Function1 opener(NavHostController router, String prefix) {
        return id -> {
            router.navigate(prefix + id);
            return Unit.INSTANCE;
        };
    }

    /** Adds each route of ROUTES to the nav graph, with its body. */
    static final class Routes implements Function1 {
        final NavHostController router;

        Routes(NavHostController router) {
            this.router = router;
        }

        @Override
        public final Object invoke(Object builderArg) {
            NavGraphBuilder builder = (NavGraphBuilder) builderArg;
            for (int i = 0; i < ROUTES.length; i++) {
                // No arguments or deep links, and the nav host's own transitions (null).
                NavGraphBuilderKt.composable(builder, ROUTES[i], CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
                        new RouteBody(this.router, (byte) i));
            }
            return Unit.INSTANCE;
        }
    }

    /** One route's screen; the kind is the route's index in ROUTES. */
    static final class RouteBody implements Function4 {
        final NavHostController router;
        final byte kind;

        RouteBody(NavHostController router, byte kind) {
            this.router = router;
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
            AnimatedContentScope contentScope = (AnimatedContentScope) scope;
            NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
            Composer composer = (Composer) composerArg;
            // The kind picks the route's screen; a route whose screen is not built yet draws nothing.
            switch (this.kind) {
                case 1:
                    // "setup": the setup wizard's step (SetupWizardSteps.SetupRoute).
                    SetupWizardSteps.SetupRoute(this.router, composer, 0);
                    break;
                case 33:
                    // "private_copies" (the vault's "See private copies"): the private copies (PrivateCopiesRoute).
                    PrivateCopiesRoute.route(this.router, composer, 0);
                    break;
                case 9:
                    // "settings", the main menu's app settings (SettingsRoute.SettingsScreen).
                    SettingsRoute.SettingsScreen(this.router, composer, 0);
                    break;
                case 0: {
                    // "feed": the feed screen (ScreenFunctions.FeedScreen) over the route's FeedController2,
                    // from the entry's Hilt factory over ku1 (the graph's services and its reels controller,
                    // case 74). Its first callback opens a note's thread; the others and the hashtag view model are not given.
                    FeedController2 controller = new androidx.lifecycle.ViewModelProvider(backStackEntry,
                            ComposeCalls.hiltViewModelFactory(backStackEntry, backStackEntry.getDefaultViewModelProviderFactory(), composer)).get(FeedController2.class);
                    // A note (or reel) opened from the feed pushes its thread route, "note/" + its id.
                    Function1 openNote = opener(this.router, "note/");
                    ScreenFunctions.FeedScreen(openNote, null, null, null, null, null, null, null, null, null, controller, null, composer, 0, 0);
                    break;
                }
                case 2: // "search": the search tab's screen (SearchRouteScreen: a SearchController over the registry's services)
                    SearchRouteScreen.route(this.router, composer, 0);
                    break;
                case 4: // "dashboard": the vault (VaultRoute), its VaultViewModel from the entry's Hilt factory over ku1
                    VaultRoute.route(this.router, composer, 0);
                    break;
                case 5: // "wot": the trust-web tab, on the registry's feed repository and Nostr service
                    WotScreen.route(this.router, composer, 0);
                    break;
                case 3:
                    // "profile_tab": the signed-in account's profile; its Edit Profile pushes "edit_profile".
                    ProfileRouteScreenKt.OwnProfileScreen(((ServiceRegistry2) LiveStreamViews.obtainEntryPoint(composer)).nostrService(),
                            (kotlin.jvm.functions.Function0) () -> { this.router.navigate("edit_profile"); return Unit.INSTANCE; }, composer, 0);
                    break;
                case 7: {
                    // "profile/{pubkey}" (DeepLinkHandler and the profile links push "profile/" + the key).
                    android.os.Bundle arguments = backStackEntry.getArguments();
                    String key = arguments != null ? arguments.getString("pubkey") : null;
                    // Its "Notes and media" entry opens "profile_feed/" + the key (ProfileFeedRoute).
                    ProfileFeedRoute.ProfileWithFeedEntry(key != null ? key : "", ((ServiceRegistry2) LiveStreamViews.obtainEntryPoint(composer)).nostrService(), this.router, composer, 0);
                    break;
                }
                case 8:
                    // "settings/mesh": the mesh settings, its syncer from the entry's view-model
                    // store (ku1); back pops the entry.
                    MeshSettingsSection.MeshSettingsScreen(new NavigationAction(this.router, (byte) 15), null, composer, 0);
                    break;
                case 6: {
                    // "wallet": the wallet screen (its view model from the entry's Hilt factory);
                    // the top bar's back goes back, and its navigation goes to the route given.
                    final NavHostController router = this.router;
                    Object back = composer.rememberedValue();
                    if (back == Composer.Companion.getEmpty()) {
                        back = (kotlin.jvm.functions.Function0) () -> { router.popBackStack(); return Unit.INSTANCE; };
                        composer.updateRememberedValue(back);
                    }
                    Object navigate = composer.rememberedValue();
                    if (navigate == Composer.Companion.getEmpty()) {
                        navigate = (Function1) route -> { router.navigate((String) route); return Unit.INSTANCE; };
                        composer.updateRememberedValue(navigate);
                    }
                    // The screen posts its messages to the app's toast queue (the registry's
                    // ToastManager), which it reads from composition.
                    android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
                    ToastManager toasts = (ToastManager) ((com.jaldafen.JaldaFenApp) context.getApplicationContext()).getServiceRegistry().toastManager.get();
                    final Object onBack = back;
                    final Object onNavigate = navigate;
                    androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(ToastLocals.LocalToastManager.provides(toasts),
                            (Function2) (screenComposer, screenChanged) -> {
                                NwcSettingsScreens.NwcSettingsScreen((kotlin.jvm.functions.Function0) onBack, (Function1) onNavigate, false, null, (Composer) screenComposer, 0, 0);
                                return Unit.INSTANCE;
                            }, composer, 0);
                    break;
                }
                case 10: {
                    // "note/{noteId}" (NoteOpenCoroutine and the deep links push "note/" + the id): the note's
                    // thread, the code's own thread screen ThreadViewKt.ThreadViewScreen (what ComposeLambda kind 18
                    // calls as NoteThreadScreen.NoteThread), given no view model (defaults 0x80), so it takes the
                    // entry's FeedController from the entry's Hilt factory over ku1 (the note id from the entry's
                    // SavedStateHandle). A person opens "profile/" + the key, a note "note/" + the id, and back pops
                    // the entry; an article (the fourth argument, which ComposeLambda kind 18 turns into an
                    // ArticleRef) opens "article/" + its id.
                    // ScreenFunctions.NoteThreadScreen, the plain thread written before, is no longer called.
                    android.os.Bundle arguments = backStackEntry.getArguments();
                    String noteId = arguments != null ? arguments.getString("noteId") : null;
                    final NavHostController router = this.router;
                    Function1 openProfile = opener(router, "profile/");
                    Function1 openNote = opener(router, "note/");
                    kotlin.jvm.functions.Function0 back = () -> {
                        router.popBackStack();
                        return Unit.INSTANCE;
                    };
                    Function1 openArticle = opener(router, "article/");
                    ThreadViewKt.ThreadViewScreen(noteId != null ? noteId : "", openProfile, openNote, openArticle, openNote, openNote, back, null, composer, 0, 0x80);
                    break;
                }
                case 11: {
                    // "compose_mode/{mode}" (the compose button's kinds, DeepLinkHandler2 8, push
                    // "compose_mode/" + the kind's key): the composer (ComposerScreens.ComposerContent)
                    // over the entry's ListingViewModel from ku1, which reads the mode; back pops the entry.
                    final NavHostController router = this.router;
                    Object back = composer.rememberedValue();
                    if (back == Composer.Companion.getEmpty()) {
                        back = (kotlin.jvm.functions.Function0) () -> { router.popBackStack(); return Unit.INSTANCE; };
                        composer.updateRememberedValue(back);
                    }
                    ComposerScreens.ComposerContent((kotlin.jvm.functions.Function0) back, null, null, composer, 0);
                    break;
                }
                case 12: {
                    // "compose?replyTo=…&quoteTo=…&draftId=…&text=…" (ComposeNote.build: the compose
                    // button, the deep links' replies, quotes and shared text): the note composer
                    // (NoteComposeScreenKt.NoteComposeScreen) over the entry's NoteComposerViewModel from
                    // ku1, which reads the route's arguments; Post runs PublishNoteAction, and back or a
                    // sent note pops the entry.
                    NoteComposerViewModel model = new androidx.lifecycle.ViewModelProvider(backStackEntry,
                            ComposeCalls.hiltViewModelFactory(backStackEntry, backStackEntry.getDefaultViewModelProviderFactory(), composer)).get(NoteComposerViewModel.class);
                    final NavHostController router = this.router;
                    Object close = composer.rememberedValue();
                    if (close == Composer.Companion.getEmpty()) {
                        close = (kotlin.jvm.functions.Function0) () -> { router.popBackStack(); return Unit.INSTANCE; };
                        composer.updateRememberedValue(close);
                    }
                    NoteComposeScreenKt.NoteComposeScreen(model, (kotlin.jvm.functions.Function0) close, composer, 0);
                    break;
                }
                case 13: {
                    // "new_message?pubkey=…" (DeepLinkHandler2 pushes "new_message?pubkey=" + a profile's
                    // key): the direct message composer (NewMessageScreenKt.NewMessageScreen, over
                    // ComposeScreenLambda3 kind 3) with the key, when given, as its recipient; back or a
                    // sent message pops the entry.
                    android.os.Bundle arguments = backStackEntry.getArguments();
                    String pubkey = arguments != null ? arguments.getString("pubkey") : null;
                    if (pubkey != null && pubkey.isEmpty()) {
                        pubkey = null;
                    }
                    final NavHostController router = this.router;
                    Object close = composer.rememberedValue();
                    if (close == Composer.Companion.getEmpty()) {
                        close = (kotlin.jvm.functions.Function0) () -> { router.popBackStack(); return Unit.INSTANCE; };
                        composer.updateRememberedValue(close);
                    }
                    NewMessageScreenKt.NewMessageScreen(pubkey, (kotlin.jvm.functions.Function0) close, composer, 0);
                    break;
                }
                case 14: {
                    // "settings/blossom" (NavigationAction 10 and 27, BlossomSettings' route): the media
                    // servers column (MediaServersScreenKt.MediaServersScreen, over ComposeScreenLambda3
                    // kind 1); back or Done pops the entry, and Your files opens "media_library".
                    final NavHostController router = this.router;
                    Object close = composer.rememberedValue();
                    if (close == Composer.Companion.getEmpty()) {
                        close = (kotlin.jvm.functions.Function0) () -> { router.popBackStack(); return Unit.INSTANCE; };
                        composer.updateRememberedValue(close);
                    }
                    final NavHostController router14 = router;
                    MediaServersScreenKt.MediaServersScreen((kotlin.jvm.functions.Function0) close, (kotlin.jvm.functions.Function0) () -> { router14.navigate("media_library"); return Unit.INSTANCE; }, composer, 0);
                    break;
                }
                case 15: {
                    // "article/{noteId}" (NoteOpenCoroutine opens a kind-30023 note there, the deep links push
                    // "article/" + the id): the article screen FeedNoteScreenKt.FeedNoteScreen, given no view model
                    // (defaults 0x20), so it takes the entry's ArticleEngagementViewModel from ku1 (the note id from
                    // the entry's SavedStateHandle). Back pops the entry, a person opens "profile/" + the key, a
                    // note or a thread "note/" + the id, and a quoted article (the fifth argument, which
                    // ComposeLambda kind 18 turns into an ArticleRef) "article/" + its id.
                    final NavHostController router = this.router;
                    kotlin.jvm.functions.Function0 back = () -> {
                        router.popBackStack();
                        return Unit.INSTANCE;
                    };
                    Function1 openProfile = opener(router, "profile/");
                    Function1 openNote = opener(router, "note/");
                    Function1 openArticle = opener(router, "article/");
                    FeedNoteScreenKt.FeedNoteScreen(back, openProfile, openNote, openNote, openArticle, null, composer, 0, 0x20);
                    break;
                }
                case 16: {
                    // "naddr/{naddr}" (MainScreenKt.allRoutes names it; the naddr links push "naddr/" + the link):
                    // NaddrRoute, QuoteLinkPreviewKt.QuoteLinkPreview fetching the link's note, which it opens.
                    android.os.Bundle arguments = backStackEntry.getArguments();
                    String naddr = arguments != null ? arguments.getString("naddr") : null;
                    NaddrRoute.route(naddr != null ? naddr : "", this.router, composer, 0);
                    break;
                }
                case 17: {
                    // "dm_inbox" (jaldafen://dm_inbox, NostrLinkParser's DM links): the conversations
                    // (DMListKt.DmListScreen) over the entry's SyncManager from ku1.
                    SyncManager model = new androidx.lifecycle.ViewModelProvider(backStackEntry,
                            ComposeCalls.hiltViewModelFactory(backStackEntry, backStackEntry.getDefaultViewModelProviderFactory(), composer)).get(SyncManager.class);
                    DMListKt.DmListScreen(model, this.router, composer, 0);
                    break;
                }
                case 18: {
                    // "dm_thread/{pubkey}" (DeepLinkHandler2 19, a DM list row, jaldafen://dm_thread/<key>): the
                    // chat with the peer (DMListKt.DmThreadScreen) over the entry's LazyListRef from ku1, which
                    // reads the key from the entry's SavedStateHandle.
                    LazyListRef chat = new androidx.lifecycle.ViewModelProvider(backStackEntry,
                            ComposeCalls.hiltViewModelFactory(backStackEntry, backStackEntry.getDefaultViewModelProviderFactory(), composer)).get(LazyListRef.class);
                    DMListKt.DmThreadScreen(chat, this.router, composer, 0);
                    break;
                }
                case 19: {
                    // "settings/relays" (the settings screen's Relays button): the relay editor
                    // (RelayEditorScreenKt.RelayEditorScreen) over the entry's RelayViewModel; back pops the entry.
                    final NavHostController router = this.router;
                    Object close = composer.rememberedValue();
                    if (close == Composer.Companion.getEmpty()) {
                        close = (kotlin.jvm.functions.Function0) () -> { router.popBackStack(); return Unit.INSTANCE; };
                        composer.updateRememberedValue(close);
                    }
                    RelayEditorScreenKt.RelayEditorScreen((kotlin.jvm.functions.Function0) close, composer, 0);
                    break;
                }
                case 20: {
                    // "hashtag/{tag}" (DeepLinkHandler and DeepLinkHandler2 push "hashtag/" + the tag): the tag's
                    // notes (HashtagRouteScreen) over the entry's HashtagSuggestViewModel from ku1; a person opens
                    // "profile/" + the key, a note "note/" + the id, and back pops the entry.
                    HashtagSuggestViewModel model = new androidx.lifecycle.ViewModelProvider(backStackEntry,
                            ComposeCalls.hiltViewModelFactory(backStackEntry, backStackEntry.getDefaultViewModelProviderFactory(), composer)).get(HashtagSuggestViewModel.class);
                    android.os.Bundle arguments = backStackEntry.getArguments();
                    String tag = arguments != null ? arguments.getString("tag") : null;
                    final NavHostController router = this.router;
                    kotlin.jvm.functions.Function0 back = () -> {
                        router.popBackStack();
                        return Unit.INSTANCE;
                    };
                    HashtagRouteScreen.route(model, tag != null ? tag : "", opener(router, "profile/"), opener(router, "note/"), back, composer, 0);
                    break;
                }
                case 21: {
                    // "edit_profile": the profile editor (ProfileEditRoute.ProfileEditScreen) over the entry's
                    // ProfileEditViewModel from ku1; closing it pops the entry.
                    ProfileEditViewModel model = new androidx.lifecycle.ViewModelProvider(backStackEntry,
                            ComposeCalls.hiltViewModelFactory(backStackEntry, backStackEntry.getDefaultViewModelProviderFactory(), composer)).get(ProfileEditViewModel.class);
                    final NavHostController router = this.router;
                    Object close = composer.rememberedValue();
                    if (close == Composer.Companion.getEmpty()) {
                        close = (kotlin.jvm.functions.Function0) () -> { router.popBackStack(); return Unit.INSTANCE; };
                        composer.updateRememberedValue(close);
                    }
                    ProfileEditRoute.ProfileEditScreen(model, (kotlin.jvm.functions.Function0) close, composer, 0);
                    break;
                }
                case 22: {
                    // "media_library" (the media servers screen's Your files): the account's files on its
                    // Blossom servers (FileManagerScreenKt.FileManagerScreen) over the entry's
                    // FileManagerViewModel from ku1; back pops the entry.
                    FileManagerViewModel model = new androidx.lifecycle.ViewModelProvider(backStackEntry,
                            ComposeCalls.hiltViewModelFactory(backStackEntry, backStackEntry.getDefaultViewModelProviderFactory(), composer)).get(FileManagerViewModel.class);
                    final NavHostController router = this.router;
                    Object close = composer.rememberedValue();
                    if (close == Composer.Companion.getEmpty()) {
                        close = (kotlin.jvm.functions.Function0) () -> { router.popBackStack(); return Unit.INSTANCE; };
                        composer.updateRememberedValue(close);
                    }
                    FileManagerScreenKt.FileManagerScreen(model, (kotlin.jvm.functions.Function0) close, composer, 0);
                    break;
                }
                case 29: {
                    // "settings/mesh/device/{pubkey}" (DeepLinkHandler 26 pushes "settings/mesh/device/" + a
                    // device's npub): the device's detail rows (DeviceDetailScreen, RelayListContent kind 9).
                    android.os.Bundle arguments = backStackEntry.getArguments();
                    String key = arguments != null ? arguments.getString("pubkey") : null;
                    DeviceDetailScreen.DeviceDetail(key != null ? key : "", composer, 0);
                    break;
                }
                case 30: {
                    // "settings/mesh/devices": the devices screen (DeviceScreens.devicesScreen, its model from the
                    // entry's store); a device row opens its device (DeepLinkHandler 26), the add row the
                    // pairing screen and the settings row the mesh settings.
                    final NavHostController router = this.router;
                    DeviceScreens.devicesScreen(
                            (kotlin.jvm.functions.Function0) () -> { router.navigate("vault/pair_device"); return Unit.INSTANCE; },
                            new DeviceOpenAction(new DeepLinkHandler(router, (byte) 26), ""),
                            (kotlin.jvm.functions.Function0) () -> { router.navigate("settings/mesh"); return Unit.INSTANCE; },
                            null, composer, 0);
                    break;
                }
                case 23: {
                    // "relay" (the widgets' relay status and stored rows name it): the device relay's screen
                    // (LocalRelayScreen.LocalRelayScreen). Its raw logs have no route in the graph, so a
                    // route the graph lacks opens nothing.
                    final NavHostController router = this.router;
                    Function1 open = route -> {
                        if (router.getGraph().findNode((String) route) != null) router.navigate((String) route);
                        return Unit.INSTANCE;
                    };
                    LocalRelayScreen.LocalRelayScreen(open, composer, 0);
                    break;
                }
                case 24:
                    // "settings/backup" (the settings screen's Backups button): the backup settings
                    // (BackupSettingsRoute.BackupSettingsScreen) over the entry's VaultViewModel.
                    BackupSettingsRoute.BackupSettingsScreen(composer, 0);
                    break;
                case 25: {
                    // "vault/pair_device" (NavigationAction 18, the settings screen's "Link a device"): the
                    // pairing screen (PairDeviceRoute.PairDeviceScreen) over the entry's PairingController from ku1.
                    PairingController model = new androidx.lifecycle.ViewModelProvider(backStackEntry,
                            ComposeCalls.hiltViewModelFactory(backStackEntry, backStackEntry.getDefaultViewModelProviderFactory(), composer)).get(PairingController.class);
                    PairDeviceRoute.PairDeviceScreen(model, composer, 0);
                    break;
                }
                case 26:
                    // "settings/mac_relay" (the settings screen's "Desktop relay"): the desktop relay's settings
                    // (SettingsContent kind 5 in MacRelaySettingsRoute.MacRelaySettingsScreen) over the entry's SettingsViewModel.
                    MacRelaySettingsRoute.MacRelaySettingsScreen(composer, 0);
                    break;
                case 28: {
                    // "profile_feed/{pubkey}" (the profile's "Notes and media" entry): the profile's feed list,
                    // ProfileFeedScreen's items (ProfileFeedRoute).
                    android.os.Bundle arguments = backStackEntry.getArguments();
                    String key = arguments != null ? arguments.getString("pubkey") : null;
                    ProfileFeedRoute.ProfileFeedRouteScreen(key != null ? key : "", (ServiceRegistry2) LiveStreamViews.obtainEntryPoint(composer), composer, 0);
                    break;
                }
                case 27: {
                    // "feed_dashboard": the feed dashboard (FeedDashboardRoute, FeedDashboardLambda's dashboard column) over
                    // the entry's FeedDashboardViewModel from ku1 and the registry's event store.
                    FeedDashboardViewModel model = new androidx.lifecycle.ViewModelProvider(backStackEntry,
                            ComposeCalls.hiltViewModelFactory(backStackEntry, backStackEntry.getDefaultViewModelProviderFactory(), composer)).get(FeedDashboardViewModel.class);
                    EventStore eventStore = (EventStore) ((ServiceRegistry2) LiveStreamViews.obtainEntryPoint(composer)).eventStore.get();
                    FeedDashboardRoute.dashboardRoute(model, eventStore, this.router, composer, 0);
                    break;
                }
                case 31:
                    // "settings/notifications" (the settings screen's Notifications button): the notification
                    // settings (NotificationCardsKt.NotificationSettingsScreen, RelayScreenLambda kind 2).
                    NotificationCardsKt.NotificationSettingsScreen(this.router, composer, 0);
                    break;
                case 32:
                    // "wot/map" (the trust tab's "Trust map" button): the trust map (TrustMapScreen) on the
                    // registry's resolver, feed repository and Nostr service.
                    TrustMapRoute.route(this.router, composer, 0);
                    break;
                default:
                    break;
            }
            return Unit.INSTANCE;
        }
    }
}
