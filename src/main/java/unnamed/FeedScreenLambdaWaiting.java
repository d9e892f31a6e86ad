/*
 * FeedScreenLambda's case 25 and its constructor, kept out of the build with their lines unchanged: the case is
 * material3's TabRow measure policy (library code that stands in material3 itself) and no file builds it. The
 * placement step it hands to (material3's own placement lambda) waits here as TabRowPlacement. This file is in no
 * build list. Below it wait the kinds that no file builds (1-9, 11-13, 15-19, 22-24, 26) and the default branch, each with the names it
 * waits for.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.ConstraintsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import java.util.List;

final class FeedScreenLambdaWaiting {
    // The constructor that selected case 25.
    /**
     * Tab-row constructor that always selects case 25, putting content in third and the callbacks
     * in first and second, the slots case 25 reads them from.
     */
    public FeedScreenLambda(final ComposableLambdaImpl content, final Function2 tabCallback, final Function3 tabAction) {
        this.caseIndex = (byte) 25;
        this.third = content;
        this.first = tabCallback;
        this.second = tabAction;
    }

    // Case 25, taking the instance's slots and the call's arguments.
    static Object case25(Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        switch (25) {
            case 25: {
                final ComposableLambdaImpl content = (ComposableLambdaImpl) thirdValue;
                final Function2 tabCallback = (Function2) firstValue;
                final Function3 tabAction = (Function3) secondValue;
                final androidx.compose.ui.layout.SubcomposeMeasureScope scope = (androidx.compose.ui.layout.SubcomposeMeasureScope) p1;
                final long constraints = Constraints2.unboxConstraints(p2);
                // The maximum width is split equally between tabs with integer division; 1000 px
                // over 3 tabs gives 333 each, and the leftover 1 px is not assigned to any tab.
                final int edgeWidth = Constraints2.maxWidth(constraints);
                // The tabs' slot key (material3's own TabSlots.Tabs is package-private).
                final List measurables = scope.subcompose("Tabs", (Function2) content);
                final int tabsCount = measurables.size();
                final Ref.IntRef tabWidthRef = new Ref.IntRef();
                // Skipping the division when there are no tabs avoids a divide by zero; the loops
                // below then run zero times.
                if (tabsCount > 0) {
                    tabWidthRef.element = edgeWidth / tabsCount;
                }
                int maxHeight = 0;
                final int size = measurables.size();
                // First pass: the row height is the largest value c returns for the shared tab
                // width across all tabs.
                for (int i = 0; i < size; i++) {
                    final Measurable measurable = (Measurable) measurables.get(i);
                    maxHeight = Math.max(measurable.maxIntrinsicHeight(tabWidthRef.element), maxHeight);
                }
                final int height = maxHeight;
                final List placeables = new ArrayList(measurables.size());
                final int size2 = measurables.size();
                // Second pass measures every tab with width and height both fixed, minimum equal
                // to maximum, so all tabs come out the same size.
                for (int i = 0; i < size2; i++) {
                    final Measurable measurable = (Measurable) measurables.get(i);
                    final int minWidth = tabWidthRef.element;
                    // Negative sizes would make invalid constraints, so fail is called before
                    // create with the rule that was broken.
                    if (minWidth < 0 || height < 0) {
                        throw new IllegalArgumentException("maxWidth must be >= than minWidth,\nmaxHeight must be >= than minHeight,\nminWidth and minHeight must be >= 0");
                    }
                    final long constraintsHash = ConstraintsKt.Constraints(minWidth, minWidth, height, height);
                    placeables.add(Constraints2.measure(measurable, constraintsHash));
                }
                final List contentWidths = new ArrayList(tabsCount);
                // Per-tab indicator geometry in dp: the width is the smaller of r at the row
                // height and the tab width, minus both paddings, with a 24 dp floor. With padding
                // 16 on a 120 dp tab, 80 gives 48 and 40 gives 24. The left edge is i tab widths.
                for (int i = 0; i < tabsCount; i++) {
                    final Measurable measurable = (Measurable) measurables.get(i);
                    final float v = DensityConverter.intPxToDp(scope, Math.min(measurable.maxIntrinsicWidth(height), tabWidthRef.element));
                    // material3's tab text padding, 16 dp on each side.
                    final float hPadding = 16.0f;
                    final float tabWidth = v - hPadding * 2;
                    // The Dp comparison keeps the larger of the two, at least 24 dp.
                    final float contentWidth = Math.max(tabWidth, 24.0f);
                    final float v2 = DensityConverter.intPxToDp(scope, tabWidthRef.element);
                    final float left = v2 * i;
                    final float v3 = DensityConverter.intPxToDp(scope, tabWidthRef.element);
                    final float width = contentWidth;
                    contentWidths.add(TabPositions.of(left, v3, width));
                }
                // TabRowPlacement receives the placeables, callbacks and the geometry computed
                // above and does the placing; nothing is placed in this branch.
                final TabRowPlacement placer = new TabRowPlacement(placeables, scope, tabCallback, tabWidthRef, constraints, height, tabAction, contentWidths, edgeWidth);
                // The row takes the full maximum width and the tallest tab height found in the
                // first pass.
                return scope.layout(edgeWidth, height, MapsKt.emptyMap(), placer);
            }
        }
        return null;
    }

    static final class TabRowPlacement implements Function1 {
    private final List placeables;
    private final SubcomposeMeasureScope scope;
    private final Function2 divider;
    private final Ref.IntRef tabWidth;
    private final long constraints;
    private final int rowHeight;
    private final Function3 indicator;
    private final List tabPositions;
    private final int rowWidth;

    public TabRowPlacement(List placeables, SubcomposeMeasureScope scope, Function2 divider, Ref.IntRef tabWidth, long constraints, int rowHeight,
            Function3 indicator, List tabPositions, int rowWidth) {
        this.placeables = placeables;
        this.scope = scope;
        this.divider = divider;
        this.tabWidth = tabWidth;
        this.constraints = constraints;
        this.rowHeight = rowHeight;
        this.indicator = indicator;
        this.tabPositions = tabPositions;
        this.rowWidth = rowWidth;
    }

    @Override
    public Object invoke(Object placementScope) {
        Placeable.PlacementScope place = (Placeable.PlacementScope) placementScope;
        for (int i = 0; i < placeables.size(); i++) {
            place.placeRelative((Placeable) placeables.get(i), i * tabWidth.element, 0, 0.0F);
        }
        // The row's constraints with the minimum height dropped, so the divider keeps its own height.
        long dividerConstraints = ConstraintsKt.Constraints(Constraints2.getMinWidth(constraints), Constraints2.maxWidth(constraints), 0,
                Constraints2.getMaxHeight(constraints));
        List dividers = scope.subcompose("Divider", divider);
        for (int i = 0; i < dividers.size(); i++) {
            Placeable placeable = Constraints2.measure((Measurable) dividers.get(i), dividerConstraints);
            place.placeRelative(placeable, 0, rowHeight - placeable.getHeight(), 0.0F);
        }
        List indicators = scope.subcompose("Indicator", (Function2) ComposableLambdaKt.composableLambdaInstance(-1227389416, true, new IndicatorContent(indicator, tabPositions)));
        long fixed = ConstraintsKt.Constraints(rowWidth, rowWidth, rowHeight, rowHeight);
        for (int i = 0; i < indicators.size(); i++) {
            place.placeRelative(Constraints2.measure((Measurable) indicators.get(i), fixed), 0, 0, 0.0F);
        }
        return Unit.INSTANCE;
    }

    /** The indicator slot's content: the row's indicator drawn for the tabs' positions. */
    private static final class IndicatorContent implements Function2 {
        private final Function3 indicator;
        private final List tabPositions;

        IndicatorContent(Function3 indicator, List tabPositions) {
            this.indicator = indicator;
            this.tabPositions = tabPositions;
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                indicator.invoke(tabPositions, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
    }

    // FeedScreenLambda kind 1: waits for NoteMenuItem, AppRouter and NostrUiHelpers.noteOptionsMenu. Names no file holds; no file builds this kind.
    static Object case1(FeedScreenLambda self, Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (1) {
            case 1: {
                final NoteMenuItem item = (NoteMenuItem) firstValue;
                final AppRouter appRouter = (AppRouter) secondValue;
                final Function1 onAction = (Function1) thirdValue;
                ((Integer) p2).getClass();
                NostrUiHelpers.noteOptionsMenu(item, appRouter, onAction, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
        }
        return null;
    }

    // FeedScreenLambda kind 2: waits for AppRouter and NostrUiHelpers.resolvePubkeyLink. Names no file holds; no file builds this kind.
    static Object case2(FeedScreenLambda self, Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (2) {
            case 2: {
                final AppRouter appRouter2 = (AppRouter) firstValue;
                final String pubkey = (String) secondValue;
                final ComposableLambdaImpl content = (ComposableLambdaImpl) thirdValue;
                ((Integer) p2).getClass();
                // This branch, case 5 and case 12 pass 433, 385 and 49 to interleaveBits instead
                // of 1; each constant belongs to its callee and changes only that call.
                NostrUiHelpers.resolvePubkeyLink(appRouter2, pubkey, content, (Composer) p1, ComposeSupport.interleaveBits(433));
                return unit;
            }
        }
        return null;
    }

    // FeedScreenLambda kind 3: waits for NostrUiUtils.NoteCard. A composable no file holds; no file builds this kind.
    static Object case3(FeedScreenLambda self, Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (3) {
            case 3: {
                final FeedNote note = (FeedNote) firstValue;
                final FeedProfile profile = (FeedProfile) secondValue;
                final Function0 noteCardActions = (Function0) thirdValue;
                ((Integer) p2).getClass();
                NostrUiUtils.NoteCard(note, profile, noteCardActions, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
        }
        return null;
    }

    // FeedScreenLambda kind 4: waits for VaultUiHelpers3.AddDeviceDialog. A composable no file holds; no file builds this kind.
    static Object case4(FeedScreenLambda self, Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (4) {
            case 4: {
                final String pubkeyHex = (String) firstValue;
                final Function3 onConfirm = (Function3) secondValue;
                final Function0 onDismiss = (Function0) thirdValue;
                ((Integer) p2).getClass();
                VaultUiHelpers3.AddDeviceDialog(pubkeyHex, onConfirm, onDismiss, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
        }
        return null;
    }

    // FeedScreenLambda kind 5: waits for GlanceAppWidgetSupport.BindViewModelContent. A composable no file holds; no file builds this kind.
    static Object case5(FeedScreenLambda self, Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (5) {
            case 5: {
                final Object moduleName = firstValue;
                final Bundle bundle = (Bundle) secondValue;
                final ComposableLambdaImpl content = (ComposableLambdaImpl) thirdValue;
                ((Integer) p2).getClass();
                GlanceAppWidgetSupport.BindViewModelContent(moduleName, bundle, content, (Composer) p1, ComposeSupport.interleaveBits(385));
                return unit;
            }
        }
        return null;
    }

    // FeedScreenLambda kind 6: waits for ScreenFunctions.subtitleStyle. A name no file holds; no file builds this kind.
    static Object case6(FeedScreenLambda self, Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (6) {
            case 6: {
                final ProfileSelectionViewModel vm = (ProfileSelectionViewModel) firstValue;
                final AccountEntry acct = (AccountEntry) secondValue;
                final MutableState isMoving = (MutableState) thirdValue;
                final Composer composer = (Composer) p1;
                final int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The remembered handler is rebuilt only when vm or acct changed or the slot
                    // still holds EMPTY; isMoving is not compared, so a new isMoving alone reuses
                    // the old handler.
                    boolean changed = composer.changedInstance(vm) | composer.changedInstance(acct);
                    Object handler = composer.rememberedValue();
                    if (changed || handler == Composer.Companion.getEmpty()) {
                        // The byte 9 selects the NoteActionHandler behaviour; the new handler is
                        // written back with l0 so later passes find it through O.
                        handler = new NoteActionHandler(vm, acct, isMoving, (byte) 9);
                        composer.updateRememberedValue(handler);
                    }
                    androidx.compose.material3.ButtonKt.TextButton((Function0) handler, null, false, null, null, null, null, null, null, (Function3) ScreenFunctions.subtitleStyle, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        return null;
    }

    // FeedScreenLambda kind 7: waits for FieldItem. A name no file holds; no file builds this kind.
    static Object case7(FeedScreenLambda self, Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (7) {
            case 7: {
                final FieldItem field = (FieldItem) firstValue;
                final String priorityColor = (String) secondValue;
                final Function1 onFieldAction = (Function1) thirdValue;
                ((Integer) p2).getClass();
                FeedUiUtilsKt.renderActionButton(field, priorityColor, onFieldAction, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
        }
        return null;
    }

    // FeedScreenLambda kind 8: waits for MacCodec.FollowCounts. A name no file holds; no file builds this kind.
    static Object case8(FeedScreenLambda self, Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (8) {
            case 8: {
                final Integer following = (Integer) firstValue;
                final Integer followers = (Integer) secondValue;
                final Function1 onTap = (Function1) thirdValue;
                ((Integer) p2).getClass();
                MacCodec.FollowCounts(following, followers, onTap, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
        }
        return null;
    }

    // FeedScreenLambda kind 9: waits for ImageUri and StartForegroundKt.renderFilterGroup. Names no file holds; no file builds this kind.
    static Object case9(FeedScreenLambda self, Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (9) {
            case 9: {
                final ImageUri imageUri = (ImageUri) firstValue;
                final String filterMode = (String) secondValue;
                final Function2 onFilterChange = (Function2) thirdValue;
                ((Integer) p2).getClass();
                StartForegroundKt.renderFilterGroup(imageUri, filterMode, onFilterChange, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
        }
        return null;
    }

    // FeedScreenLambda kind 11: waits for MacCodec.ExportLogsDialog. A name no file holds; no file builds this kind.
    static Object case11(FeedScreenLambda self, Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (11) {
            case 11: {
                final List list = (List) firstValue;
                final Function0 onExport = (Function0) secondValue;
                final Function0 onDismiss = (Function0) thirdValue;
                ((Integer) p2).getClass();
                MacCodec.ExportLogsDialog(list, onExport, onDismiss, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
        }
        return null;
    }

    // FeedScreenLambda kind 12: waits for ComposeHelpers.IconLabelRow. A name no file holds; no file builds this kind.
    static Object case12(FeedScreenLambda self, Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (12) {
            case 12: {
                final ImageVector icon = (ImageVector) firstValue;
                final String label = (String) secondValue;
                final String value = (String) thirdValue;
                ((Integer) p2).getClass();
                ComposeHelpers.IconLabelRow(icon, label, value, (Composer) p1, ComposeSupport.interleaveBits(49));
                return unit;
            }
        }
        return null;
    }

    // FeedScreenLambda kind 13: waits for StringUtils.actionLabel. A name no file holds; no file builds this kind.
    static Object case13(FeedScreenLambda self, Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (13) {
            case 13: {
                final String noteId = (String) firstValue;
                final RelayViewModel feedVm = (RelayViewModel) secondValue;
                final MutableState state = (MutableState) thirdValue;
                final Composer composer = (Composer) p1;
                final int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The toggle is enabled only when a note id exists, but the handler is still
                    // created with a null id; it is rebuilt when noteId (via f) or feedVm changes.
                    final boolean enabled = noteId != null;
                    final boolean changed = composer.changed(noteId) | composer.changedInstance(feedVm);
                    Object handler = composer.rememberedValue();
                    if (changed || handler == Composer.Companion.getEmpty()) {
                        handler = new NoteActionHandler(noteId, feedVm, state, (byte) 13);
                        composer.updateRememberedValue(handler);
                    }
                    androidx.compose.material3.ButtonKt.TextButton((Function0) handler, null, enabled, null, null, null, null, null, null, (Function3) StringUtils.actionLabel, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        return null;
    }

    // FeedScreenLambda kind 15: waits for SaveSlot and SlotHostBase.SaveButton. Names no file holds; no file builds this kind.
    static Object case15(FeedScreenLambda self, Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (15) {
            case 15: {
                final SaveSlot slot = (SaveSlot) firstValue;
                final Function0 onSave = (Function0) secondValue;
                final Modifier modifier = (Modifier) thirdValue;
                ((Integer) p2).getClass();
                SlotHostBase.SaveButton(slot, onSave, modifier, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
        }
        return null;
    }

    // FeedScreenLambda kind 16: waits for DerivedStateKt.ClickableContent. A composable no file holds; no file builds this kind.
    static Object case16(FeedScreenLambda self, Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (16) {
            case 16: {
                final Object item = firstValue;
                final Function0 click = (Function0) secondValue;
                final Function0 longClick = (Function0) thirdValue;
                ((Integer) p2).getClass();
                DerivedStateKt.ClickableContent(item, click, longClick, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
        }
        return null;
    }

    // FeedScreenLambda kind 17: waits for ScrollingLogic's internal toOffset, toFloat and scrollScope and DragScope.a. Library code: compose-foundation's drag step of ScrollingLogic (androidx.compose.foundation.gestures), whose members Java can't reach; no file builds this kind.
    static Object case17(FeedScreenLambda self, Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (17) {
            case 17: {
                final Ref.FloatRef accumulated = (Ref.FloatRef) firstValue;
                final ScrollingLogic logic = (ScrollingLogic) secondValue;
                final DragScope scope = (DragScope) thirdValue;
                // p1 is the total drag so far and accumulated.element what was already consumed, so
                // only the difference is sent; total 30 with 20 consumed dispatches 10.
                final float floatValue = ((Float) p1).floatValue();
                ((Float) p2).floatValue();
                // reverseIfNeeded is applied on the way in and again to the consumed amount, so
                // accumulated stays in the same orientation as p1.
                final long delta = logic.toOffset(logic.reverseIfNeeded(floatValue - accumulated.element));
                final ScrollingLogic target = scope.a;
                final long consumedDelta = target.dispatchScroll(target.scrollScope, delta, 1);
                final float consumed = logic.reverseIfNeeded(logic.toFloat(consumedDelta));
                // Only the amount actually consumed is added, so a partly consumed delta is
                // offered again on the next call as part of the difference.
                accumulated.element += consumed;
                return unit;
            }
        }
        return null;
    }

    // FeedScreenLambda kind 18: waits for SetFactory.DraftField. A name no file holds; no file builds this kind.
    static Object case18(FeedScreenLambda self, Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (18) {
            case 18: {
                final String freq = (String) firstValue;
                final String lastText = (String) secondValue;
                final Function1 onDraftChanged = (Function1) thirdValue;
                ((Integer) p2).getClass();
                SetFactory.DraftField(freq, lastText, onDraftChanged, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
        }
        return null;
    }

    // FeedScreenLambda kind 19: waits for UiUtils.ProfileCard. A composable no file holds; no file builds this kind.
    static Object case19(FeedScreenLambda self, Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (19) {
            case 19: {
                final VouchedPerson card = (VouchedPerson) firstValue;
                final FeedProfile profile = (FeedProfile) secondValue;
                final Function0 makeId = (Function0) thirdValue;
                ((Integer) p2).getClass();
                UiUtils.ProfileCard(card, profile, makeId, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
        }
        return null;
    }

    // FeedScreenLambda kind 21: the restart block of showStatusCard (in ProfileSearchViewsKtWaiting), which alone builds it; waits for StatusModel.
    static Object case21(FeedScreenLambda self, Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (21) {
            case 21: {
                final StatusModel state = (StatusModel) firstValue;
                final AppColors clock = (AppColors) secondValue;
                final Modifier modifier2 = (Modifier) thirdValue;
                ((Integer) p2).getClass();
                ProfileSearchViewsKt.showStatusCard(state, clock, modifier2, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
        }
        return null;
    }

    // FeedScreenLambda kind 22: waits for VaultListControls.HeartbeatControls. A name no file holds; no file builds this kind.
    static Object case22(FeedScreenLambda self, Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (22) {
            case 22: {
                final Function1 onHeartbeat = (Function1) firstValue;
                final Function0 onBurst = (Function0) secondValue;
                final VaultListViewModel vm2 = (VaultListViewModel) thirdValue;
                ((Integer) p2).getClass();
                VaultListControls.HeartbeatControls(onHeartbeat, onBurst, vm2, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
        }
        return null;
    }

    // FeedScreenLambda kind 23: waits for ListScope. A name no file holds; no file builds this kind.
    static Object case23(FeedScreenLambda self, Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (23) {
            case 23: {
                final Function0 onIgnored = (Function0) firstValue;
                final Function2 onItemAction = (Function2) secondValue;
                final ListScope listScope = (ListScope) thirdValue;
                ((Integer) p2).getClass();
                JaldaFenHelpers.ScreenContent(onIgnored, onItemAction, listScope, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
        }
        return null;
    }

    // FeedScreenLambda kind 24: waits for FeedSubscriber. A name no file holds; no file builds this kind.
    static Object case24(FeedScreenLambda self, Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (24) {
            case 24: {
                final FeedSubscriber subscriber = (FeedSubscriber) firstValue;
                final MutableFloatState rotationState = (MutableFloatState) secondValue;
                final MutableFloatState rollState = (MutableFloatState) thirdValue;
                // p1 is the pointer change and p2 a drag offset whose packedValue holds x as float
                // bits in the high 32 bits and y in the low 32 bits.
                final PointerInputChange down = (PointerInputChange) p1;
                final androidx.compose.ui.geometry.Offset change = (androidx.compose.ui.geometry.Offset) p2;
                down.getClass();
                down.consume();
                final float rotation = rotationState.getFloatValue();
                // Horizontal drag turns rotation by pi per full surface width (width is the high
                // half of size): dragging 540 px across a 1080 px surface adds 0.5 times pi, about
                // 1.571.
                rotationState.setFloatValue(rotation + ((Float.intBitsToFloat((int) (change.getPackedValue() >> 32)) / (int) (TapDetectors.sizeOf((PointerInputScope) subscriber) >> 32)) * 3.1415927f));
                final float roll = rollState.getFloatValue();
                // Vertical drag uses the low half of size the same way, but roll is clamped to the
                // range -1.4835298 to 1.4835298, so repeated drags can never push it past those
                // bounds.
                rollState.setFloatValue(kotlin.ranges.RangesKt.coerceIn(roll + ((Float.intBitsToFloat((int) (change.getPackedValue() & 0xFFFFFFFFL)) / (int) (TapDetectors.sizeOf((PointerInputScope) subscriber) & 0xFFFFFFFFL)) * 3.1415927f), -1.4835298f, 1.4835298f));
                return unit;
            }
        }
        return null;
    }

    // FeedScreenLambda kind 26: waits for NodeHolder2. A name no file holds; no file builds this kind.
    static Object case26(FeedScreenLambda self, Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (26) {
            case 26: {
                final Ref.ObjectRef dragOffset = (Ref.ObjectRef) firstValue;
                final NodeHolder2 manager = (NodeHolder2) secondValue;
                final Ref.ObjectRef startPosition = (Ref.ObjectRef) thirdValue;
                final PointerInputChange down = (PointerInputChange) p1;
                final androidx.compose.ui.geometry.Offset change = (androidx.compose.ui.geometry.Offset) p2;
                // dragOffset keeps a running sum of every drag delta, so the handle goes to the
                // start position plus the whole drag, not just the latest step.
                dragOffset.element = Offsets.boxOffset(OffsetMath.plus(((androidx.compose.ui.geometry.Offset) dragOffset.element).getPackedValue(), change.getPackedValue()));
                manager.updateHandle(androidx.compose.foundation.text.Handle.Cursor, OffsetMath.plus(((androidx.compose.ui.geometry.Offset) startPosition.element).getPackedValue(), ((androidx.compose.ui.geometry.Offset) dragOffset.element).getPackedValue()));
                // The change is consumed, and haptic feedback plays, only when the position
                // actually moved; a null haptics skips the feedback.
                if (manager.isPositionChanged(manager.currentPosition())) {
                    down.consume();
                    final HapticFeedback haptics = manager.haptics;
                    if (haptics != null) {
                        tk7.a(haptics, 9);
                    }
                }
                return unit;
            }
        }
        return null;
    }

    // FeedScreenLambda's default branch (the post button: a TextButton with the remembered submit handler), kept out
    // unchanged: no file builds a byte outside 0 to 28 (the builders pass 10, 14, 20, 21 and 28). It waits for PostSubmitHandler.
    static Object caseDefault(FeedScreenLambda self, Object firstValue, Object secondValue, Object thirdValue, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (29) {
            default: {
                // Every case byte not matched above, 29 or any other value, lands here and draws
                // the post button.
                final Function2 onCreatePost = (Function2) firstValue;
                final MutableState text2 = (MutableState) secondValue;
                final MutableState canPost = (MutableState) thirdValue;
                final Composer composer = (Composer) p1;
                final int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    // Only a changed onCreatePost rebuilds the submit handler; text2 and canPost
                    // are passed in at creation but not compared.
                    final boolean changed = composer.changed(onCreatePost);
                    Object handler = composer.rememberedValue();
                    if (changed || handler == Composer.Companion.getEmpty()) {
                        handler = new PostSubmitHandler(onCreatePost, text2, canPost, (byte) 2);
                        composer.updateRememberedValue(handler);
                    }
                    final Function0 action = (Function0) handler;
                    final PaddingValuesImpl margin = (PaddingValuesImpl) androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
                    androidx.compose.material3.ButtonKt.TextButton(action, null, false, null, ButtonColorDefaults.buttonColors(0L, AppColors.ACCENT, 0L, 0L, composer, 0, 13), null, null, null, null, (Function3) ComposableSingletons3KtKt.postLabel, composer, 805306368, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        return null;
    }
}
