/*
 * The pieces of MainScreenKt.AppContent, and its menu and vault-mode helpers, whose code needs names
 * that no file holds (or files not built yet), moved here unchanged; each piece is named by a
 * one-line note at its place in MainScreenKt, with what holds it. The locals that a piece reads
 * were declared before it in AppContent. In no build list.
 *
 * What the names here stand for, as far as the built files show: AppRouter is navigation-compose's
 * NavHostController (as MainScreenKt now takes it); ListItemKey is ConfigureLambda (its nav options
 * kinds 1, 2, 3, 8, 10 and 11); MenuHandler is MainMenuHandler (the same two constructors);
 * FeedNavigator is DeepLinkHandler (kinds 18, 19 and 20, on the router); the tour effect
 * (DmCatchUpContinuation, FeedTrackingCoroutine kind 0) is now built in AppContent;
 * ActivityLog.unreadState is ActivityLog.pipMode (as AppContent now reads it); the Compose names
 * are the library's, as in AppContent; BackHandlerLocals was LocalOpenHandler.handler, and the
 * hashtag handler's binding (FeedNavigator 18) is built in AppContent; the panels (FeedPanel, RelayStatusBar,
 * SyncBanner, RouteHandler) and the radar (RadarPulse.show) are back in AppContent. RouteSync, TabBarState,
 * TabBarLambda and the composables ColorSet2 and PillMetrics are in no file.
 */
package unnamed;

final class MainScreenKtWaiting {
    // rootEffect is built in MainScreenKt (LambdaDispatch2's kind-only form 28).

    // accountList is built in MainScreenKt (ConfigStore2.ownerNpubFlow, NostrService.profilesFlow, CallbackHolder 24, AccountList2).

    // configEffects is built in MainScreenKt (SuspendLambda2 is RelayActionSuspendLambda, kinds 7 and 8).

    // bindings are built in MainScreenKt (EventFilter.bind: the feed's last-seen time; ToggleTask.attach: back on a tab).

    // tabBar is built in MainScreenKt (TabBarState, TabBarLambda: the tab bar's hiding on scroll).

    // routeSync: waits for PreferenceStore.themeFlow and RouteSync (no file holds them).
    static void routeSync() {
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
    }

    // navActions is built in MainScreenKt (AccountBarActions, DeepLinkHandler 19 and 20, NostrService.npubToHex).

    // chrome: the tab bar (NavTabsKt.NavigationBar, the TabChrome here) is built in AppContent with TabFlagLambda, ComposeClickAction and MenuActionHandler; the rest of this piece waits for ColorPalette2, AppIcons.dashboard/defaultIcon, NavChecks, MenuHandler, AccountPickerOpener, RouteHandler, the nav actions and the account list.
    static void chrome() {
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
                // The bar's side effect and height callback (LambdaDispatch2 29, DensityConverter2 1) are built in MainScreenKt.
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
    }

    // pillBar: waits for PillMetrics and ColorSet2 (no file holds them) and the nav actions.
    static void pillBar() {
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
    }

    // overlay is built in MainScreenKt (VaultScreenUtilsKt.overlay: the toasts).

    // accountPicker is built in MainScreenKt (AccountPickerUi.AccountPickerSheet, MainMenuHandler, ItemAction 29).

    // handleMenuClick and navigateToMenuItem are built in MainScreenKt (the menu items are the account
    // picker's AccountItems: id is npub, label is name; MenuSelectionTask written).
}
