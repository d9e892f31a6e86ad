/*
 * Builds the app's main screen as a composer-driven UI tree and turns user actions into router
 * navigation. AppContent reads the router's current entry and back stack, flows from the
 * preference store and the services, and a sequence of remembered slots. It then emits a root box
 * with the nav host, tab chrome, bottom pill bar, overlays, feed panel, status bar, sync banner
 * and an optional account picker. The route sets declared first decide which of these pieces
 * appear for a given route. The static methods after it turn vault-mode choices, menu ids and tab
 * picks into router.navigate calls. They also test whether a transition stays between tab routes
 * and pick the route the chrome receives as its start route.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;

import com.jaldafen.data.model.VaultMode;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.relay.RelayForegroundService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * Has only static members, so everything is reached through the class itself.
 */
public abstract class MainScreenKt
{
    /**
     * Tab routes: isTopLevelPair and pickStartDestination test against this set; "wallet" is not
     * in it and navigateToTab handles it separately.
     */
    public static final Set topLevelRoutes = CollectionUtils2.setOf(new String[] {"feed", "search", "profile_tab", "dashboard", "wot"});
    /**
     * Union of the tab routes and the detail-route patterns. AppContent checks the current route
     * against it to decide whether the chrome, pill bar, feed panel, status bar and sync banner
     * are shown, so a route missing here, such as "settings" or "dm_inbox", gets none of them.
     * Entries are pattern strings with placeholders, matching the destination's route pattern
     * rather than a filled-in path.
     */
    public static final LinkedHashSet allRoutes = SetOps.plus(topLevelRoutes, (Iterable) CollectionUtils2.setOf(new String[] {
        "profile/{pubkey}", "note/{noteId}", "article/{noteId}", "naddr/{naddr}",
        "follows/{pubkey}?tab={tab}&total={total}"
    }));
    /**
     * When the newest back-stack entry is not a tab route, pickStartDestination falls back to the
     * nearest tab below it only if that tab is in this set.
     */
    public static final Set homeRoutes = CollectionUtils2.setOf(new String[] {"feed", "dashboard"});
    /**
     * Routes on which the tab bar may show, further gated by the disableTabBarAnimation setting;
     * the membership flag also goes to TabFlagLambda.
     */
    public static final Set bottomBarRoutes = CollectionUtils2.setOf(new String[] {"feed", "dashboard", "search", "profile_tab", "profile/{pubkey}", "article/{noteId}"});

