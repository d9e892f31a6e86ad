/*
 * Draws the web-of-trust map screen from many state holders, callbacks and plain values, all fixed
 * when the object is built. Each call to a first runs WebOfTrustScreen.renderLayerPanel over the
 * full area. It then sets up a box that TrustMapLayout.render fills with the map, list and header
 * content, and then adds a floating button, UnfollowDialogContent and, while showCacheInfoState is
 * true, a panel describing the cache. Most callbacks passed down are cached objects, rebuilt only
 * when a state holder or service they capture changes, so later passes reuse the same instance.
 * Holders such as layerState, nameState and showCacheInfoState are both read here and captured by
 * those callbacks.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateUtils;

import com.jaldafen.data.model.TrustMap;
import com.jaldafen.data.model.TrustPath;
import com.jaldafen.relay.HavenConfig;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every constructor argument is kept in a public final field and read only inside a; nothing here
 * changes after construction, so new values need a new instance.
 */
public final class TrustMapScreen implements dw3 {
    public final float bottomPadding;
    public final an6 nameState;
    public final an6 showCacheInfoState;
    public final TrustPath trustPath;
    public final long updateTime;
    public final an6 selectionState;
    public final Map trustScores;
    public final String userPubkey;
    public final TrustFilterState filterState;
    public final RelayStatus scaffoldState;
    public final an6 itemsState;
    public final an6 layerState;
    public final an6 cacheInfoState;
    public final CoroutineScope3 relayActions;
    public final WotRefresher viewModel;
    public final Context context;
    public final FeedViewModel appContainer;
    public final an6 relayUrlState;
    public final bv6 navController;
    public final boolean loading;
    public final DialogController dialogController;
    public final String headerTitle;
    public final mv3 onRefresh;
    public final GraphSnapshot theme;
    public final String currentPubkey;
    public final List relays;
    public final Set expandedIds;
    public final boolean showAdvanced;
    public final List layers;
    public final List filters;
    public final Set colors;
    public final ActivityContext darkMode;
    public final boolean compact;
    public final boolean groupByCategory;
    public final ov3 onItemClick;
    public final an6 sortState;
    public final ov3 onSelect;
    public final an6 countState;
    public final an6 errorState;
    public final an6 syncState;
    public final an6 refreshingState;
    public final an6 enabledState;
    public final an6 searchState;
    public final e79 focusRequester;
    public final an6 scoresState;
    public final List groups;
    public final String defaultRelay;
    public final an6 progressState;
    public final an6 dismissState;

    /**
     * Copies all 49 arguments into fields as given, with no null checks; trustPath may be null,
     * which a handles when it works out the path length.
     */
    public TrustMapScreen(float bottomPadding, an6 nameState, an6 showCacheInfoState, TrustPath trustPath, long updateTime, an6 selectionState, Map trustScores, String userPubkey, TrustFilterState filterState, RelayStatus scaffoldState, an6 itemsState, an6 layerState, an6 cacheInfoState, CoroutineScope3 relayActions, WotRefresher viewModel, Context context, FeedViewModel appContainer, an6 relayUrlState, bv6 navController, boolean loading, DialogController dialogController, String headerTitle, mv3 onRefresh, GraphSnapshot theme, String currentPubkey, List relays, Set expandedIds, boolean showAdvanced, List layers, List filters, Set colors, ActivityContext darkMode, boolean compact, boolean groupByCategory, ov3 onItemClick, an6 sortState, ov3 onSelect, an6 countState, an6 errorState, an6 syncState, an6 refreshingState, an6 enabledState, an6 searchState, e79 focusRequester, an6 scoresState, List groups, String defaultRelay, an6 progressState, an6 dismissState) {
        this.bottomPadding = bottomPadding;
        this.nameState = nameState;
        this.showCacheInfoState = showCacheInfoState;
        this.trustPath = trustPath;
        this.updateTime = updateTime;
        this.selectionState = selectionState;
        this.trustScores = trustScores;
        this.userPubkey = userPubkey;
        this.filterState = filterState;
        this.scaffoldState = scaffoldState;
        this.itemsState = itemsState;
        this.layerState = layerState;
        this.cacheInfoState = cacheInfoState;
        this.relayActions = relayActions;
        this.viewModel = viewModel;
        this.context = context;
        this.appContainer = appContainer;
        this.relayUrlState = relayUrlState;
        this.navController = navController;
        this.loading = loading;
        this.dialogController = dialogController;
        this.headerTitle = headerTitle;
        this.onRefresh = onRefresh;
        this.theme = theme;
        this.currentPubkey = currentPubkey;
        this.relays = relays;
        this.expandedIds = expandedIds;
        this.showAdvanced = showAdvanced;
        this.layers = layers;
        this.filters = filters;
        this.colors = colors;
        this.darkMode = darkMode;
        this.compact = compact;
        this.groupByCategory = groupByCategory;
        this.onItemClick = onItemClick;
        this.sortState = sortState;
        this.onSelect = onSelect;
        this.countState = countState;
        this.errorState = errorState;
        this.syncState = syncState;
        this.refreshingState = refreshingState;
        this.enabledState = enabledState;
        this.searchState = searchState;
        this.focusRequester = focusRequester;
        this.scoresState = scoresState;
        this.groups = groups;
        this.defaultRelay = defaultRelay;
        this.progressState = progressState;
        this.dismissState = dismissState;
    }

