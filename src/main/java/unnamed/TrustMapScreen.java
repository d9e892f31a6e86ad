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

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.jaldafen.data.model.TrustMap;
import com.jaldafen.data.model.TrustPath;
import com.jaldafen.relay.HavenConfig;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Every constructor argument is kept in a public final field and read only inside a; nothing here
 * changes after construction, so new values need a new instance.
 * Readings of the field types: viewModel is the TrustGraphResolver, navController the NostrService,
 * appContainer the FeedRepository and relayUrlState the profile-picture counts that WotRebuildLoop
 * takes (WotRefreshAction hands them on in that loop's order); dialogController and theme (the
 * code's DialogController and GraphSnapshot, classes no file holds) are only handed on, as Object.
 */
public final class TrustMapScreen implements Function3 {
    public final float bottomPadding;
    public final MutableState nameState;
    public final MutableState showCacheInfoState;
    public final TrustPath trustPath;
    public final long updateTime;
    public final MutableState selectionState;
    public final Map trustScores;
    public final String userPubkey;
    public final TrustFilterState filterState;
    public final RelayStatus scaffoldState;
    public final MutableState itemsState;
    public final MutableState layerState;
    public final MutableState cacheInfoState;
    public final CoroutineScope relayActions;
    public final TrustGraphResolver viewModel;
    public final Context context;
    public final FeedRepository appContainer;
    public final MutableState relayUrlState;
    public final NostrService navController;
    public final boolean loading;
    public final Object dialogController;
    public final String headerTitle;
    public final Function0 onRefresh;
    public final Object theme;
    public final String currentPubkey;
    public final List relays;
    public final Set expandedIds;
    public final boolean showAdvanced;
    public final List layers;
    public final List filters;
    public final Set colors;
    public final FocusManager darkMode;
    public final boolean compact;
    public final boolean groupByCategory;
    public final Function1 onItemClick;
    public final MutableState sortState;
    public final Function1 onSelect;
    public final MutableState countState;
    public final MutableState errorState;
    public final MutableState syncState;
    public final MutableState refreshingState;
    public final MutableState enabledState;
    public final MutableState searchState;
    public final SoftwareKeyboardController focusRequester;
    public final MutableState scoresState;
    public final List groups;
    public final String defaultRelay;
    public final MutableState progressState;
    public final MutableState dismissState;

    /**
     * Copies all 49 arguments into fields as given, with no null checks; trustPath may be null,
     * which a handles when it works out the path length.
     */
    public TrustMapScreen(float bottomPadding, MutableState nameState, MutableState showCacheInfoState, TrustPath trustPath, long updateTime, MutableState selectionState, Map trustScores, String userPubkey, TrustFilterState filterState, RelayStatus scaffoldState, MutableState itemsState, MutableState layerState, MutableState cacheInfoState, CoroutineScope relayActions, TrustGraphResolver viewModel, Context context, FeedRepository appContainer, MutableState relayUrlState, NostrService navController, boolean loading, Object dialogController, String headerTitle, Function0 onRefresh, Object theme, String currentPubkey, List relays, Set expandedIds, boolean showAdvanced, List layers, List filters, Set colors, FocusManager darkMode, boolean compact, boolean groupByCategory, Function1 onItemClick, MutableState sortState, Function1 onSelect, MutableState countState, MutableState errorState, MutableState syncState, MutableState refreshingState, MutableState enabledState, MutableState searchState, SoftwareKeyboardController focusRequester, MutableState scoresState, List groups, String defaultRelay, MutableState progressState, MutableState dismissState) {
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
    public final Object invoke(Object boxScopeObj, Object composerObj, Object changedObj) {
        BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) boxScopeObj;
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if ((changed & 6) == 0) {
            changed |= composer.changed(boxScope) ? 4 : 2;
        }
        // All drawing happens only when the R check passes; otherwise the else branch calls only U
        // and no child content is produced.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // Wide layouts reserve room on the right for the side panel
            boolean wide = Float.compare(BoxConstraints.maxWidth(boxScope), 900.0f) >= 0;
            Modifier modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
            float bottomPadding = this.bottomPadding;
            // Only the last padding value is set, from bottomPadding; the same bottomPadding is
            // also handed to TrustListContent, so the layer panel and the list use the same
            // amount.
            PaddingValues contentPadding = Paddings.paddingValues(0.0f, 0.0f, 0.0f, bottomPadding);
            // Runs before the box is set up and receives the same wide flag, so it and the box
            // below switch layouts on the same threshold.
            WebOfTrustScreen.renderLayerPanel(loading, scaffoldState, userPubkey, dialogController, headerTitle, onRefresh, theme, currentPubkey, relays, expandedIds, showAdvanced, layers, filters, colors, selectionState, nameState, navController, trustPath, darkMode, compact, groupByCategory, updateTime, onItemClick, sortState, appContainer, onSelect, itemsState, countState, relayActions, viewModel, errorState, syncState, showCacheInfoState, layerState, refreshingState, fillModifier, contentPadding, wide, composer, 54, 0);
            // The third padding slot is 360 in wide mode and 0 otherwise; on a narrow screen all
            // four values are 0, so the box keeps the full width from the fill modifier.
            Modifier boxModifier = Paddings.padding(SizeKt.fillMaxSize(modifierCompanion, 1.0f), 0.0f, 0.0f, wide ? 360.0f : 0.0f, 0.0f);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(compositeKeyHash));
            BatchWorker.scheduleRecompose(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            // Values read before the render call (layer, scores, refresh state, enabled flag,
            // items, dismissed flag, active filters) are passed to TrustMapLayout.render
            // unchanged.
            TrustMap.Layer layer = (TrustMap.Layer) layerState.getValue();
            Map scores = (Map) scoresState.getValue();
            boolean layerChanged = composer.changed(layerState);
            Object layerSetter = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Caching pattern used throughout: the slot object is reused unless a change check on
            // a captured value returns true or the slot still holds the empty marker ib1.a, in
            // which case a new object is built and stored with l0, so render is not handed a fresh
            // callback on every pass.
            if (layerChanged || layerSetter == empty) {
                layerSetter = new StateSetter(layerState, (byte) 9);
                composer.updateRememberedValue(layerSetter);
            }
            Function1 onLayerChange = (Function1) layerSetter;
            RefreshState refreshState = (RefreshState) cacheInfoState.getValue();
            // Uses the non-short-circuit |, so every check is evaluated even after one returns
            // true. Any value added to the action's constructor needs a matching check here, or
            // the cached action keeps the old value.
            boolean refreshChanged = composer.changed(cacheInfoState) | composer.changedInstance(relayActions) | composer.changedInstance(viewModel) | composer.changedInstance(context) | composer.changedInstance(appContainer) | composer.changed(relayUrlState) | composer.changedInstance(navController);
            Object refreshSlot = composer.rememberedValue();
            if (refreshChanged || refreshSlot == empty) {
                refreshSlot = new WotRefreshAction(relayActions, cacheInfoState, viewModel, navController, userPubkey, context, appContainer, relayUrlState, (byte) 0);
                composer.updateRememberedValue(refreshSlot);
            }
            Function0 refreshAction = (Function0) refreshSlot;
            boolean enabled = (Boolean) enabledState.getValue();
            // The search action captures exactly these five values, and each one is checked here.
            boolean searchChanged = composer.changed(enabledState) | composer.changed(searchState) | composer.changedInstance(darkMode) | composer.changed(focusRequester) | composer.changed(nameState);
            Object searchSlot = composer.rememberedValue();
            if (searchChanged || searchSlot == empty) {
                searchSlot = new BranchedAction(enabledState, darkMode, focusRequester, searchState, nameState);
                composer.updateRememberedValue(searchSlot);
            }
            Function0 searchAction = (Function0) searchSlot;
            boolean sortChanged = composer.changed(sortState);
            Object sortSlot = composer.rememberedValue();
            if (sortChanged || sortSlot == empty) {
                sortSlot = new StateToggleAction(sortState, (byte) 12);
                composer.updateRememberedValue(sortSlot);
            }
            Function0 sortToggle = (Function0) sortSlot;
            // TrustListContent and TrustHeaderContent objects are built anew on every pass and
            // wrapped by rememberComposableLambda with fixed numbers; unlike the callbacks they have no change check.
            ComposableLambda listContent = ComposableLambdaKt.rememberComposableLambda(1231916650, true, new TrustListContent(searchState, groups, darkMode, focusRequester, loading, enabledState, nameState, navController, itemsState, updateTime, userPubkey, defaultRelay, selectionState, bottomPadding, refreshingState, progressState), composer, 54);
            List items = (List) itemsState.getValue();
            ComposableLambda headerContent = ComposableLambdaKt.rememberComposableLambda(321991028, true, new TrustHeaderContent(headerTitle, currentPubkey, updateTime, selectionState, itemsState, loading, countState, userPubkey), composer, 54);
            boolean dismissed = (Boolean) dismissState.getValue();
            Set activeFilters = filterState.selectedFilters();
            boolean filterChanged = composer.changed(filterState);
            Object toggleSlot = composer.rememberedValue();
            if (filterChanged || toggleSlot == empty) {
                // A bound reference to filterState.toggle taking a TrustMap.Filter; filterState is
                // its only captured value, so that is the only check.
                toggleSlot = new FilterToggleRef(1, filterState, TrustFilterState.class, "toggle", "toggle(Lcom/jaldafen/data/model/TrustMap$Filter;)V", 0);
                composer.updateRememberedValue(toggleSlot);
            }
            Function1 toggleFilter = (Function1) toggleSlot;
            // The map model is filterState's matches (the people the selected filters match, null
            // with none selected): a reading; the code reads a mapState that TrustFilterState lacks.
            Set mapModel = (Set) filterState.matches.getValue();
            TrustMapLayout.render(layer, scores, trustScores, onLayerChange, refreshState, refreshAction, enabled, searchAction, sortToggle, (Function2) listContent, items, (Function2) headerContent, dismissed, groupByCategory, activeFilters, toggleFilter, mapModel, scaffoldState, composer, 805306368, 0);
            composer.endNode();
            // The floating button shows only when no name is set and both refreshingState and
            // sortState are false; a non-null name hides it whatever the other two hold. Its
            // action captures nameState and showCacheInfoState.
            if ((String) nameState.getValue() == null && !(Boolean) refreshingState.getValue() && !(Boolean) sortState.getValue()) {
                composer.startReplaceGroup(659947617);
                boolean infoChanged = composer.changed(nameState) | composer.changed(showCacheInfoState);
                Object infoSlot = composer.rememberedValue();
                if (infoChanged || infoSlot == empty) {
                    infoSlot = new PairStateAction(nameState, showCacheInfoState, (byte) 10);
                    composer.updateRememberedValue(infoSlot);
                }
                StatComponents.PostButton((Function0) infoSlot, Paddings.padding(boxScope.align(modifierCompanion, Alignment.Companion.getBottomEnd()), 0.0f, 0.0f, 20.0f, FloatingRowLift.floatingRowHeight()), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1016258541);
                composer.endReplaceGroup();
            }
            // The unfollow card (ComposeUtils3.UnfollowDialogContent, with the trust path's length and
            // a KeyedStateAction over selectionState) waits in TrustMapScreenWaiting.unfollowCard,
            // as UnfollowDialogContent waits in ComposeUtils3Waiting.
            String cacheAge = null;
            // The panel branch runs only while showCacheInfoState is true; the same holder is
            // captured by the layer select and close callbacks built inside it.
            if ((Boolean) showCacheInfoState.getValue()) {
                composer.startReplaceGroup(-1015853402);
                // cacheLoaded is true once cacheInfoState holds a non-null RefreshState.
                boolean cacheLoaded = (RefreshState) cacheInfoState.getValue() != null;
                boolean loadedChanged = composer.changed(cacheLoaded);
                Object cacheAgeSlot = composer.rememberedValue();
                // The age text is worked out only when cacheLoaded differs from the last pass or
                // the slot is empty, so while the panel stays open with the same cacheLoaded value
                // the text is not recomputed as time passes.
                if (loadedChanged || cacheAgeSlot == empty) {
                    // Age of the on-disk web-of-trust cache file
                    String relayDataDir = ((HavenConfig) appContainer.accountKeys.appState.configFlow.getValue()).getRelayDataDir();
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
                    composer.updateRememberedValue(cacheAge);
                    cacheAgeSlot = cacheAge;
                }
                String lastUpdated = (String) cacheAgeSlot;
                // The badge gets trustScores, whether scoresState holds a map, the current layer,
                // the size of the set zw8.N returns for the sync set and userPubkey, cacheLoaded
                // and the age text.
                ReputationBadge badge = new ReputationBadge(trustScores, (Map) scoresState.getValue() != null, (TrustMap.Layer) layerState.getValue(), SetsKt.plus((Set) syncState.getValue(), userPubkey).size(), cacheLoaded, lastUpdated);
                ComposableLambda panelContent = ComposableLambdaKt.rememberComposableLambda(1450632904, true, new PanelSectionLambda(userPubkey, appContainer, navController, showCacheInfoState, itemsState, nameState, selectionState, (byte) 6), composer, 54);
                boolean layerSelectChanged = composer.changed(itemsState) | composer.changed(layerState) | composer.changed(showCacheInfoState);
                Object layerSelectSlot = composer.rememberedValue();
                if (layerSelectChanged || layerSelectSlot == empty) {
                    layerSelectSlot = new TripleStateAction(itemsState, layerState, showCacheInfoState, (byte) 4);
                    composer.updateRememberedValue(layerSelectSlot);
                }
                Function1 layerSelect = (Function1) layerSelectSlot;
                // A second WotRefreshAction over the same captured values as refreshAction,
                // differing only in its last byte argument, with the same change checks.
                boolean rebuildChanged = composer.changed(cacheInfoState) | composer.changedInstance(relayActions) | composer.changedInstance(viewModel) | composer.changedInstance(context) | composer.changedInstance(appContainer) | composer.changed(relayUrlState) | composer.changedInstance(navController);
                Object rebuildSlot = composer.rememberedValue();
                if (rebuildChanged || rebuildSlot == empty) {
                    rebuildSlot = new WotRefreshAction(relayActions, cacheInfoState, viewModel, navController, userPubkey, context, appContainer, relayUrlState, (byte) 1);
                    composer.updateRememberedValue(rebuildSlot);
                }
                Function0 rebuildAction = (Function0) rebuildSlot;
                boolean closeChanged = composer.changed(showCacheInfoState);
                Object closeSlot = composer.rememberedValue();
                if (closeChanged || closeSlot == empty) {
                    closeSlot = new StateToggleAction(showCacheInfoState, (byte) 13);
                    composer.updateRememberedValue(closeSlot);
                }
                StatComponents.PanelContent(badge, filterState, scaffoldState, (Function2) panelContent, layerSelect, rebuildAction, (Function0) closeSlot, composer, 3080);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1015041357);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