    /**
     * Emits the whole main screen and registers itself to re-run with the same arguments; changed
     * carries the caller's per-parameter change bits and is merged into $dirty.
     */
    public static final void AppContent(boolean startFromFeed, Modifier4 modifier, ConfigStore2 preferenceStore, FeedRepository feedRepository, NostrService nostrService, ContentParser jsonParser, ValueFlow statusList, ValueFlow vaultModeSelection, ValueFlow hasSettings, UiComposer composer, int changed) {
        TextStyleKey bottomCenter = MediaUploader.ALIGN_BOTTOM_CENTER;
        // The restart group opened here is closed by endRestartGroup at the end, on both the
        // executed and the skipped path.
        composer.beginRestartGroup(-687845983);
        // Each parameter owns a three-bit slot in $dirty: startFromFeed gives 4 when changed and 2
        // when not (mask 0xe), preferenceStore 256 or 128 (mask 0x380), feedRepository 2048 or
        // 1024 (mask 0x1c00), up to hasSettings at 67108864 or 33554432; the modifier slot is
        // always 0x30. Later code reads these slots to decide rebuilds, e.g. ($dirty & 0x380) ==
        // 256 means preferenceStore changed.
        int $dirty = changed | (composer.changedBoolean(startFromFeed) ? 4 : 2) | 0x30
                | (composer.changedInstance(preferenceStore) ? 256 : 128)
                | (composer.changedInstance(feedRepository) ? 2048 : 1024)
                | (composer.changedInstance(nostrService) ? 16384 : 8192)
                | (composer.changedInstance(jsonParser) ? 131072 : 65536)
                | (composer.changed(statusList) ? 1048576 : 524288)
                | (composer.changed(vaultModeSelection) ? 8388608 : 4194304)
                | (composer.changed(hasSettings) ? 67108864 : 33554432);
        Modifier4 resultModifier;
        // The mask keeps bit 0 plus the lower flag bit of every slot. The comparison is false only
        // when every slot holds its unchanged value (2, 0x10 from 0x30, 128, 1024, and so on) and
        // bit 0 is clear. That is the only case in which the body may be skipped.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x2492493) != 38347922)) {
            // navigatorArgs is a zero-length copy of this empty array, so rememberRouter always
            // gets no navigators.
            RouteNavigator[] navigators = new RouteNavigator[0];
            Context context = (Context) composer.consume(ConstantsHolder.FALLBACK);
            Object[] navigatorArgs = Arrays.copyOf(navigators, 0);
            EventProcessor saveLambda = new EventProcessor((byte) 22);
            RelayActionSuspendLambda restoreLambda = new RelayActionSuspendLambda(context, (byte) 7);
            // Save/restore pair handed to rememberRouter along with the factory; the restore half
            // captures the current context.
            SaverPair saver = new SaverPair(saveLambda, restoreLambda, (byte) 20);
            boolean contextChanged = composer.changedInstance(context);
            // Each rememberedValue() returns the next slot in call order, EMPTY on first
            // composition. Every slot read must therefore happen on every pass in the same order,
            // or later slots would be read as the wrong object. For the same reason, each
            // conditional branch below opens its own replace group even when it emits nothing.
            Object routerFactory = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (contextChanged || routerFactory == empty) {
                routerFactory = new ContextProvider2(context, (byte) 11);
                composer.updateRememberedValue(routerFactory);
            }
            // router is the single navigation object the callbacks below capture; most slots list
            // changedInstance(router) as a key so they are rebuilt if it is replaced.
            AppRouter router = (AppRouter) VaultUiKt.rememberRouter(navigatorArgs, saver, (Callback0) routerFactory, composer, 0);
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                // Created once and never rebuilt; the account menu handlers and the picker handler
                // receive this scope.
                scopeSlot = EffectUtils.createScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope3 scope = (CoroutineScope3) scopeSlot;
            EntryFlow currentEntryFlow = router.navState.currentEntryFlow;
            // Collected with an initial null, so until the flow emits there is no entry,
            // currentRoute stays null and no route set matches.
            MutableObservedState currentEntryState = RelayUtils.collectWithInitial(new RelayRepository(currentEntryFlow), null, composer, 48, 2);
            RelayEntry relayEntry = (RelayEntry) currentEntryState.getValue();
            RouteDestination currentDestination;
            String currentRoute;
            if (relayEntry != null && (currentDestination = relayEntry.destination) != null) {
                // The route is the destination's pattern, e.g. "profile/{pubkey}", which is why
                // every route set holds patterns.
                currentRoute = (String) currentDestination.routeInfo.route;
            } else {
                currentRoute = null;
            }
            Iterable backStack = (List) RelayUtils.collect(router.navState.backStackFlow, composer, 0).getValue();
            // Back stack mapped to route patterns, oldest first; the list is sized from the stack,
            // with 10 as the fallback capacity.
            ArrayList routes = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(backStack, 10));
            for (RelayEntry entry : (Iterable<RelayEntry>) backStack) {
                routes.add((String) entry.destination.routeInfo.route);
            }
            String startRoute = pickStartDestination(routes);
            boolean isWot = Equality.areEqual(currentRoute, "wot");
            MutableValue wotFlag = ScreenFlags.wotActive;
            // Writes only on a mismatch, so the shared flag is not reassigned on every pass; it
            // ends up true exactly while "wot" is the current route.
            if (((Boolean) wotFlag.getValue()).booleanValue() != isWot) {
                wotFlag.setValue(isWot);
            }
            Object disposeSlot = composer.rememberedValue();
            if (disposeSlot == empty) {
                disposeSlot = new LambdaDispatch2((byte) 28);
                composer.updateRememberedValue(disposeSlot);
            }
            Callback1 disposeCallback = (Callback1) disposeSlot;
            UnitValue unit = UnitValue.INSTANCE;
            EffectUtils.sideEffect(unit, disposeCallback, composer);
            ObservedState unreadState = RelayUtils.collect(ActivityLog.unreadState, composer, 0);
            LinkedHashSet chromeRoutes = allRoutes;
            // True for any route in allRoutes, detail routes included, as long as unreadState is
            // false; when unreadState is true the chrome, pill bar, feed panel, status bar and
            // sync banner are all left out.
            boolean isTopLevel = CollectionUtils.contains(chromeRoutes, currentRoute) && !((Boolean) unreadState.getValue());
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
                isStartupSlot = MathUtil.mutableStateOf(startFromFeed);
                composer.updateRememberedValue(isStartupSlot);
            }
            MutableObservedState isStartup = (MutableObservedState) isStartupSlot;
            Boolean startFromFeedKey = startFromFeed;
            boolean routerChanged = composer.changedInstance(router);
            int startFromFeedBits = $dirty & 0xe;
            // startFromFeedBits == 4 is startFromFeed's changed pattern, so the startup task is
            // rebuilt when the flag changes or the router is replaced; it is launched with
            // startFromFeed as its key.
            boolean startupChanged = routerChanged | startFromFeedBits == 4;
            Object startupEffect = composer.rememberedValue();
            if (startupChanged || startupEffect == empty) {
                startupEffect = new SuspendTask3(router, startFromFeed, isStartup, null);
                composer.updateRememberedValue(startupEffect);
            }
            EffectUtils.launchEffect((SuspendBlock) startupEffect, composer, startFromFeedKey);
            Object showSetupSlot = composer.rememberedValue();
            if (showSetupSlot == empty) {
                showSetupSlot = MathUtil.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(showSetupSlot);
            }
            MutableObservedState showSetup = (MutableObservedState) showSetupSlot;
            MutableObservedState configState = RelayUtils.collect(preferenceStore.configFlow, composer, 0);
            MutableObservedState activeProfileState = RelayUtils.collect(preferenceStore.activeProfileFlow, composer, 0);
            MutableObservedState accountsState = RelayUtils.collect(nostrService.accountsFlow, composer, 0);
            // The shift brings hasSettings' bits down to the first slot: 67108864 >> 24 = 4, and 4
            // & 0xe = 4, the changed code for collect's first parameter. statusList (>> 18) and
            // vaultModeSelection (>> 21) below are handled the same way.
            MutableObservedState hasSettingsState = RelayUtils.collect(hasSettings, composer, $dirty >> 24 & 0xe);
            Object accountListSlot = composer.rememberedValue();
            if (accountListSlot == empty) {
                // Derived once with no keys; the derived state reads config, accounts, hasSettings
                // and active profile itself, so its value follows them without the slot being
                // rebuilt.
                accountListSlot = FlowUtils.derivedStateOf(new CallbackHolder(configState, accountsState, hasSettingsState, activeProfileState, (byte) 24));
                composer.updateRememberedValue(accountListSlot);
            }
            ObservedState accountListState = (ObservedState) accountListSlot;
            String activeAccountNpub = ((HavenConfig) configState.getValue()).getActiveAccountNpub();
            // Setup is needed when there is no active npub or it is empty or whitespace only; the
            // flag goes to TabChrome.
            boolean needsSetup = activeAccountNpub == null || StringChecks.isBlank(activeAccountNpub);
            MutableObservedState statusCountState = RelayUtils.collect(statusList, composer, $dirty >> 18 & 0xe);
            ObservedState vaultModeState = RelayUtils.collect(vaultModeSelection, composer, $dirty >> 21 & 0xe);
            boolean isZapsOnly = ((HavenConfig) configState.getValue()).getZapsOnlyMode();
            // Snapshot of the account list for this pass; several callbacks below key on
            // changedInstance(accounts), so a new list instance rebuilds them.
            ArrayList accounts = ((AccountList2) accountListState.getValue()).accounts;
            Boolean zapsOnlyKey = ((HavenConfig) configState.getValue()).getZapsOnlyMode();
            boolean configChanged = composer.changed(configState);
            Object configEffect = composer.rememberedValue();
            if (configChanged || configEffect == empty) {
                // The same lambda class serves the config and profile effects, told apart by the
                // tag (7 and 8). It is rebuilt when the config state object changes and launched
                // with the zaps-only value as its key.
                configEffect = new SuspendLambda2(configState, null, (byte) 7);
                composer.updateRememberedValue(configEffect);
            }
            EffectUtils.launchEffect((SuspendBlock) configEffect, composer, zapsOnlyKey);
            String activeProfile = (String) activeProfileState.getValue();
            boolean activeProfileChanged = composer.changed(activeProfileState);
            Object profileEffect = composer.rememberedValue();
            if (activeProfileChanged || profileEffect == empty) {
                profileEffect = new SuspendLambda2(activeProfileState, null, (byte) 8);
                composer.updateRememberedValue(profileEffect);
            }
            // Launched with the active profile string as key, so switching profiles reruns this
            // effect.
            EffectUtils.launchEffect((SuspendBlock) profileEffect, composer, activeProfile);
            MutableObservedState tourActiveTabState = RelayUtils.collect(OnboardingTourState.activeTab, composer, 0);
            TabId tourActiveTab = (TabId) tourActiveTabState.getValue();
            boolean tourChanged = composer.changed(tourActiveTabState) | composer.changedInstance(router);
            Object tourEffect = composer.rememberedValue();
            if (tourChanged || tourEffect == empty) {
                // Tracks the onboarding tour's active tab; keyed on that tab, rebuilt if the tab
                // state or router changes.
                tourEffect = new DmCatchUpContinuation(router, tourActiveTabState, null, (byte) 0);
                composer.updateRememberedValue(tourEffect);
            }
            EffectUtils.launchEffect((SuspendBlock) tourEffect, composer, tourActiveTab);
            int shiftedDirty = $dirty >> 3;
            FeedRepositoryCompanion feedCompanion = FeedRepository.Companion;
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
            boolean isBottomBarRoute = CollectionUtils.contains((Iterable) bottomBarRoutes, currentRoute);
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
                scope2Slot = EffectUtils.createScope(composer);
                composer.updateRememberedValue(scope2Slot);
            }
            CoroutineScope3 scope2 = (CoroutineScope3) scope2Slot;
            LocalKey densityKey = Dimens.LOCAL_DENSITY;
            ScreenDensity density = (ScreenDensity) composer.consume(densityKey);
            SharedDefaults sharedDefaults = SharedDefaultsHolder.DEFAULT;
            // 64 converted to pixels with the current density; a density change gives a new offset
            // and so a new TabBarState.
            float offsetPx = density.toPx(64.0F);
            // rememberUpdated lets the existing TabBarState read the latest showTabBar without
            // being rebuilt on every toggle, while the TabBarLambda effect is keyed on the boolean
            // and reruns on each change.
            MutableObservedState showTabBarState = MathUtil.rememberUpdated(showTabBar, composer);
            Boolean showTabBarKey = showTabBar;
            boolean showTabBarChanged = composer.changedBoolean(showTabBar);
            Object tabBarEffect = composer.rememberedValue();
            if (showTabBarChanged || tabBarEffect == empty) {
                tabBarEffect = new TabBarLambda(showTabBar, null);
                composer.updateRememberedValue(tabBarEffect);
            }
            EffectUtils.launchEffect((SuspendBlock) tabBarEffect, composer, showTabBarKey);
            boolean tabBarChanged = composer.changed(scope2) | composer.changedFloat(offsetPx);
            Object tabBarSlot = composer.rememberedValue();
            if (tabBarChanged || tabBarSlot == empty) {
                tabBarSlot = new TabBarState(offsetPx, showTabBarState, scope2);
                composer.updateRememberedValue(tabBarSlot);
            }
            TabBarState tabBar = (TabBarState) tabBarSlot;
            ObservedState themeState = RelayUtils.collect(PreferenceStore.themeFlow, composer, 0);
            Boolean themeValue = (Boolean) themeState.getValue();
            // The sync effect is rebuilt when theme, route or router change, but launched with
            // only the theme value as its key.
            boolean routeSyncChanged = composer.changed(themeState) | composer.changed(currentRoute) | composer.changedInstance(router);
            Object routeSyncEffect = composer.rememberedValue();
            if (routeSyncChanged || routeSyncEffect == empty) {
                routeSyncEffect = new RouteSync((byte) 15, null, router, themeState, currentRoute);
                composer.updateRememberedValue(routeSyncEffect);
            }
            EffectUtils.launchEffect((SuspendBlock) routeSyncEffect, composer, themeValue);
            boolean routerChanged2 = composer.changed(router);
            Object backCallbackSlot = composer.rememberedValue();
            if (routerChanged2 || backCallbackSlot == empty) {
                // Back callback that reaches the nav host through the BackHandlerLocals binding in
                // the withProvider call below.
                backCallbackSlot = new FeedNavigator(router, (byte) 18);
                composer.updateRememberedValue(backCallbackSlot);
            }
            Callback1 backCallback = (Callback1) backCallbackSlot;
            Modifier2 emptyModifier = Modifier2.EMPTY;
            Modifier4 rootBox = DimensModifiers.fillMaxSize(emptyModifier, 1.0F);
            TextStyleKey topStart = MediaUploader.ALIGN_TOP_START;
            MeasureRule rootPolicy = BorderFactory.boxPolicy(topStart, false);
            int rootKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeSlot rootLocals = composer.currentLocals();
            Modifier4 rootModifier = ModifierMaterializer.materialize(composer, rootBox);
            // Root node: the existing node is reused on recomposition and a new one is created
            // only while inserting; the setters after it must act on this node before any child is
            // emitted.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = BarStyles.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CompositionKey setMeasurePolicy = MediaUploader.SET_MEASURE_POLICY;
            // Measure policy, locals, key hash and modifier are applied to the node in this order,
            // with validate between the hash and the modifier.
            AppHelpers3.set(setMeasurePolicy, composer, rootPolicy);
            CompositionKey setLocals = MediaUploader.VARIANT_16;
            AppHelpers3.set(setLocals, composer, rootLocals);
            Integer rootKeyHashValue = rootKeyHash;
            CompositionKey setKeyHash = MediaUploader.VARIANT_18;
            AppHelpers3.set(setKeyHash, composer, rootKeyHashValue);
            AppHelpers3.validate(composer);
            CompositionKey setModifier = MediaUploader.VARIANT_15;
            AppHelpers3.set(setModifier, composer, rootModifier);
            ProvidedBinding backBinding = BackHandlerLocals.INSTANCE.provide(backCallback);
            // The nav host gets the router, the fixed start tab, the tab bar state and the data
            // sources, and is emitted inside the back binding so its screens see backCallback.
            NavHostContent navHostContent = new NavHostContent(router, startTab, tabBar, activeProfileState, feedRepository, nostrService, jsonParser, statusCountState, configState);
            AppUtilities.withProvider(backBinding, ComposeUtils2.lambda(1381167975, navHostContent, composer), composer, 56);
            boolean navActionsChanged = composer.changed(router);
            Object navActionsSlot = composer.rememberedValue();
            if (navActionsChanged || navActionsSlot == empty) {
                // Keyed only on the router: both navigators capture it, and the function reference
                // binds npubToHex on the nostrService captured when the slot was built.
                NavActions navActions = new NavActions(new FeedNavigator(router, (byte) 19), new FeedNavigator(router, (byte) 20),
                        new FunctionRef(1, nostrService, NostrService.class, "npubToHex", "npubToHex(Ljava/lang/String;)Ljava/lang/String;", 0,
                        (byte) 16));
                composer.updateRememberedValue(navActions);
                navActionsSlot = navActions;
            }
            NavActions navActions = (NavActions) navActionsSlot;
            SfTransformer boxScope = SfTransformer.INSTANCE;
            // Chrome block, shown only when isTopLevel holds.
            if (isTopLevel) {
                composer.beginReplaceGroup(-496645855);
                ColorSet colorSet = (ColorSet) composer.consume(ThemeStyles.surfaceStyle);
                ObservedState relayStatusState = RelayUtils.collect(RelayForegroundService.relayStatus, composer, 0);
                boolean isDashboard = Equality.areEqual(currentRoute, "dashboard");
                // The dashboard uses its own icon and a color taken from the relay status; every
                // other route uses the default icon and the surface color.
                IconAsset icon = isDashboard ? AppIcons.dashboard : AppIcons.defaultIcon();
                long statusColor;
                if (isDashboard) {
                    ConnectionStatus status = (ConnectionStatus) relayStatusState.getValue();
                    int ordinal = status.ordinal();
                    // Ordinal 0 or 1 gives statusOk, 2 gives statusWarning and 3 gives
                    // statusError; e.g. ordinal 2 passes the first test, fails the second and
                    // lands on statusWarning. Any other ordinal calls reportError and leaves the
                    // method.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                CoroutineErrors.reportError();
                                return;
                            }
                            statusColor = ColorPalette2.statusError;
                        } else {
                            statusColor = ColorPalette2.statusWarning;
                        }
                    } else {
                        statusColor = ColorPalette2.statusOk;
                    }
                } else {
                    statusColor = colorSet.surfaceColor;
                }
                boolean canGoBack = NavChecks.canGoBack(composer);
                Callback0 navAction;
                // Top-bar action: on the dashboard a feed refresh, else a back action when
                // canGoBack allows it, else null. Each branch has its own replace group, so the
                // slots inside one branch never shift into another.
                if (isDashboard) {
                    composer.beginReplaceGroup(-495799276);
                    // ($dirty & 0x1c00) == 2048 is feedRepository's changed pattern;
                    // changedInstance is asked only when that pattern is absent.
                    boolean feedChanged = ($dirty & 0x1c00) == 2048 || composer.changedInstance(feedRepository);
                    Object refreshSlot = composer.rememberedValue();
                    if (feedChanged || refreshSlot == empty) {
                        refreshSlot = new FeedRefreshLambda(feedRepository, (byte) 2);
                        composer.updateRememberedValue(refreshSlot);
                    }
                    navAction = (Callback0) refreshSlot;
                    composer.endGroup(false);
                } else if (canGoBack) {
                    composer.beginReplaceGroup(-495709345);
                    boolean routerChanged3 = composer.changedInstance(router);
                    Object backSlot = composer.rememberedValue();
                    if (routerChanged3 || backSlot == empty) {
                        backSlot = new NavigationAction(router, (byte) 14);
                        composer.updateRememberedValue(backSlot);
                    }
                    navAction = (Callback0) backSlot;
                    composer.endGroup(false);
                } else {
                    composer.beginReplaceGroup(-495613865);
                    composer.endGroup(false);
                    navAction = null;
                }
                ScreenDensity chromeDensity = (ScreenDensity) composer.consume(densityKey);
                Object chromeDisposeSlot = composer.rememberedValue();
                if (chromeDisposeSlot == empty) {
                    chromeDisposeSlot = new LambdaDispatch2((byte) 29);
                    composer.updateRememberedValue(chromeDisposeSlot);
                }
                // A second side effect, built from LambdaDispatch2 with tag 29 where the root one
                // used 28.
                EffectUtils.sideEffect(unit, (Callback1) chromeDisposeSlot, composer);
                Modifier4 alignedModifier = boxScope.apply(emptyModifier, bottomCenter);
                boolean densityChanged = composer.changed(chromeDensity);
                Object densitySlot = composer.rememberedValue();
                if (densityChanged || densitySlot == empty) {
                    densitySlot = new DensityConverter2(chromeDensity, (byte) 1);
                    composer.updateRememberedValue(densitySlot);
                }
                // Aligned to the bottom centre, then layered with a callback built from the
                // chrome's density; the callback is rebuilt when density changes.
                Modifier4 layeredModifier = EffectUtils.layerWith(alignedModifier, (Callback1) densitySlot);
                MeasureRule chromePolicy = BorderFactory.boxPolicy(topStart, false);
                int chromeKeyHash = Long.hashCode(composer.compoundKeyHash);
                ComposeSlot chromeLocals = composer.currentLocals();
                Modifier4 chromeModifier = ModifierMaterializer.materialize(composer, layeredModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                AppHelpers3.set(setMeasurePolicy, composer, chromePolicy);
                AppHelpers3.set(setLocals, composer, chromeLocals);
                // Same node setup as the root box, with the key hash applied through HashSetter.
                HashSetter.setHash(chromeKeyHash, composer, setKeyHash, composer);
                AppHelpers3.set(setModifier, composer, chromeModifier);
                String chromeProfile = (String) activeProfileState.getValue();
                String primaryText = ((AccountList2) accountListState.getValue()).primaryText;
                String secondaryText = ((AccountList2) accountListState.getValue()).secondaryText;
                // The status badge shows when the count from statusList is above zero.
                boolean hasStatus = ((Number) statusCountState.getValue()).intValue() > 0;
                boolean vaultModeActive = (Boolean) vaultModeState.getValue();
                // "Vault Dashboard" on the dashboard, "Compose new post" on every other chrome
                // route.
                String title = isDashboard ? "Vault Dashboard" : "Compose new post";
                boolean bottomBarChanged = composer.changedBoolean(isBottomBarRoute);
                Object tabFlagSlot = composer.rememberedValue();
                if (bottomBarChanged || tabFlagSlot == empty) {
                    tabFlagSlot = new TabFlagLambda((byte) 1, isBottomBarRoute);
                    composer.updateRememberedValue(tabFlagSlot);
                }
                Callback0 tabFlagCallback = (Callback0) tabFlagSlot;
                boolean composeChanged = composer.changedInstance(tapDetector) | composer.changed(vaultModeState) | composer.changedInstance(router);
                Object composeSlot = composer.rememberedValue();
                if (composeChanged || composeSlot == empty) {
                    composeSlot = new ComposeClickAction(tapDetector, router, vaultModeState, (byte) 4);
                    composer.updateRememberedValue(composeSlot);
                }
                Callback1 composeAction = (Callback1) composeSlot;
                // Rebuilt when the tap detector, router, feed repository or current route changes;
                // the feed repository test reuses the dirty-bit shortcut.
                boolean menuActionChanged = composer.changedInstance(tapDetector) | composer.changedInstance(router)
                        | (($dirty & 0x1c00) == 2048 || composer.changedInstance(feedRepository)) | composer.changed(currentRoute);
                Object menuActionSlot = composer.rememberedValue();
                if (menuActionChanged || menuActionSlot == empty) {
                    menuActionSlot = new MenuActionHandler(tapDetector, router, feedRepository, currentRoute, (byte) 18);
                    composer.updateRememberedValue(menuActionSlot);
                }
                Callback1 menuAction = (Callback1) menuActionSlot;
                boolean accountsChanged = composer.changedInstance(accounts);
                Object pickerSlot = composer.rememberedValue();
                if (accountsChanged || pickerSlot == empty) {
                    // Receives showSetup, the state that gates the AccountPickerUi block at the
                    // end of the method.
                    pickerSlot = new AccountPickerOpener(accounts, showSetup, (byte) 1);
                    composer.updateRememberedValue(pickerSlot);
                }
                Callback0 openPicker = (Callback0) pickerSlot;
                // ($dirty & 0x380) == 256 is preferenceStore's changed pattern, with
                // changedInstance only as the fallback.
                boolean menuHandlerChanged = composer.changedInstance(router) | composer.changed(activeProfileState) | composer.changed(currentRoute)
                        | composer.changed(currentEntryState) | composer.changedInstance(accounts) | composer.changedInstance(scope)
                        | (($dirty & 0x380) == 256 || composer.changedInstance(preferenceStore));
                Object menuHandlerSlot = composer.rememberedValue();
                if (menuHandlerChanged || menuHandlerSlot == empty) {
                    MenuHandler menuHandler = new MenuHandler(router, currentRoute, accounts, scope, activeProfileState, currentEntryState, preferenceStore, (byte) 2);
                    composer.updateRememberedValue(menuHandler);
                    menuHandlerSlot = menuHandler;
                }
                Callback1 menuHandler = (Callback1) menuHandlerSlot;
                ColorValue statusColorValue = new ColorValue(statusColor);
                boolean scopeChanged = composer.changedInstance(scope);
                Object scopeActionSlot = composer.rememberedValue();
                if (scopeChanged || scopeActionSlot == empty) {
                    scopeActionSlot = new ScopeHolder(scope, (byte) 2);
                    composer.updateRememberedValue(scopeActionSlot);
                }
                Callback0 scopeAction = (Callback0) scopeActionSlot;
                // Tab content built from navActions, the same actions the pill bar content uses.
                ComposableContent tabContent = ComposeUtils2.lambda(-1948845138, new ComposableLambda2(navActions, (byte) 4), composer);
                boolean routeChanged = composer.changed(currentRoute) | composer.changedInstance(router);
                Object routeSlot = composer.rememberedValue();
                if (routeChanged || routeSlot == empty) {
                    // The two route handlers take the same router and route in swapped order with
                    // different tags, so they are distinct callbacks; tags 0 and 1 serve the
                    // status bar and sync banner further down.
                    routeSlot = new RouteHandler(currentRoute, router, (byte) 2);
                    composer.updateRememberedValue(routeSlot);
                }
                Callback1 routeAction = (Callback1) routeSlot;
                boolean routeChanged2 = composer.changed(currentRoute) | composer.changedInstance(router);
                Object routeSlot2 = composer.rememberedValue();
                if (routeChanged2 || routeSlot2 == empty) {
                    routeSlot2 = new RouteHandler(router, currentRoute, (byte) 3);
                    composer.updateRememberedValue(routeSlot2);
                }
                Callback1 routeAction2 = (Callback1) routeSlot2;
                // startRoute comes from pickStartDestination over the back stack, not from
                // currentRoute, so a detail route over a home tab still presents that tab.
                NavTabsKt.TabChrome(startRoute, chromeProfile, primaryText, secondaryText, needsSetup, tabFlagCallback, hasStatus, vaultModeActive, composeAction, menuAction, openPicker, menuHandler, icon, title, statusColorValue, navAction, scopeAction, tabContent, routeAction,
                        routeAction2, composer, 0);
                // true closes the chrome box node, false the replace group opened for the chrome.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(-490193701);
                composer.endGroup(false);
            }
            // Same test as isTopLevel, evaluated again, so the pill bar appears on exactly the
            // routes that get the chrome.
            if (CollectionUtils.contains(chromeRoutes, currentRoute) && !((Boolean) unreadState.getValue())) {
                composer.beginReplaceGroup(-985626928);
                Modifier4 alignedModifier = boxScope.apply(emptyModifier, bottomCenter);
                float bottomInset = PillMetrics.bottomInset();
                DpValue lastPill = (DpValue) CollectionUtils.lastItemOrNull(PillMetrics.state.pillHeights);
                // The pill offset is the last pill height plus 30, and the padding uses that minus
                // 12, never below 0. Example: last pill 40 gives 70 and padding 58; with no pills
                // the offset is 0 and max(-12, 0) = 0.
                float pillOffset = lastPill != null ? lastPill.value + 20.0F + 10.0F : 0.0F;
                Modifier4 paddedModifier = PaddingModifiers.padding(alignedModifier, 0.0F, 0.0F, ((DpValue) RelayUtils.maxOf(new DpValue(pillOffset - 12.0F), new DpValue(0.0F))).value, bottomInset, 3);
                // The pointer modifier wraps the padded, bottom-aligned one, and the pill content
                // is built from navActions.
                ColorSet2.show(true, PaddingHelper.withPointer(paddedModifier, new ClickableAction((byte) 7)), ComposeUtils2.lambda(-873071945, new ComposableLambda2(navActions, (byte) 3), composer), composer, 390);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(-489040005);
                composer.endGroup(false);
            }
            // Emitted inside the root box after the chrome and pill bar, on every route.
            VaultScreenUtilsKt.overlay(0, composer);
            if (isTopLevel) {
                composer.beginReplaceGroup(-488590939);
                boolean feedMenuChanged = composer.changedInstance(router) | composer.changed(activeProfileState) | composer.changed(currentRoute)
                        | composer.changed(currentEntryState) | composer.changedInstance(accounts) | composer.changedInstance(scope)
                        | (($dirty & 0x380) == 256 || composer.changedInstance(preferenceStore));
                Object feedMenuSlot = composer.rememberedValue();
                if (feedMenuChanged || feedMenuSlot == empty) {
                    // Same keys as the chrome's menu handler but its own slot and tag 0, so the
                    // feed panel gets a separate instance.
                    feedMenuSlot = new MenuHandler(router, currentRoute, accounts, scope, activeProfileState, currentEntryState, preferenceStore, (byte) 0);
                    composer.updateRememberedValue(feedMenuSlot);
                }
                FeedPanel.show(accounts, (Callback1) feedMenuSlot, null, composer, 0);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(-488477541);
                composer.endGroup(false);
            }
            if (isTopLevel) {
                composer.beginReplaceGroup(-488371552);
                // Read again from the same status count as the chrome's badge.
                boolean hasStatus = ((Number) statusCountState.getValue()).intValue() > 0;
                boolean statusRouteChanged = composer.changed(currentRoute) | composer.changedInstance(router);
                Object statusRouteSlot = composer.rememberedValue();
                if (statusRouteChanged || statusRouteSlot == empty) {
                    statusRouteSlot = new RouteHandler(router, currentRoute, (byte) 0);
                    composer.updateRememberedValue(statusRouteSlot);
                }
                // isZapsOnly is the config value read earlier in this pass.
                RelayStatusBar.show(isZapsOnly, hasStatus, (Callback1) statusRouteSlot, null, composer, 0);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(-488161093);
                composer.endGroup(false);
            }
            if (isTopLevel) {
                composer.beginReplaceGroup(-488047757);
                boolean syncRouteChanged = composer.changed(currentRoute) | composer.changedInstance(router);
                Object syncRouteSlot = composer.rememberedValue();
                if (syncRouteChanged || syncRouteSlot == empty) {
                    syncRouteSlot = new RouteHandler(currentRoute, router, (byte) 1);
                    composer.updateRememberedValue(syncRouteSlot);
                }
                SyncBanner.show(0, (Callback1) syncRouteSlot, composer, null);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(-487548037);
                composer.endGroup(false);
            }
            // Radar pulse only while unreadState is false; both branches share the endGroup that
            // follows.
            if (!((Boolean) unreadState.getValue())) {
                composer.beginReplaceGroup(-985555401);
                RadarPulse.show(null, composer, 0);
            } else {
                composer.beginReplaceGroup(-487430981);
            }
            composer.endGroup(false);
            // Closes the root box node opened at the first startReusableNode.
            composer.endGroup(true);
            // The account picker is emitted after the root box, only while showSetup is true;
            // ItemAction gets the same state and serves as the picker's dismiss callback.
            if ((Boolean) showSetup.getValue()) {
                composer.beginReplaceGroup(-309958253);
                boolean pickerChanged = composer.changed(activeProfileState) | composer.changed(currentRoute) | composer.changed(currentEntryState)
                        | composer.changedInstance(accounts) | composer.changedInstance(scope)
                        | (($dirty & 0x380) == 256 || composer.changedInstance(preferenceStore)) | composer.changedInstance(router);
                Object pickerHandlerSlot = composer.rememberedValue();
                if (pickerChanged || pickerHandlerSlot == empty) {
                    // Seven-argument constructor, distinct from the tagged MenuHandler variants
                    // used in the chrome and the feed panel.
                    MenuHandler pickerHandler = new MenuHandler(currentRoute, accounts, scope, activeProfileState, currentEntryState, preferenceStore, router);
                    composer.updateRememberedValue(pickerHandler);
                    pickerHandlerSlot = pickerHandler;
                }
                Callback1 pickerCallback = (Callback1) pickerHandlerSlot;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == empty) {
                    dismissSlot = new ItemAction(showSetup, (byte) 29);
                    composer.updateRememberedValue(dismissSlot);
                }
                AccountPickerUi.show(accounts, pickerCallback, (Callback0) dismissSlot, composer, 384);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(-309760287);
                composer.endGroup(false);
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
        ComposeRecompose scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart block re-invokes with the same arguments and the original changed bits;
            // a null scope means no restart is registered.
            scopeUpdateScope.block = new RouteUpdate(startFromFeed, resultModifier, preferenceStore, feedRepository, nostrService, jsonParser, statusList, vaultModeSelection, hasSettings, changed);
        }
    }

    /**
     * A vault-mode choice selects that mode and opens the dashboard; a DM inbox choice opens
     * "dm_inbox"; any other selection goes to reportError without navigating.
     */
    public static final void handleNavEvent(AppRouter router, String targetRoute, VaultModeSelection action) {
        if (action instanceof VaultModeSelectionImpl) {
            VaultMode mode = ((VaultModeSelectionImpl) action).mode;
            VaultModeStore.current.select(mode);

            // The mode is always selected, but navigation is skipped when the dashboard is already
            // the target route.
            if (!Equality.areEqual(targetRoute, "dashboard")) {
                router.navigate(new ListItemKey((byte) 1), "dashboard");
            }
        } else if (action.equals(DmInboxSelection.INSTANCE)) {
            router.navigate(new ListItemKey((byte) 8), "dm_inbox");
        } else {
            CoroutineErrors.reportError();
        }
    }

    public static final void handleMenuClick(ConfigStore2 store, CoroutineScope3 scope, MutableObservedState hasPendingNav, MutableObservedState currentEntry, AppRouter router, String targetRoute, String menuId, ArrayList accounts) {
        // The two settings ids navigate directly, without touching accounts, scope or store; every
        // other id falls through to navigateToMenuItem.
        switch(menuId) {
            case "menu:app-settings":
                router.navigate(new ListItemKey((byte) 10), "settings");
                return;
            case "menu:mesh-settings":
                router.navigate(new ListItemKey((byte) 11), "settings/mesh");
                return;
            default:
                navigateToMenuItem(store, scope, hasPendingNav, currentEntry, router, targetRoute, menuId, accounts);
        }
    }

    public static final void navigateToMenuItem(ConfigStore2 store, CoroutineScope3 scope, MutableObservedState hasPendingNav, MutableObservedState currentEntry, AppRouter router, String targetRoute, String menuId, ArrayList accounts) {
        // The state passed as hasPendingNav holds a string, which is compared with the profile
        // route's pubkey argument.
        String pending = (String) hasPendingNav.getValue();
        boolean onProfileRoute = Equality.areEqual(targetRoute, "profile/{pubkey}");
        int index = 0;
        boolean isOwnProfile;
        // isOwnProfile is true only on "profile/{pubkey}" when the current entry's pubkey argument
        // equals that string; with no entry or no arguments the pubkey is null.
        if (onProfileRoute) {
            RelayEntry relayEntry = (RelayEntry) currentEntry.getValue();
            BaseBundle bundle;
            String pubkey;
            if (relayEntry != null && (bundle = relayEntry.arguments()) != null) {
                pubkey = bundle.getString("pubkey");
            } else {
                pubkey = null;
            }
            isOwnProfile = Equality.areEqual(pubkey, pending);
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
        } while (!Equality.areEqual(((AccountItem) match).id, menuId));
        AccountItem item = (AccountItem) match;
        // A missing item leaves the label null; the task still launches with the menu id.
        String label = item != null ? item.label : null;
        // The selection is completed by MenuSelectionTask, launched in the given scope with the
        // store, menu id, own-profile flag, label and router.
        Coroutines.launch(scope, null, null, new MenuSelectionTask(store, menuId, isOwnProfile, label, router, null), 3);
    }

    /**
     * True only when both ends of the transition are tab routes, e.g. "feed" to "search" is true
     * and "feed" to "note/{noteId}" is false.
     */
    public static final boolean isTopLevelPair(KSerializer2 transition) {
        String initialRoute = (String) ((RelayEntry) transition.initialState()).destination.routeInfo.route;
        String targetRoute = (String) ((RelayEntry) transition.targetState()).destination.routeInfo.route;
        Iterable routes = (Iterable) MainScreenKt.topLevelRoutes;
        return CollectionUtils.contains(routes, initialRoute) && CollectionUtils.contains(routes, targetRoute);
    }

    public static final void navigateToTab(AppRouter router, String route) {
        // "wallet" navigates without restoring a tab; every other route navigates first and then
        // restores its tab, in that order.
        if (route.equals("wallet")) {
            router.navigate(new ListItemKey((byte) 2), route);
            return;
        }
        router.navigate(new ListItemKey((byte) 3), route);
        AppRouter.restoreTab(router, route);
    }

    // Uses the last route, or the nearest top-level route below it when that one is a home route.
    public static final String pickStartDestination(ArrayList list) {
        String lastRoute = (String) CollectionUtils.lastItem(list);
        Iterable routes = (Iterable) MainScreenKt.topLevelRoutes;
        // A last route that is already a tab, e.g. ["dashboard"], is returned unchanged without
        // scanning.
        if (!CollectionUtils.contains(routes, lastRoute)) {
            ListIterator iterator = list.listIterator(list.size());
            Object found;
            do {
                if (!iterator.hasPrevious()) {
                    found = null;
                    break;
                }
                found = iterator.previous();
            } while (!CollectionUtils.contains(routes, (String) found));
            String topLevelRoute = (String) found;
            // The backward scan stops at the first tab route from the end. Example: ["feed",
            // "note/{noteId}"] returns "feed", while ["search", "profile/{pubkey}"] returns
            // "profile/{pubkey}" because "search" is not a home route. With no tab route in the
            // list, found stays null and the last route is returned.
            if (CollectionUtils.contains((Iterable) homeRoutes, topLevelRoute)) {
                return topLevelRoute;
            }
            return lastRoute;
        }
        return lastRoute;
    }
}