    @Override
    public final Object a(Object boxScopeObj, Object composerObj, Object changedObj) {
        sn0 boxScope = (sn0) boxScopeObj;
        ax3 composer = (ax3) composerObj;
        int changed = (Integer) changedObj;
        if ((changed & 6) == 0) {
            changed |= composer.f(boxScope) ? 4 : 2;
        }
        // All drawing happens only when the R check passes; otherwise the else branch calls only U
        // and no child content is produced.
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            // Wide layouts reserve room on the right for the side panel
            boolean wide = lf2.a(boxScope.c(), 900.0f) >= 0;
            pf6 modifierCompanion = pf6.n;
            sf6 fillModifier = w39.d(modifierCompanion, 1.0f);
            float bottomPadding = this.bottomPadding;
            // Only the last padding value is set, from bottomPadding; the same bottomPadding is
            // also handed to TrustListContent, so the layer panel and the list use the same
            // amount.
            ob7 contentPadding = oy8.i(0.0f, 0.0f, 0.0f, bottomPadding, 7);
            // Runs before the box is set up and receives the same wide flag, so it and the box
            // below switch layouts on the same threshold.
            WebOfTrustScreen.renderLayerPanel(loading, scaffoldState, userPubkey, dialogController, headerTitle, onRefresh, theme, currentPubkey, relays, expandedIds, showAdvanced, layers, filters, colors, selectionState, nameState, navController, trustPath, darkMode, compact, groupByCategory, updateTime, onItemClick, sortState, appContainer, onSelect, itemsState, countState, relayActions, viewModel, errorState, syncState, showCacheInfoState, layerState, refreshingState, fillModifier, contentPadding, wide, composer, 54, 0);
            // The third padding slot is 360 in wide mode and 0 otherwise; on a narrow screen all
            // four values are 0, so the box keeps the full width from the fill modifier.
            sf6 boxModifier = oy8.F(w39.d(modifierCompanion, 1.0f), 0.0f, 0.0f, wide ? 360.0f : 0.0f, 0.0f, 11);
            nr5 measurePolicy = dn0.c(fa.p, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            qi7 localMap = composer.l();
            sf6 materializedModifier = oda.M(composer, boxModifier);
            cb1.c.getClass();
            composer.f0();
            if (composer.S) {
                composer.k(i05.f0);
            } else {
                composer.o0();
            }
            w53.G(fa.R, composer, measurePolicy);
            w53.G(fa.Q, composer, localMap);
            w53.G(fa.S, composer, Integer.valueOf(compositeKeyHash));
            w53.F(composer);
            w53.G(fa.P, composer, materializedModifier);
            // Values read before the render call (layer, scores, refresh state, enabled flag,
            // items, dismissed flag, active filters) are passed to TrustMapLayout.render
            // unchanged.
            TrustMap.Layer layer = (TrustMap.Layer) layerState.getValue();
            Map scores = (Map) scoresState.getValue();
            boolean layerChanged = composer.f(layerState);
            Object layerSetter = composer.O();
            e31 empty = ib1.a;
            // Caching pattern used throughout: the slot object is reused unless a change check on
            // a captured value returns true or the slot still holds the empty marker ib1.a, in
            // which case a new object is built and stored with l0, so render is not handed a fresh
            // callback on every pass.
            if (layerChanged || layerSetter == empty) {
                layerSetter = new StateSetter(layerState, (byte) 9);
                composer.l0(layerSetter);
            }
            ov3 onLayerChange = (ov3) layerSetter;
            RefreshState refreshState = (RefreshState) cacheInfoState.getValue();
            // Uses the non-short-circuit |, so every check is evaluated even after one returns
            // true. Any value added to the action's constructor needs a matching check here, or
            // the cached action keeps the old value.
            boolean refreshChanged = composer.f(cacheInfoState) | composer.h(relayActions) | composer.h(viewModel) | composer.h(context) | composer.h(appContainer) | composer.f(relayUrlState) | composer.h(navController);
            Object refreshSlot = composer.O();
            if (refreshChanged || refreshSlot == empty) {
                refreshSlot = new WotRefreshAction(relayActions, cacheInfoState, viewModel, navController, userPubkey, context, appContainer, relayUrlState, (byte) 0);
                composer.l0(refreshSlot);
            }
            mv3 refreshAction = (mv3) refreshSlot;
            boolean enabled = (Boolean) enabledState.getValue();
            // The search action captures exactly these five values, and each one is checked here.
            boolean searchChanged = composer.f(enabledState) | composer.f(searchState) | composer.h(darkMode) | composer.f(focusRequester) | composer.f(nameState);
            Object searchSlot = composer.O();
            if (searchChanged || searchSlot == empty) {
                searchSlot = new BranchedAction(enabledState, darkMode, focusRequester, searchState, nameState);
                composer.l0(searchSlot);
            }
            mv3 searchAction = (mv3) searchSlot;
            boolean sortChanged = composer.f(sortState);
            Object sortSlot = composer.O();
            if (sortChanged || sortSlot == empty) {
                sortSlot = new StateToggleAction(sortState, (byte) 12);
                composer.l0(sortSlot);
            }
            mv3 sortToggle = (mv3) sortSlot;
            // TrustListContent and TrustHeaderContent objects are built anew on every pass and
            // wrapped by l26.I with fixed numbers; unlike the callbacks they have no change check.
            o61 listContent = l26.I(1231916650, new TrustListContent(searchState, groups, darkMode, focusRequester, loading, enabledState, nameState, navController, itemsState, updateTime, userPubkey, defaultRelay, selectionState, bottomPadding, refreshingState, progressState), composer);
            List items = (List) itemsState.getValue();
            o61 headerContent = l26.I(321991028, new TrustHeaderContent(headerTitle, currentPubkey, updateTime, selectionState, itemsState, loading, countState, userPubkey), composer);
            boolean dismissed = (Boolean) dismissState.getValue();
            Set activeFilters = filterState.activeFilters();
            boolean filterChanged = composer.f(filterState);
            Object toggleSlot = composer.O();
            if (filterChanged || toggleSlot == empty) {
                // A bound reference to filterState.toggle taking a TrustMap.Filter; filterState is
                // its only captured value, so that is the only check.
                toggleSlot = new BoundFunctionReference(1, filterState, TrustFilterState.class, "toggle", "toggle(Lcom/jaldafen/data/model/TrustMap$Filter;)V", 0);
                composer.l0(toggleSlot);
            }
            ov3 toggleFilter = (ov3) toggleSlot;
            // The map model comes from filterState.mapState, not from a field of this class.
            TrustMapViewModel mapModel = (TrustMapViewModel) filterState.mapState.getValue();
            TrustMapLayout.render(layer, scores, trustScores, onLayerChange, refreshState, refreshAction, enabled, searchAction, sortToggle, listContent, items, headerContent, dismissed, groupByCategory, activeFilters, toggleFilter, mapModel, scaffoldState, composer, 805306368);
            composer.p(true);
            // The floating button shows only when no name is set and both refreshingState and
            // sortState are false; a non-null name hides it whatever the other two hold. Its
            // action captures nameState and showCacheInfoState.
            if ((String) nameState.getValue() == null && !(Boolean) refreshingState.getValue() && !(Boolean) sortState.getValue()) {
                composer.b0(659947617);
                boolean infoChanged = composer.f(nameState) | composer.f(showCacheInfoState);
                Object infoSlot = composer.O();
                if (infoChanged || infoSlot == empty) {
                    infoSlot = new PairStateAction(nameState, showCacheInfoState, (byte) 10);
                    composer.l0(infoSlot);
                }
                StatComponents.PostButton((mv3) infoSlot, oy8.F(boxScope.a(modifierCompanion, fa.x), 0.0f, 0.0f, 20.0f, FloatingRowLift.offset(), 3), composer, 0);
                composer.p(false);
            } else {
                composer.b0(-1016258541);
                composer.p(false);
            }
            // The dialog gets name, which may be null, and pathLength, which stays null when
            // trustPath or its getAll list is null and is otherwise the list size, e.g. three
            // entries give 3.
            String name = (String) nameState.getValue();
            String cacheAge = null;
            List<String> all;
            Integer pathLength;
            if (trustPath != null && (all = trustPath.getAll()) != null) {
                pathLength = all.size();
            } else {
                pathLength = null;
            }
            boolean selectionChanged = composer.f(selectionState);
            Object selectionSlot = composer.O();
            if (selectionChanged || selectionSlot == empty) {
                // The callback also captures userPubkey, but only selectionState is checked before
                // reuse.
                selectionSlot = new KeyedStateAction(userPubkey, selectionState, (byte) 1);
                composer.l0(selectionSlot);
            }
            ComposeUtils3.UnfollowDialogContent(name, pathLength, updateTime, (ov3) selectionSlot, oy8.F(gk.B(boxScope.a(modifierCompanion, fa.q), gk.J), 0.0f, 64.0f, 0.0f, 0.0f, 13), composer, 0);
            // The panel branch runs only while showCacheInfoState is true; the same holder is
            // captured by the layer select and close callbacks built inside it.
            if ((Boolean) showCacheInfoState.getValue()) {
                composer.b0(-1015853402);
                // cacheLoaded is true once cacheInfoState holds a non-null RefreshState.
                boolean cacheLoaded = (RefreshState) cacheInfoState.getValue() != null;
                boolean loadedChanged = composer.g(cacheLoaded);
                Object cacheAgeSlot = composer.O();
                // The age text is worked out only when cacheLoaded differs from the last pass or
                // the slot is empty, so while the panel stays open with the same cacheLoaded value
                // the text is not recomputed as time passes.
                if (loadedChanged || cacheAgeSlot == empty) {
                    // Age of the on-disk web-of-trust cache file
                    String relayDataDir = ((HavenConfig) appContainer.relayService.havenSettings.configState.getValue()).getRelayDataDir();
                    // cacheAge stays null when the data directory is null, or when lastModified
                    // returns 0, which java.io.File does for a missing or unreadable file.
                    if (relayDataDir != null) {
                        long lastModified = new File(relayDataDir, "wot_cache.json").lastModified();
                        if (lastModified > 0L) {
                            long now = System.currentTimeMillis();
                            // Ages under one minute read just now; older ones go through DateUtils
                            // with a one-minute minimum resolution, so a file modified 300000 ms
                            // ago gets a minutes-based phrase, not seconds.
                            if (now - lastModified < 60000L) {
                                cacheAge = "just now";
                            } else {
                                cacheAge = DateUtils.getRelativeTimeSpanString(lastModified, now, 60000L).toString();
                            }
                        }
                    }
                    // The result, null included, is stored as the slot value and reused until the
                    // cacheLoaded check next triggers.
                    composer.l0(cacheAge);
                    cacheAgeSlot = cacheAge;
                }
                String lastUpdated = (String) cacheAgeSlot;
                // The badge gets trustScores, whether scoresState holds a map, the current layer,
                // the size of the set zw8.N returns for the sync set and userPubkey, cacheLoaded
                // and the age text.
                ReputationBadge badge = new ReputationBadge(trustScores, (Map) scoresState.getValue() != null, (TrustMap.Layer) layerState.getValue(), zw8.N((Set) syncState.getValue(), userPubkey).size(), cacheLoaded, lastUpdated);
                o61 panelContent = l26.I(1450632904, new PanelSectionLambda(userPubkey, appContainer, navController, showCacheInfoState, itemsState, nameState, selectionState, (byte) 6), composer);
                boolean layerSelectChanged = composer.f(itemsState) | composer.f(layerState) | composer.f(showCacheInfoState);
                Object layerSelectSlot = composer.O();
                if (layerSelectChanged || layerSelectSlot == empty) {
                    layerSelectSlot = new TripleStateAction(itemsState, layerState, showCacheInfoState, (byte) 4);
                    composer.l0(layerSelectSlot);
                }
                ov3 layerSelect = (ov3) layerSelectSlot;
                // A second WotRefreshAction over the same captured values as refreshAction,
                // differing only in its last byte argument, with the same change checks.
                boolean rebuildChanged = composer.f(cacheInfoState) | composer.h(relayActions) | composer.h(viewModel) | composer.h(context) | composer.h(appContainer) | composer.f(relayUrlState) | composer.h(navController);
                Object rebuildSlot = composer.O();
                if (rebuildChanged || rebuildSlot == empty) {
                    rebuildSlot = new WotRefreshAction(relayActions, cacheInfoState, viewModel, navController, userPubkey, context, appContainer, relayUrlState, (byte) 1);
                    composer.l0(rebuildSlot);
                }
                mv3 rebuildAction = (mv3) rebuildSlot;
                boolean closeChanged = composer.f(showCacheInfoState);
                Object closeSlot = composer.O();
                if (closeChanged || closeSlot == empty) {
                    closeSlot = new StateToggleAction(showCacheInfoState, (byte) 13);
                    composer.l0(closeSlot);
                }
                StatComponents.PanelContent(badge, filterState, scaffoldState, panelContent, layerSelect, rebuildAction, (mv3) closeSlot, composer, 3080);
                composer.p(false);
            } else {
                composer.b0(-1015041357);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        return j8a.a;
    }

}
