/*
 * Builds the app's main screen as a composer-driven UI tree and turns user actions into router
 * navigation. AppContent reads the router's current entry and back stack, flows from the
 * preference store and the services, and a sequence of remembered slots. It then emits a root box
 * with the nav host, tab chrome, bottom pill bar, overlays, feed panel, status bar, sync banner
 * and an optional account picker. The route sets declared first decide which of these pieces
 * appear for a given route. The static methods after it turn vault-mode choices, menu ids and tab
 * picks into router.navigate calls. They also test whether a transition stays between tab routes
 * and pick the route the chrome receives as its start route.
 *
 * The router is navigation-compose's NavHostController (rememberNavController); the pieces of
 * AppContent, and the menu and vault-mode helpers, whose code needs names that no file holds wait
 * unchanged in MainScreenKtWaiting.java, each named by a one-line note in its place.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import com.jaldafen.data.model.VaultMode;
import com.jaldafen.relay.HavenConfig;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Has only static members, so everything is reached through the class itself.
 */
public abstract class MainScreenKt
{
    /**
     * Tab routes: isTopLevelPair and pickStartDestination test against this set; "wallet" is not
     * in it and navigateToTab handles it separately.
     */
    public static final Set topLevelRoutes = SetsKt.setOf(new String[] {"feed", "search", "profile_tab", "dashboard", "wot"});
    /**
     * Union of the tab routes and the detail-route patterns. AppContent checks the current route
     * against it to decide whether the chrome, pill bar, feed panel, status bar and sync banner
     * are shown, so a route missing here, such as "settings" or "dm_inbox", gets none of them.
     * Entries are pattern strings with placeholders, matching the destination's route pattern
     * rather than a filled-in path.
     */
    public static final LinkedHashSet allRoutes = (LinkedHashSet) SetsKt.plus(topLevelRoutes, (Iterable) SetsKt.setOf(new String[] {
        "profile/{pubkey}", "note/{noteId}", "article/{noteId}", "naddr/{naddr}", "hashtag/{tag}",
        "follows/{pubkey}?tab={tab}&total={total}"
    }));
    /**
     * When the newest back-stack entry is not a tab route, pickStartDestination falls back to the
     * nearest tab below it only if that tab is in this set.
     */
    public static final Set homeRoutes = SetsKt.setOf(new String[] {"feed", "dashboard"});
    /**
     * Routes on which the tab bar may show, further gated by the disableTabBarAnimation setting;
     * the membership flag also goes to TabFlagLambda.
     */
    public static final Set bottomBarRoutes = SetsKt.setOf(new String[] {"feed", "dashboard", "search", "profile_tab", "profile/{pubkey}", "article/{noteId}"});

