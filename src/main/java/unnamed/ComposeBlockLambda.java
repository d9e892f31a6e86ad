/*
 * Renders one of several composable blocks, chosen by variant, from the values captured in first,
 * second and third. The switch in a() casts those values and the scope, composer and change-flag
 * arguments to the types each branch needs. Each branch then either emits its content or calls
 * composer.skipToGroupEnd() when composer.shouldExecute says it can be skipped. Lambdas handed to
 * child composables are kept in the composer's slot through rememberedValue() and
 * updateRememberedValue(). They are rebuilt only when a keyed input changes or the slot still holds
 * the empty marker.
 *
 * The class's second piece (ComposeBlockLambda.2: the message requests column, the copy to missing
 * servers row and the trust fold, with a count) stands here as kinds 9, 10 and 11: its kinds 0, 1
 * and 2 collided with this class's and are renumbered (no file builds them). Kinds 0, 1, 4, 7 and
 * the image block wait in ComposeBlockLambdaWaiting.java.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import com.jaldafen.data.model.SearchFilter;
import com.jaldafen.data.model.TrustPath;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

/**
 * Composable content blocks sharing one class; {@code variant} picks the block
 * and {@code first}, {@code second}, {@code third} and {@code count} hold its captured values.
 */
public final class ComposeBlockLambda implements Function3 {
    /**
     * Selects the branch in a(): 2, 3, 5, 6, 8 and 9 to 11 have their own case here; the others wait in
     * ComposeBlockLambdaWaiting.
     */
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    /** The piece's count (kinds 9-11): waiting message requests, missing servers, people outside. */
    public final int count;

    /**
     * Fixes variant 2, the search filter bar. Note that filterState goes into second and clock
     * into third, which is the layout case 2 casts back.
     */
    public ComposeBlockLambda(SearchViewModel viewModel, AppColors clock, State filterState) {
        variant = 2;
        this.first = viewModel;
        this.third = clock;
        this.second = filterState;
        this.count = 0;
    }

    /**
     * The piece's trust fold (kind 11, its former default): the clock goes to second and the
     * expansion state goes to first.
     */
    public ComposeBlockLambda(int info, AppColors client, MutableState content) {
        this.variant = 11;
        this.count = info;
        this.second = client;
        this.first = content;
        this.third = null;
    }

    /**
     * The piece's kinds 9 and 10 (its former 0 and 1). The argument order differs from the
     * three-argument constructor: the second argument goes to first and the third to second.
     */
    public ComposeBlockLambda(int clientCount, Object orBuilder, Object handler, byte type) {
        this.variant = type;
        this.count = clientCount;
        this.first = orBuilder;
        this.second = handler;
        this.third = null;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        int countValue = this.count;
        Modifier modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            // Kinds 0 and 1 wait in ComposeBlockLambdaWaiting.java.
            case 2:
                {
                    SearchViewModel viewModel = (SearchViewModel) first;
                    AppColors clock = (AppColors) third;
                    State filterState = (State) second;
                    RowScope scope = (RowScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // The current filter is read on every pass. The setFilter reference is
                        // rebuilt only when viewModel changes, so a filter change alone reuses it.
                        SearchFilter searchFilter = (SearchFilter) filterState.getValue();
                        boolean h = composer.changedInstance(viewModel);
                        Object setFilter = composer.rememberedValue();
                        if (h || setFilter == empty) {
                            // Wraps a call to SearchViewModel.setSearchFilter on this viewModel, so
                            // picking a filter in the bar writes it back to the view model.
                            setFilter = new CallableDispatcher(1, viewModel, SearchViewModel.class, "setSearchFilter",
                                    "setSearchFilter(Lcom/jaldafen/data/model/SearchFilter;)V", 0, (byte) 4);
                            composer.updateRememberedValue(setFilter);
                        }
                        SearchFilterBarKt.SearchFilterBar(searchFilter, (Function1) (KFunction) setFilter, clock.accent, composer, SearchFilter.$stable);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Iterable authorList = (List) first;
                    Function1 onItemClick = (Function1) second;
                    MutableState menuState = (MutableState) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // Each entry is a Pair: first is the key handed to onItemClick and second is
                        // the label text.
                        for (Pair entry : (Iterable<Pair>) authorList) {
                            Object key = entry.getFirst();
                            String label = (String) entry.getSecond();
                            Function2 text = ComposeUtils2.rememberCallbackHolder(1873004789, new TextLabelLambda(label, (byte) 3), composer);
                            // menuState is captured by the click lambda but is not part of the
                            // change check. Only onItemClick and the entry key decide when it is
                            // rebuilt.
                            boolean changed = composer.changed(onItemClick) | composer.changedInstance(key);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                onClick = new ResetLoadingAction(onItemClick, key, menuState, (byte) 1);
                                composer.updateRememberedValue(onClick);
                            }
                            AndroidMenu_androidKt.DropdownMenuItem(text, (Function0) onClick, null, null, null, false, null, null, null, composer, 6, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 4 waits in ComposeBlockLambdaWaiting.java.
            case 5:
                {
                    Function1 onSelect = (Function1) first;
                    MutableState menuState = (MutableState) second;
                    LayoutMode current = (LayoutMode) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // One menu item per LayoutMode (the code's ViewMode: grid or list). The element built by
                        // OptionCheckLambda receives both the option and the current mode.
                        for (LayoutMode option : (Iterable<LayoutMode>) LayoutMode.getEntries()) {
                            Function2 label = ComposeUtils2.rememberCallbackHolder(-387027590, new OptionLabelLambda(option, (byte) 14), composer);
                            boolean changed = composer.changed(onSelect) | composer.changed(option.ordinal());
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == empty) {
                                // Rebuilt per option ordinal or when onSelect changes. menuState
                                // and the false flag are captured but not checked for changes.
                                onClick = new OptionSelectLambda((byte) 18, onSelect, option, menuState, false);
                                composer.updateRememberedValue(onClick);
                            }
                            AndroidMenu_androidKt.DropdownMenuItem(label, (Function0) onClick, null, (Function2) ComposeUtils2.rememberCallbackHolder(-1004997507, new OptionCheckLambda(option, current, (byte) 2), composer),
                                    null, false, null, null, null, composer, 3078, 500);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    CacheStats stats = (CacheStats) first;
                    MutableState confirmState = (MutableState) second;
                    State clearingState = (State) third;
                    ColumnScope scope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // With no stats only an empty group is opened and closed, so nothing is
                        // shown.
                        if (stats != null) {
                            // Each row pairs a label with a Pair whose first is an item count and
                            // whose second is a byte total.
                            Pair[] rows = new Pair[4];
                            Pair other = stats.other;
                            Pair videoThumbnails = stats.thumbnails;
                            Pair videos = stats.videos;
                            Pair images = stats.images;
                            composer.startReplaceGroup(-463709933);
                            composer.startReplaceGroup(-14952675);
                            rows[0] = new Pair("Images", images);
                            rows[1] = new Pair("Videos", videos);
                            rows[2] = new Pair("Video thumbnails", videoThumbnails);
                            rows[3] = new Pair("Other", other);
                            Iterable iterable = CollectionsKt.listOf(rows);
                            ArrayList list = new ArrayList<>();
                            // Only categories holding at least one item are listed
                            for (Object row : iterable) {
                                if (((Number) ((Pair) ((Pair) row).getSecond()).getFirst()).intValue() > 0) {
                                    list.add(row);
                                }
                            }
                            int size = list.size();
                            int index = 0;
                            while (index < size) {
                                Object element = list.get(index);
                                index++;
                                Pair row = (Pair) element;
                                String label = (String) row.getFirst();
                                Pair counts = (Pair) row.getSecond();
                                // Shows the count and the formatted size joined by " · ". For
                                // example, count 3 with 2048 bytes gives "3", then " · ", then
                                // SyncStatusCard.formatBytes(2048).
                                InfoRowKt.InfoRow(label, String.valueOf(((Number) counts.getFirst()).intValue()) + " \u00b7 "
                                        + SyncStatusCard.formatBytes(((Number) counts.getSecond()).longValue()), composer, 0);
                            }
                            composer.endReplaceGroup();
                            Modifier rowModifier = Paddings.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F);
                            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 0);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            // When composer.getInserting() a new node is created; otherwise
                            // useNode() is called and the existing node is kept.
                            if (composer.getInserting()) {
                                composer.createNode(ComposeUiNode.Companion.getConstructor());
                            } else {
                                composer.useNode();
                            }
                            // Sets the measure policy, the composition locals, the key hash and the
                            // modifier on the node before it is closed by the later endNode().
                            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                            Integer integer = hashCode;
                            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true), composer, 0);
                            // Shown by the button as its busy state, separate from whether it can
                            // be clicked.
                            boolean clearing = (Boolean) clearingState.getValue();
                            // Clearing is possible only when idle and the cache holds any item
                            boolean canClear;
                            if (!(Boolean) clearingState.getValue()) {
                                int imageCount = ((Number) images.getFirst()).intValue();
                                int withVideos = ((Number) videos.getFirst()).intValue() + imageCount;
                                int withThumbnails = ((Number) videoThumbnails.getFirst()).intValue() + withVideos;
                                // The sum uses every category, including those hidden by the
                                // filter above. For example, counts 0, 0, 1 and 0 sum to 1, so the
                                // button is enabled.
                                if (((Number) other.getFirst()).intValue() + withThumbnails != 0) {
                                    canClear = true;
                                } else {
                                    canClear = false;
                                }
                            } else {
                                canClear = false;
                            }
                            boolean f = composer.changed(confirmState);
                            Object onClick = composer.rememberedValue();
                            if (f || onClick == empty) {
                                // The click only goes through a StateSetterLambda built on
                                // confirmState; no clearing is started from this block.
                                onClick = new StateSetterLambda(confirmState, (byte) 24);
                                composer.updateRememberedValue(onClick);
                            }
                            LazyFactory.actionButton("Clear cache", clearing, canClear, (Function0) onClick, composer, 6, 0);
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-463005520);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 7 waits in ComposeBlockLambdaWaiting.java.
            case 8:
                {
                    Function1 nameOf = (Function1) first;
                    String key = (String) second;
                    TrustPath path = (TrustPath) third;
                    LazyItemScope scope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // The display name comes from nameOf called with the key. The count is the
                        // number of the path's bridges (the people you follow who follow the key),
                        // so three of them give a label ending in " · 3".
                        Object name = nameOf.invoke(key);
                        int size = path.getBridges().size();
                        LabelComposables.SectionLabel("People you follow who follow " + name + " \u00b7 " + size, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9: {
                Function0 onClick = (Function0) first;
                AppColors clock = (AppColors) second;
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When bits 1 and 2 of changed are clear, the scope's status is folded in: 4 if
                // composer.changed reports a change, else 2. For example, changed 0 with an
                // unchanged scope becomes 2; 2 & 0x13 is 2, not 18, so the body runs.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                    Arrangement.Vertical arrangement = Arrangements.spacedBy(8.0F, Alignment.Companion.getCenterVertically());
                    Modifier columnModifier = Paddings.symmetric(SizeModifiers.heightIn(SizeKt.fillMaxWidth(ScrollKt.verticalScroll(modifier,
                            ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 1.0F), BoxConstraints.maxHeight(scope), Float.NaN),
                            24.0F, 0.0F);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 54);
                    int compositionHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer hashValue = compositionHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                    Texts.text("No messages from your web yet", null, AppColors.primaryText(), TextUnits.sp(18), null, FontWeight.Companion.getSemiBold(), null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    // A count of 1 gives "1 message request is waiting, from people outside your
                    // web." Any other count, including 0, is written before the plural sentence
                    // and the same ending is appended.
                    Texts.text((countValue == 1 ? "1 message request is waiting" : countValue + " message requests are waiting")
                            .concat(", from people outside your web."), null, AppColors.secondaryText(), TextUnits.sp(14), null, null, null,
                            0L, null, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098);
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null,
                            (Function3) ComposeUtils2.rememberCallbackHolder(2002189759, new RelayLambda(clock, (byte) 7), composer), composer,
                            805306368, 510);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                State copying = (MutableState) first;
                State statuses = (MutableState) second;
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The indicator and the label both read copying, so they switch together: the
                    // spinner pairs with "Copying…", and the copy icon pairs with the count or
                    // retry label.
                    if ((Boolean) copying.getValue()) {
                        composer.startReplaceGroup(2010236305);
                        ProgressIndicators.circular(SizeModifiers.size(modifier, 16.0F), 0L, 1.5F, 0L, 0, 0.0F, composer, 390, 58);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2010353640);
                        IconViews.icon(ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE), null, SizeModifiers.size(modifier, 16.0F), 0L, composer, 432, 8);
                        composer.endReplaceGroup();
                    }
                    SpacerKt.Spacer(SizeModifiers.width(modifier, 8.0F), composer, 0);
                    String string;
                    if ((Boolean) copying.getValue()) {
                        string = "Copying\u2026";
                    } else {
                        Iterable values = (Iterable) ((Map) statuses.getValue()).values();

                        // A failed copy on any server turns the label into a retry
                        Iterator iterator = values.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                // Reached only when no status is a ServerError. A count of 1 gives
                                // "Copy to the missing server"; every other count is written into
                                // "Copy to N missing servers".
                                if (countValue == 1) {
                                    string = "Copy to the missing server";
                                } else {
                                    string = "Copy to " + countValue + " missing servers";
                                }
                                break;
                            }
                            if ((CopyStatus) iterator.next() instanceof ServerError) {
                                string = "Retry";
                                break;
                            }
                        }
                    }
                    Texts.text(string, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                AppColors clock = (AppColors) second;
                MutableState expanded = (MutableState) first;
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    boolean isExpanded = (Boolean) expanded.getValue();
                    // The palette's colour that the fold is drawn in (the code names it the clock's
                    // time; the palette's accent is a reading).
                    long currentTime = clock.accent;
                    boolean stateChanged = composer.changed(expanded);
                    Object remembered = composer.rememberedValue();
                    // The dismiss callback is rebuilt only when composer.changed reports that
                    // expanded changed or when nothing has been stored yet (the empty marker).
                    // Otherwise the stored instance is reused.
                    if (stateChanged || remembered == empty) {
                        remembered = new PollSheetDismiss(expanded, (byte) 13);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    TrustFolds.TrustOutsideFold(this.count, isExpanded, currentTime, onDismiss, null, null, null, composer, 0, 112);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // Kinds 0, 1, 4, 7 and the image block (any other kind) wait in
                // ComposeBlockLambdaWaiting.java.
                return unit;
        }
    }

    /**
     * General constructor used for every variant, with the captured values stored in the order
     * given.
     */
    public ComposeBlockLambda(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.count = 0;
    }
}