    /**
     * Emits the whole main screen and registers itself to re-run with the same arguments; changed
     * carries the caller's per-parameter change bits and is merged into $dirty.
     */
    // jsonParser is the service graph's JsonParser (ComponentFactory kind 30, the registry's jsonParserProvider),
    // which the activity hands in with the other services.
    public static final void AppContent(boolean startFromFeed, Modifier modifier, ConfigStore2 preferenceStore, FeedRepository feedRepository, NostrService nostrService, JsonParser jsonParser, StateFlow statusList, StateFlow vaultModeSelection, StateFlow hasSettings, Composer composer, int changed) {
        // The restart group opened here is closed by endRestartGroup at the end, on both the
        // executed and the skipped path.
        composer.startRestartGroup(-687845983);
        // Each parameter owns a three-bit slot in $dirty: startFromFeed gives 4 when changed and 2
        // when not (mask 0xe), preferenceStore 256 or 128 (mask 0x380), feedRepository 2048 or
        // 1024 (mask 0x1c00), up to hasSettings at 67108864 or 33554432; the modifier slot is
        // always 0x30. Later code reads these slots to decide rebuilds, e.g. ($dirty & 0x380) ==
        // 256 means preferenceStore changed.
        int $dirty = changed | (composer.changed(startFromFeed) ? 4 : 2) | 0x30
                | (composer.changedInstance(preferenceStore) ? 256 : 128)
                | (composer.changedInstance(feedRepository) ? 2048 : 1024)
                | (composer.changedInstance(nostrService) ? 16384 : 8192)
                | (composer.changedInstance(jsonParser) ? 131072 : 65536)
                | (composer.changed(statusList) ? 1048576 : 524288)
                | (composer.changed(vaultModeSelection) ? 8388608 : 4194304)
                | (composer.changed(hasSettings) ? 67108864 : 33554432);
        Modifier resultModifier;
        // The mask keeps bit 0 plus the lower flag bit of every slot. The comparison is false only
        // when every slot holds its unchanged value (2, 0x10 from 0x30, 128, 1024, and so on) and
        // bit 0 is clear. That is the only case in which the body may be skipped.
        if (composer.shouldExecute(($dirty & 0x2492493) != 38347922, $dirty & 1)) {
            // The router is navigation-compose's rememberNavController() with no extra navigators:
            // the remembered saver pair (EventProcessor 22 saving the controller's state,
            // RelayActionSuspendLambda 7 restoring it in a new controller for the current
            // context, SaverPair 20) and the factory (ContextProvider2 11) that the code spelt out
            // are that function's own, so it is called as it stands.
            NavHostController router = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            // Each rememberedValue() returns the next slot in call order, EMPTY on first
            // composition. Every slot read must therefore happen on every pass in the same order,
            // or later slots would be read as the wrong object. For the same reason, each
            // conditional branch below opens its own replace group even when it emits nothing.
            Object empty = Composer.Companion.getEmpty();
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                // Created once and never rebuilt; the account menu handlers and the picker handler
                // receive this scope.
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            // Collected with an initial null (navigation-compose's currentBackStackEntryAsState),
            // so until the flow emits there is no entry, currentRoute stays null and no route set
            // matches.
            State currentEntryState = NavHostControllerKt.currentBackStackEntryAsState(router, composer, 0);
            NavBackStackEntry relayEntry = (NavBackStackEntry) currentEntryState.getValue();
            NavDestination currentDestination;
            String currentRoute;
            if (relayEntry != null && (currentDestination = relayEntry.getDestination()) != null) {
                // The route is the destination's pattern, e.g. "profile/{pubkey}", which is why
                // every route set holds patterns.
                currentRoute = currentDestination.getRoute();
            } else {
                currentRoute = null;
            }
            Iterable backStack = (List) SnapshotStateKt.collectAsState(router.getCurrentBackStack(), null, composer, 0, 1).getValue();
            // Back stack mapped to route patterns, oldest first; the list is sized from the stack,
            // with 10 as the fallback capacity.
            ArrayList routes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(backStack, 10));
            for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) backStack) {
                routes.add(entry.getDestination().getRoute());
            }
            String startRoute = pickStartDestination(routes);
            boolean isWot = Intrinsics.areEqual(currentRoute, "wot");
            MutableState wotFlag = ScreenFlags.wotActive;
            // Writes only on a mismatch, so the shared flag is not reassigned on every pass; it
            // ends up true exactly while "wot" is the current route.
            if (((Boolean) wotFlag.getValue()).booleanValue() != isWot) {
                wotFlag.setValue(isWot);
            }
            // The root side effect: LambdaDispatch2's kind-only form 28 clears the wot flag when the screen leaves.
            Object disposeSlot = composer.rememberedValue();
            if (disposeSlot == empty) {
                disposeSlot = new LambdaDispatch2((byte) 28);
                composer.updateRememberedValue(disposeSlot);
            }
            Function1 disposeCallback = (Function1) disposeSlot;
            Unit unit = Unit.INSTANCE;
            ComposeCalls.disposableEffect(unit, disposeCallback, composer);
            // What the code read as an unread flag is the activity's picture-in-picture mode
            // (ActivityLog.pipMode): while the activity shows as a small window, the chrome, pill
            // bar, feed panel, status bar and sync banner are all left out.
            State unreadState = SnapshotStateKt.collectAsState(ActivityLog.pipMode, null, composer, 0, 1);
            LinkedHashSet chromeRoutes = allRoutes;
            // True for any route in allRoutes, detail routes included, as long as unreadState is
            // false; when unreadState is true the chrome, pill bar, feed panel, status bar and
            // sync banner are all left out.
            boolean isTopLevel = CollectionsKt.contains(chromeRoutes, currentRoute) && !((Boolean) unreadState.getValue());
            Object startTabSlot = composer.rememberedValue();
            if (startTabSlot == empty) {
                // Fixed at first composition with no key: a later change of startFromFeed
                // relaunches the startup effect but never changes this start tab.
                startTabSlot = startFromFeed ? "feed" : "setup";
                composer.updateRememberedValue(startTabSlot);
            }
            String startTab = (String) startTabSlot;
            Object isStartupSlot = composer.rememberedValue();
            if (isStartupSlot == empty) {
                // Mutable state starting at startFromFeed, handed to the startup task SuspendTask3
                // together with the router.
                isStartupSlot = SnapshotStateKt.mutableStateOf(startFromFeed, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(isStartupSlot);
            }
            MutableState isStartup = (MutableState) isStartupSlot;
            Boolean startFromFeedKey = startFromFeed;
            boolean routerChanged = composer.changedInstance(router);
            int startFromFeedBits = $dirty & 0xe;
            // startFromFeedBits == 4 is startFromFeed's changed pattern, so the startup task is
            // rebuilt when the flag changes or the router is replaced; it is launched with
            // startFromFeed as its key. (SuspendTask3 12: when the app started from the feed and
            // no longer does, it goes to "setup"; SetupNavigator is its hold on the router.)
            boolean startupChanged = routerChanged | startFromFeedBits == 4;
            Object startupEffect = composer.rememberedValue();
            if (startupChanged || startupEffect == empty) {
                startupEffect = new SuspendTask3(new SetupNavigator(router), startFromFeed, isStartup, null);
                composer.updateRememberedValue(startupEffect);
            }
            EffectsKt.LaunchedEffect(startFromFeedKey, (kotlin.jvm.functions.Function2) startupEffect, composer, 0);
            Object showSetupSlot = composer.rememberedValue();
            if (showSetupSlot == empty) {
                showSetupSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(showSetupSlot);
            }
            MutableState showSetup = (MutableState) showSetupSlot;
            State configState = SnapshotStateKt.collectAsState(preferenceStore.configFlow, null, composer, 0, 1);
            // The active account's hex key (ConfigStore2.ownerNpubFlow, the code's activeProfileFlow)
            // and the hub's profiles by hex key (NostrService.profilesFlow, its accountsFlow).
            State activeProfileState = SnapshotStateKt.collectAsState(preferenceStore.ownerNpubFlow, null, composer, 0, 1);
            State accountsState = SnapshotStateKt.collectAsState(nostrService.profilesFlow, null, composer, 0, 1);
            State hasSettingsState = SnapshotStateKt.collectAsState(hasSettings, null, composer, 0, 1);
            Object accountListSlot = composer.rememberedValue();
            if (accountListSlot == empty) {
                // Derived once with no keys; the derived state reads config, accounts, hasSettings
                // and active profile itself, so its value follows them without the slot being
                // rebuilt.
                accountListSlot = SnapshotStateKt.derivedStateOf(new CallbackHolder(configState, accountsState, hasSettingsState, activeProfileState, (byte) 24));
                composer.updateRememberedValue(accountListSlot);
            }
            State accountListState = (State) accountListSlot;
            ArrayList accounts = ((AccountList2) accountListState.getValue()).accounts;
            String activeAccountNpub = ((HavenConfig) configState.getValue()).getActiveAccountNpub();
            // Setup is needed when there is no active npub or it is empty or whitespace only; the
            // flag goes to TabChrome.
            boolean needsSetup = activeAccountNpub == null || StringsKt.isBlank(activeAccountNpub);
            State statusCountState = SnapshotStateKt.collectAsState(statusList, null, composer, 0, 1);
            State vaultModeState = SnapshotStateKt.collectAsState(vaultModeSelection, null, composer, 0, 1);
            boolean isZapsOnly = ((HavenConfig) configState.getValue()).getZapsOnlyMode();
            Boolean zapsOnlyKey = ((HavenConfig) configState.getValue()).getZapsOnlyMode();
            boolean configChanged = composer.changed(configState);
            Object configEffect = composer.rememberedValue();
            if (configChanged || configEffect == empty) {
                // The same lambda class serves the config and profile effects, told apart by the
                // tag (7 and 8). It is rebuilt when the config state object changes and launched
                // with the zaps-only value as its key. (SuspendLambda2 is RelayActionSuspendLambda:
                // 7 keeps the zaps-only flag in the relay service, 8 switches its account; the
                // collected states are snapshot states, read through its MutableState field.)
                configEffect = new RelayActionSuspendLambda((MutableState) configState, null, (byte) 7);
                composer.updateRememberedValue(configEffect);
            }
            EffectsKt.LaunchedEffect(zapsOnlyKey, (kotlin.jvm.functions.Function2) configEffect, composer, 0);
            String activeProfile = (String) activeProfileState.getValue();
            boolean activeProfileChanged = composer.changed(activeProfileState);
            Object profileEffect = composer.rememberedValue();
            if (activeProfileChanged || profileEffect == empty) {
                profileEffect = new RelayActionSuspendLambda((MutableState) activeProfileState, null, (byte) 8);
                composer.updateRememberedValue(profileEffect);
            }
            // Launched with the active profile string as key, so switching profiles reruns this
            // effect.
            EffectsKt.LaunchedEffect(activeProfile, (kotlin.jvm.functions.Function2) profileEffect, composer, 0);
            State tourActiveTabState = SnapshotStateKt.collectAsState(OnboardingTourState.activeTab, null, composer, 0, 1);
            TabId tourActiveTab = (TabId) tourActiveTabState.getValue();
            boolean tourChanged = composer.changed(tourActiveTabState) | composer.changedInstance(router);
            Object tourEffect = composer.rememberedValue();
            if (tourChanged || tourEffect == empty) {
                // Tracks the onboarding tour's active tab; keyed on that tab, rebuilt if the tab
                // state or router changes.
                tourEffect = new FeedTrackingCoroutine(router, tourActiveTabState, null, (byte) 0);
                composer.updateRememberedValue(tourEffect);
            }
            EffectsKt.LaunchedEffect(tourActiveTab, (kotlin.jvm.functions.Function2) tourEffect, composer, 0);
            // A pending deep link (PendingDeepLink.flow) is followed once setup is done and the nav
            // host has an entry (WidgetRefreshAction through PendingDeepLinkEffect).
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Boolean linkLive = !needsSetup;
            Boolean hasEntry = relayEntry != null;
            boolean linkChanged = composer.changed(linkLive) | composer.changed(hasEntry) | composer.changedInstance(router);
            Object linkEffect = composer.rememberedValue();
            if (linkChanged || linkEffect == empty) {
                linkEffect = new PendingDeepLinkEffect(new WidgetRefreshAction(!needsSetup, router, currentEntryState, preferenceStore, context, feedRepository));
                composer.updateRememberedValue(linkEffect);
            }
            EffectsKt.LaunchedEffect(linkLive, hasEntry, (kotlin.jvm.functions.Function2) linkEffect, composer, 0);
            int shiftedDirty = $dirty >> 3;
            // shiftedDirty moves preferenceStore's bits (0x380) and feedRepository's bits (0x1c00)
            // down one slot, to 0x70 and 0x380. That matches their positions in bind's parameter
            // list after startFromFeed, whose bits pass through unchanged. The constants are ORed
            // in as well.
            EventFilter.bind(startFromFeed, preferenceStore, feedRepository, router, composer, startFromFeedBits | 0x40 | shiftedDirty & 0x70 | 0x200 | shiftedDirty & 0x380);
            ToggleTask.attach(router, composer, 0);
            Object tapDetectorSlot = composer.rememberedValue();
            if (tapDetectorSlot == empty) {
                // One TapDetector for the screen, shared by the compose and menu click actions so
                // both see the same instance.
                tapDetectorSlot = new TapDetector();
                composer.updateRememberedValue(tapDetectorSlot);
            }
            TapDetector tapDetector = (TapDetector) tapDetectorSlot;
            boolean isBottomBarRoute = CollectionsKt.contains((Iterable) bottomBarRoutes, currentRoute);
            boolean showTabBar;
            // The bar shows only on bottomBarRoutes and only while tab bar animation is not
            // disabled in the config; on every other route showTabBar is false.
            if (isBottomBarRoute && !((HavenConfig) configState.getValue()).getDisableTabBarAnimation()) {
                showTabBar = true;
            } else {
                showTabBar = false;
            }
            Object scope2Slot = composer.rememberedValue();
            if (scope2Slot == empty) {
                // A second scope, separate from the menu scope; it goes into TabBarState and is
                // one of its rebuild keys.
                scope2Slot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scope2Slot);
            }
            CoroutineScope scope2 = (CoroutineScope) scope2Slot;
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // 64 converted to pixels with the current density; a density change gives a new offset
            // and so a new TabBarState.
            float offsetPx = DensityConverter.dpToPx(density, 64.0F);
            // rememberUpdated lets the existing TabBarState read the latest showTabBar without
            // being rebuilt on every toggle, while the TabBarLambda effect is keyed on the boolean
            // and reruns on each change.
            State showTabBarState = SnapshotStateKt.rememberUpdatedState(showTabBar, composer, 0);
            Boolean showTabBarKey = showTabBar;
            boolean showTabBarChanged = composer.changed(showTabBar);
            Object tabBarEffect = composer.rememberedValue();
            if (showTabBarChanged || tabBarEffect == empty) {
                tabBarEffect = new TabBarLambda(showTabBar, null);
                composer.updateRememberedValue(tabBarEffect);
            }
            EffectsKt.LaunchedEffect(showTabBarKey, (kotlin.jvm.functions.Function2) tabBarEffect, composer, 0);
            boolean tabBarChanged = composer.changed(scope2) | composer.changed(offsetPx);
            Object tabBarSlot = composer.rememberedValue();
            if (tabBarChanged || tabBarSlot == empty) {
                tabBarSlot = new TabBarState(offsetPx, showTabBarState, scope2);
                composer.updateRememberedValue(tabBarSlot);
            }
            TabBarState tabBar = (TabBarState) tabBarSlot;
            // The theme route sync waits in MainScreenKtWaiting.routeSync for PreferenceStore.themeFlow
            // and RouteSync.
            Modifier emptyModifier = Modifier.Companion;
            // The screens' scrolls reach the tab bar state through the root box (a nested-scroll connection).
            Modifier rootBox = androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(SizeKt.fillMaxSize(emptyModifier, 1.0F), tabBar, null);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int rootKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootModifier = ComposedModifierKt.materializeModifier(composer, rootBox);
            // Root node: the existing node is reused on recomposition and a new one is created
            // only while inserting; the setters after it must act on this node before any child is
            // emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are applied to the node in this order.
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rootPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rootLocals);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(rootKeyHash));
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rootModifier);
            boolean routerChanged2 = composer.changed(router);
            Object backCallbackSlot = composer.rememberedValue();
            if (routerChanged2 || backCallbackSlot == empty) {
                // The open handler (a tapped "#tag" pushes the hashtag's screen, DeepLinkHandler 18)
                // that reaches the nav host's screens through the LocalOpenHandler binding in the
                // CompositionLocalProvider call below.
                backCallbackSlot = new DeepLinkHandler(router, (byte) 18);
                composer.updateRememberedValue(backCallbackSlot);
            }
            Function1 backCallback = (Function1) backCallbackSlot;
            ProvidedValue backBinding = LocalOpenHandler.handler.provides(backCallback);
            // The nav host gets the router, the fixed start tab and the data sources (the tab bar
            // state and the active profile wait with their names, above), and is emitted inside
            // the open handler's binding so its screens see backCallback.
            NavHostContent navHostContent = new NavHostContent(router, startTab, feedRepository, nostrService, jsonParser, statusCountState, configState);
            CompositionLocalKt.CompositionLocalProvider(backBinding, (Function2) ComposableLambdaKt.rememberComposableLambda(1381167975, true, navHostContent, composer, 54), composer, 56);
            boolean navActionsChanged = composer.changed(router);
            Object navActionsSlot = composer.rememberedValue();
            if (navActionsChanged || navActionsSlot == empty) {
                // Keyed only on the router: both navigators capture it, and the function reference
                // binds npubToHex on the nostrService captured when the slot was built.
                navActionsSlot = new AccountBarActions(new DeepLinkHandler(router, (byte) 19), new DeepLinkHandler(router, (byte) 20),
                        (Function1<String, String>) nostrService::npubToHex);
                composer.updateRememberedValue(navActionsSlot);
            }
            // The nav actions (AccountBarActions) go to the account bar's content and the pill bar's,
            // whose readers (the code's ComposableLambda2 4 and 3, other classes than the built
            // ComposableLambda2's kinds 4 and 3) are in no file: the account bar's content stays empty.
            AccountBarActions navActions = (AccountBarActions) navActionsSlot;
            // The chrome: the tab bar (NavTabsKt.NavigationBar, the code's TabChrome) at the bottom
            // centre, on the chrome routes. Its tab page shows on the tab routes (TabFlagLambda 1 over
            // bottomBarRoutes), its account page on the others. A tab pick goes to navigateToTab
            // (ComposeClickAction 4), a reselect back to the tab (MenuActionHandler 18), and the
            // account bar's avatar to the profile tab; the avatars show the active account (the account
            // list's picture and name), and a long press on the profile tab opens the account picker
            // (AccountPickerOpener 1). Off the dashboard, the account bar's action is the compose button
            // (NavigationAction 14; material's edit pen stands for AppIcons.defaultIcon, a reading). What of
            // MainScreenKtWaiting.chrome still waits there: the dashboard's action with its icon and status
            // colour (ColorPalette2, AppIcons.dashboard, NavChecks), the menu, feed and vault
            // gestures (MenuHandler, RouteHandler) and the account bar's content (the nav actions). The
            // bar's height goes to DefaultSpacingHolder (DensityConverter2 1) and back to zero when it leaves (LambdaDispatch2 29).
            if (isTopLevel) {
                composer.startReplaceGroup(-496645855);
                boolean isDashboard = Intrinsics.areEqual(currentRoute, "dashboard");
                String title = isDashboard ? "Vault Dashboard" : "Compose new post";
                boolean hasStatus = ((Number) statusCountState.getValue()).intValue() > 0;
                boolean vaultModeActive = (Boolean) vaultModeState.getValue();
                boolean bottomBarChanged = composer.changed(isBottomBarRoute);
                Object tabFlagSlot = composer.rememberedValue();
                if (bottomBarChanged || tabFlagSlot == empty) {
                    tabFlagSlot = new TabFlagLambda((byte) 1, isBottomBarRoute);
                    composer.updateRememberedValue(tabFlagSlot);
                }
                boolean composeChanged = composer.changedInstance(tapDetector) | composer.changed(vaultModeState) | composer.changedInstance(router);
                Object composeSlot = composer.rememberedValue();
                if (composeChanged || composeSlot == empty) {
                    composeSlot = new ComposeClickAction(tapDetector, router, vaultModeState, (byte) 4);
                    composer.updateRememberedValue(composeSlot);
                }
                boolean menuActionChanged = composer.changedInstance(tapDetector) | composer.changedInstance(router)
                        | (($dirty & 0x1c00) == 2048 || composer.changedInstance(feedRepository)) | composer.changed(currentRoute);
                Object menuActionSlot = composer.rememberedValue();
                if (menuActionChanged || menuActionSlot == empty) {
                    menuActionSlot = new MenuActionHandler(tapDetector, router, feedRepository, currentRoute, (byte) 18);
                    composer.updateRememberedValue(menuActionSlot);
                }
                boolean avatarChanged = composer.changedInstance(router);
                Object avatarSlot = composer.rememberedValue();
                if (avatarChanged || avatarSlot == empty) {
                    // The account bar's avatar opens the profile tab, as the profile tab's own click does.
                    avatarSlot = new r50((byte) 1, (Function1) menuActionSlot, (NavTab) ((List) NavTabsKt.TABS).get(2), (Function1) composeSlot, false);
                    composer.updateRememberedValue(avatarSlot);
                }
                boolean accountsChanged = composer.changedInstance(accounts);
                Object pickerSlot = composer.rememberedValue();
                if (accountsChanged || pickerSlot == empty) {
                    // Receives showSetup, the state that gates the account picker at the end of
                    // the method.
                    pickerSlot = new AccountPickerOpener(accounts, showSetup, (byte) 1);
                    composer.updateRememberedValue(pickerSlot);
                }
                String chromeProfile = (String) activeProfileState.getValue();
                // The account bar's action off the dashboard: the compose button (NavigationAction 14, the note composer).
                Object composeNoteSlot = composer.rememberedValue();
                if (composer.changedInstance(router) || composeNoteSlot == empty) {
                    composeNoteSlot = new NavigationAction(router, (byte) 14);
                    composer.updateRememberedValue(composeNoteSlot);
                }
                String primaryText = ((AccountList2) accountListState.getValue()).primaryText;
                String secondaryText = ((AccountList2) accountListState.getValue()).secondaryText;
                // The account bar's content (the nav actions, ComposableLambda2 4) waits: an empty content.
                ComposableLambda accountContent = ComposableLambdaKt.rememberComposableLambda(-1948845138, true, new EmptyContent(), composer, 54);
                Density chromeDensity = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
                Object chromeDisposeSlot = composer.rememberedValue();
                if (chromeDisposeSlot == empty) {
                    chromeDisposeSlot = new LambdaDispatch2((byte) 29);
                    composer.updateRememberedValue(chromeDisposeSlot);
                }
                // A second side effect, built from LambdaDispatch2 with tag 29 where the root one
                // used 28.
                ComposeCalls.disposableEffect(unit, (Function1) chromeDisposeSlot, composer);
                Modifier alignedModifier = BoxScopeInstance.INSTANCE.align(emptyModifier, Alignment.Companion.getBottomCenter());
                boolean densityChanged = composer.changed(chromeDensity);
                Object densitySlot = composer.rememberedValue();
                if (densityChanged || densitySlot == empty) {
                    densitySlot = new DensityConverter2(chromeDensity, (byte) 1);
                    composer.updateRememberedValue(densitySlot);
                }
                // Aligned to the bottom centre, then layered with a callback built from the
                // chrome's density; the callback is rebuilt when density changes.
                // Moved down by the hidden part of the bar (TabBarState).
                Modifier chromeModifier = tabBar.slide(androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(alignedModifier, (Function1) densitySlot));
                MeasurePolicy chromePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int chromeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap chromeLocals = composer.getCurrentCompositionLocalMap();
                Modifier chromeMaterialized = ComposedModifierKt.materializeModifier(composer, chromeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, chromePolicy);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, chromeLocals);
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(chromeKeyHash));
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, chromeMaterialized);
                // startRoute comes from pickStartDestination over the back stack, not from
                // currentRoute, so a detail route over a home tab still presents that tab.
                NavTabsKt.NavigationBar(startRoute, chromeProfile, primaryText, secondaryText, needsSetup, (Function0) tabFlagSlot, hasStatus, vaultModeActive,
                        (Function1) composeSlot, (Function1) menuActionSlot, (Function0) pickerSlot, null, isDashboard ? null : androidx.compose.material.icons.filled.EditKt.getEdit(androidx.compose.material.icons.Icons.Filled.INSTANCE), title, null, isDashboard ? null : (Function0) composeNoteSlot, (Function0) avatarSlot, accountContent,
                        null, null, composer, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-490193701);
                composer.endReplaceGroup();
            }
            // The pill bar waits in MainScreenKtWaiting.pillBar for PillMetrics, ColorSet2 and the nav actions.
            // Emitted inside the root box after the chrome and pill bar, on every route.
            VaultScreenUtilsKt.overlay(0, composer);
            if (isTopLevel) {
                composer.startReplaceGroup(-488590939);
                boolean feedMenuChanged = composer.changedInstance(router) | composer.changed(activeProfileState) | composer.changed(currentRoute)
                        | composer.changed(currentEntryState) | composer.changedInstance(accounts) | composer.changedInstance(scope)
                        | (($dirty & 0x380) == 256 || composer.changedInstance(preferenceStore));
                Object feedMenuSlot = composer.rememberedValue();
                if (feedMenuChanged || feedMenuSlot == empty) {
                    // Same keys as the chrome's menu handler but its own slot and tag 0, so the
                    // feed panel gets a separate instance.
                    feedMenuSlot = new MainMenuHandler(router, currentRoute, accounts, scope, activeProfileState, currentEntryState, preferenceStore, (byte) 0);
                    composer.updateRememberedValue(feedMenuSlot);
                }
                FeedPanel.show(accounts, (Function1) feedMenuSlot, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-488477541);
                composer.endReplaceGroup();
            }
            if (isTopLevel) {
                composer.startReplaceGroup(-488371552);
                // Read again from the same status count as the chrome's badge.
                boolean hasStatus = ((Number) statusCountState.getValue()).intValue() > 0;
                boolean statusRouteChanged = composer.changed(currentRoute) | composer.changedInstance(router);
                Object statusRouteSlot = composer.rememberedValue();
                if (statusRouteChanged || statusRouteSlot == empty) {
                    statusRouteSlot = new RouteHandler(router, currentRoute, (byte) 0);
                    composer.updateRememberedValue(statusRouteSlot);
                }
                // isZapsOnly is the config value read earlier in this pass.
                RelayStatusBar.show(isZapsOnly, hasStatus, (Function1) statusRouteSlot, null, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-488161093);
                composer.endReplaceGroup();
            }
            if (isTopLevel) {
                composer.startReplaceGroup(-488047757);
                boolean syncRouteChanged = composer.changed(currentRoute) | composer.changedInstance(router);
                Object syncRouteSlot = composer.rememberedValue();
                if (syncRouteChanged || syncRouteSlot == empty) {
                    syncRouteSlot = new RouteHandler(currentRoute, router, (byte) 1);
                    composer.updateRememberedValue(syncRouteSlot);
                }
                SyncBanner.show(0, (Function1) syncRouteSlot, composer, null);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-487548037);
                composer.endReplaceGroup();
            }
            // Radar pulse only while unreadState is false; both branches share the endGroup that
            // follows.
            if (!((Boolean) unreadState.getValue())) {
                composer.startReplaceGroup(-985555401);
                RadarPulse.show(null, composer, 0);
            } else {
                composer.startReplaceGroup(-487430981);
            }
            composer.endReplaceGroup();
    
            // Closes the root box node opened at the first startReusableNode.
            composer.endNode();
            // The account picker (AccountPickerUi.AccountPickerSheet, the code's AccountPickerUi.show) is
            // emitted after the root box while showSetup is true (a long press on the profile tab,
            // AccountPickerOpener 1): a pick goes to navigateToMenuItem (MainMenuHandler's
            // seven-argument constructor, the code's MenuHandler), a dismiss clears showSetup (ItemAction 29).
            if ((Boolean) showSetup.getValue()) {
                composer.startReplaceGroup(-309958253);
                boolean pickerChanged = composer.changed(activeProfileState) | composer.changed(currentRoute) | composer.changed(currentEntryState)
                        | composer.changedInstance(accounts) | composer.changedInstance(scope)
                        | (($dirty & 0x380) == 256 || composer.changedInstance(preferenceStore)) | composer.changedInstance(router);
                Object pickerHandlerSlot = composer.rememberedValue();
                if (pickerChanged || pickerHandlerSlot == empty) {
                    pickerHandlerSlot = new MainMenuHandler(currentRoute, accounts, scope, activeProfileState, currentEntryState, preferenceStore, router);
                    composer.updateRememberedValue(pickerHandlerSlot);
                }
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new ItemAction(showSetup, (byte) 29);
                    composer.updateRememberedValue(dismissSlot);
                }
                AccountPickerUi.AccountPickerSheet(accounts, (Function1) pickerHandlerSlot, (Function0) dismissSlot, composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-309760287);
                composer.endReplaceGroup();
            }
            // The executed path always hands an empty modifier to the restart block; the modifier
            // parameter is not read anywhere in the body.
            resultModifier = emptyModifier;
        } else {
            // Nothing changed: the previous output stays, and the caller's modifier is kept for
            // the restart block.
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart block re-invokes with the same arguments and the original changed bits;
            // a null scope means no restart is registered.
            scopeUpdateScope.updateScope(new RouteUpdate(startFromFeed, resultModifier, preferenceStore, feedRepository, nostrService, jsonParser, statusList, vaultModeSelection, hasSettings, changed));
        }
    }

    /**
     * A vault-mode choice selects that mode and opens the dashboard; a DM inbox choice opens
     * "dm_inbox"; any other selection goes to reportError without navigating.
     */
    public static final void handleNavEvent(NavHostController router, String targetRoute, VaultModeSelection action) {
        if (action instanceof VaultModeSelectionImpl) {
            VaultMode mode = ((VaultModeSelectionImpl) action).mode;
            VaultModeStore.current.select(mode);

            // The mode is always selected, but navigation is skipped when the dashboard is already
            // the target route.
            if (!Intrinsics.areEqual(targetRoute, "dashboard")) {
                router.navigate("dashboard", new ConfigureLambda((byte) 1));
            }
        } else if (action.equals(DmInboxSelection.INSTANCE)) {
            router.navigate("dm_inbox", new ConfigureLambda((byte) 8));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    // handleMenuClick and navigateToMenuItem: a main-menu id turned into navigation or an account
    // switch. The menu items are the account picker's AccountItems (the id it hands over is the npub,
    // the label the name).
    public static final void handleMenuClick(ConfigStore2 store, CoroutineScope scope, State hasPendingNav, State currentEntry, NavHostController router, String targetRoute, String menuId, ArrayList accounts) {
        // The two settings ids navigate directly, without touching accounts, scope or store; every
        // other id falls through to navigateToMenuItem.
        switch(menuId) {
            case "menu:app-settings":
                router.navigate("settings", new ConfigureLambda((byte) 10));
                return;
            case "menu:mesh-settings":
                router.navigate("settings/mesh", new ConfigureLambda((byte) 11));
                return;
            case "menu:devices":
                // The devices screen, whose rows open each device's detail.
                router.navigate("settings/mesh/devices", new ConfigureLambda((byte) 11));
                return;
            default:
                navigateToMenuItem(store, scope, hasPendingNav, currentEntry, router, targetRoute, menuId, accounts);
        }
    }

    public static final void navigateToMenuItem(ConfigStore2 store, CoroutineScope scope, State hasPendingNav, State currentEntry, NavHostController router, String targetRoute, String menuId, ArrayList accounts) {
        // The state passed as hasPendingNav holds a string, which is compared with the profile
        // route's pubkey argument.
        String pending = (String) hasPendingNav.getValue();
        boolean onProfileRoute = Intrinsics.areEqual(targetRoute, "profile/{pubkey}");
        int index = 0;
        boolean isOwnProfile;
        // isOwnProfile is true only on "profile/{pubkey}" when the current entry's pubkey argument
        // equals that string; with no entry or no arguments the pubkey is null.
        if (onProfileRoute) {
            NavBackStackEntry relayEntry = (NavBackStackEntry) currentEntry.getValue();
            Bundle bundle;
            String pubkey;
            if (relayEntry != null && (bundle = relayEntry.getArguments()) != null) {
                pubkey = bundle.getString("pubkey");
            } else {
                pubkey = null;
            }
            isOwnProfile = Intrinsics.areEqual(pubkey, pending);
        } else {
            isOwnProfile = false;
        }
        // First account item whose id matches the selected menu entry.
        int size = accounts.size();
        Object match;
        do {
            if (index >= size) {
                match = null;
                break;
            }
            match = accounts.get(index);
            index++;
        } while (!Intrinsics.areEqual(((AccountItem) match).npub, menuId));
        AccountItem item = (AccountItem) match;
        // A missing item leaves the label null; the task still launches with the menu id.
        String label = item != null ? item.name : null;
        // The selection is completed by MenuSelectionTask, launched in the given scope with the
        // store, menu id, own-profile flag, label and router.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MenuSelectionTask(store, menuId, isOwnProfile, label, router));
    }

    /**
     * True only when both ends of the transition are tab routes, e.g. "feed" to "search" is true
     * and "feed" to "note/{noteId}" is false.
     */
    public static final boolean isTopLevelPair(AnimatedContentTransitionScope transition) {
        String initialRoute = ((NavBackStackEntry) transition.getInitialState()).getDestination().getRoute();
        String targetRoute = ((NavBackStackEntry) transition.getTargetState()).getDestination().getRoute();
        Iterable routes = (Iterable) MainScreenKt.topLevelRoutes;
        return CollectionsKt.contains(routes, initialRoute) && CollectionsKt.contains(routes, targetRoute);
    }

    public static final void navigateToTab(NavHostController router, String route) {
        // "wallet" navigates without restoring a tab (ConfigureLambda 2: launch single top); every
        // other route pops up to "feed" saving its state, launches single top and restores the
        // tab's saved state (ConfigureLambda 3). The code spelt the second navigation out as a
        // call that followed navigate; it is the tail of NavController.navigate(route, builder)
        // itself (the options built, then navigate(route, options)), so the one call stands.
        if (route.equals("wallet")) {
            router.navigate(route, new ConfigureLambda((byte) 2));
            return;
        }
        router.navigate(route, new ConfigureLambda((byte) 3));
    }

    // Uses the last route, or the nearest top-level route below it when that one is a home route.
    public static final String pickStartDestination(ArrayList list) {
        // With an empty back stack (before the nav host has set its graph) there is no last route.
        String lastRoute = (String) CollectionsKt.lastOrNull(list);
        Iterable routes = (Iterable) MainScreenKt.topLevelRoutes;
        // A last route that is already a tab, e.g. ["dashboard"], is returned unchanged without
        // scanning.
        if (!CollectionsKt.contains(routes, lastRoute)) {
            ListIterator iterator = list.listIterator(list.size());
            Object found;
            do {
                if (!iterator.hasPrevious()) {
                    found = null;
                    break;
                }
                found = iterator.previous();
            } while (!CollectionsKt.contains(routes, (String) found));
            String topLevelRoute = (String) found;
            // The backward scan stops at the first tab route from the end. Example: ["feed",
            // "note/{noteId}"] returns "feed", while ["search", "profile/{pubkey}"] returns
            // "profile/{pubkey}" because "search" is not a home route. With no tab route in the
            // list, found stays null and the last route is returned.
            if (CollectionsKt.contains((Iterable) homeRoutes, topLevelRoute)) {
                return topLevelRoute;
            }
            return lastRoute;
        }
        return lastRoute;
    }

    /** A composable content that draws nothing (the account bar's content, while the nav actions wait). */
    static final class EmptyContent implements Function2 {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return Unit.INSTANCE;
        }
    }
}
