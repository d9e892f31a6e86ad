/*
 * ComposeLambdaDispatcher's kinds that no file builds, kept out of the build with their lines unchanged until
 * the names they wait for are written. Files build kinds 9, 10, 11, 16, 19, 27 and 29 (the default) and, through
 * the MutexImpl constructor, 15; the switch falls to its default for the kinds kept here, as for any unknown kind.
 * Each caseN method takes the instance as self and the call arguments; the constants read before the switch in
 * invoke stand as they are. This file is in no build list.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import kotlin.reflect.KFunction;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.SliderState;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.jaldafen.data.model.EngagementSummary;
import com.jaldafen.data.model.FeedMode;
import com.jaldafen.data.model.MarketListing;
import com.jaldafen.service.CustomEmoji;
import com.jaldafen.widget.GlanceWidgetKt;
import com.jaldafen.widget.VaultSnapshot;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

final class ComposeLambdaDispatcherWaiting {

    // ComposeLambdaDispatcher kind 7: waits for ActionSource, ActionSourceLambda and PaddingFactory, which no file holds. No file builds this kind.
    static Object case7(ComposeLambdaDispatcher self, Object call, Object s1, Object s2) {
        switch (kind) {
            case 7:
                final ActionSource actionSource = (ActionSource) payload;
                ColumnScope columnScope2 = (ColumnScope) call;
                Composer composer5 = (Composer) s1;
                int flags5 = ((Integer) s2).intValue();
                columnScope2.getClass();
                if (composer5.shouldExecute((flags5 & 17) != 16, flags5 & 1)) {
                    // The click lambda is rebuilt only when h returns true for actionSource or the
                    // slot is empty. Recompositions that pass the same source reuse the stored
                    // instance.
                    boolean sourceChanged = composer5.changedInstance(actionSource);
                    Object rememberedClick = composer5.rememberedValue();
                    if (sourceChanged || rememberedClick == marker) {
                        rememberedClick = new ActionSourceLambda(actionSource, (byte) 2);
                        composer5.updateRememberedValue(rememberedClick);
                    }
                    PaddingFactory.c((Function0) rememberedClick, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
        }
        return null;
    }

    // ComposeLambdaDispatcher kind 13: waits for FileListState.g, which no file holds. No file builds this kind.
    static Object case13(ComposeLambdaDispatcher self, Object call, Object s1, Object s2) {
        switch (kind) {
            case 13:
                FileListState fileListState = (FileListState) payload;
                RowScope actionHandler45 = (RowScope) call;
                Composer composer11 = (Composer) s1;
                int flags11 = ((Integer) s2).intValue();
                actionHandler45.getClass();
                if (composer11.shouldExecute((flags11 & 17) != 16, flags11 & 1)) {
                    List files = fileListState.g;
                    boolean hasFailed = false;
                    // The scan stops at the first file whose status is a failed copy
                    // (FailedResult4, as FileItem keeps it). An empty list skips the loop, so the
                    // label stays Copy.
                    if (files == null || !files.isEmpty()) {
                        Iterator fileIterator = files.iterator();
                        while (fileIterator.hasNext()) {
                            if (((FileItem) fileIterator.next()).status instanceof FailedResult4) {
                                hasFailed = true;
                                break;
                            }
                        }
                    }
                    // Any failed file switches the label to Retry. For example, three files with
                    // the second one failed show Retry.
                    String copy = "Copy";
                    if (hasFailed) {
                        copy = "Retry";
                    }
                    Texts.text(copy, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
        }
        return null;
    }

    // ComposeLambdaDispatcher kind 14: waits for ContentHolder, which no file holds. No file builds this kind.
    static Object case14(ComposeLambdaDispatcher self, Object call, Object s1, Object s2) {
        switch (kind) {
            case 14:
                final ContentHolder contentHolder = (ContentHolder) payload;
                LazyItemScope itemScope = (LazyItemScope) call;
                Composer composer12 = (Composer) s1;
                int flags12 = ((Integer) s2).intValue();
                itemScope.getClass();
                if (composer12.shouldExecute((flags12 & 17) != 16, flags12 & 1)) {
                    ComposeSupport.h(contentHolder.a, composer12, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
        }
        return null;
    }

    // ComposeLambdaDispatcher kind 22: waits for ScreenArgs and ScreenContent, which no file holds. No file builds this kind.
    static Object case22(ComposeLambdaDispatcher self, Object call, Object s1, Object s2) {
        switch (kind) {
            case 22:
                final ScreenArgs screenArgs = (ScreenArgs) payload;
                ColumnScope columnScope5 = (ColumnScope) call;
                Composer composer18 = (Composer) s1;
                int flags16 = ((Integer) s2).intValue();
                columnScope5.getClass();
                if (composer18.shouldExecute((flags16 & 17) != 16, flags16 & 1)) {
                    // Hands screenArgs.a to ScreenContent.f. The column scope is only
                    // null-checked.
                    ScreenContent.f(screenArgs.a, composer18, 0);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
        }
        return null;
    }

    // ComposeLambdaDispatcher kind 24: waits for the ApiService package and OptionLabel, which no file holds. No file builds this kind.
    static Object case24(ComposeLambdaDispatcher self, Object call, Object s1, Object s2) {
        switch (kind) {
            case 24:
                final androidx.compose.runtime.MutableLongState parcelableLongState = (androidx.compose.runtime.MutableLongState) payload;
                LazyListScope lazyListScope = (LazyListScope) call;
                Composer composer19 = (Composer) s1;
                int flags18 = ((Integer) s2).intValue();
                lazyListScope.getClass();
                if (composer19.shouldExecute((flags18 & 17) != 16, flags18 & 1)) {
                    ApiService.Companion.getClass();
                    // Emits one chip per value in ApiService.c, in iteration order. A chip is
                    // selected when the state's f() equals its value exactly.
                    Iterator optionIterator = ApiService.c.iterator();
                    while (optionIterator.hasNext()) {
                        long optionValue = ((Number) optionIterator.next()).longValue();
                        boolean selected = parcelableLongState.getLongValue() == optionValue;
                        // The bitwise | makes both f and e run every time, even when the first one
                        // already returns true. The select action is rebuilt when either returns
                        // true or the slot is empty.
                        boolean optionChanged = composer19.changed(parcelableLongState) | composer19.changed(optionValue);
                        Object rememberedSelect = composer19.rememberedValue();
                        if (optionChanged || rememberedSelect == marker) {
                            rememberedSelect = new SelectOptionAction(optionValue, parcelableLongState);
                            composer19.updateRememberedValue(rememberedSelect);
                        }
                        androidx.compose.material3.ChipKt.FilterChip(selected, (Function0) rememberedSelect, ComposableLambdaKt.rememberComposableLambda(1781630623, true, new OptionLabel(optionValue, (byte) 4), composer19, 54), null, false, null, null, null, null, null, null, null, composer19, 384, 0, 4088);
                    }
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
        }
        return null;
    }

    // ComposeLambdaDispatcher kind 16 (NowPlayingScreen's link label) is built in ComposeLambdaDispatcher, MusicTrack read as PlayerTrack.

    // ComposeLambdaDispatcher default (kind 29, StorageBreakdownContent's media rows) is built in ComposeLambdaDispatcher: BreakdownSummary read as StorageSummary, BreakdownEntry as KindStats.

    // ComposeLambdaDispatcher kind 9 (the feed menu's mode button: icon box, then name and chevron): waits for ModifierDefaults.q, a modifier no file holds and whose shape the call doesn't show (ComposeScreens.N is FeedModeIcons.iconFor). Built only by FeedFilterComponents.FeedMenuContent, whose callers are its own restart block and round 4's FeedSettingsScreen.
    static Object case9(ComposeLambdaDispatcher self, Object payload, Object call, Object s1, Object s2) {
        switch (kind) {
            case 9:
                FeedMode feedMode = (FeedMode) payload;
                RowScope actionHandler43 = (RowScope) call;
                Composer composer7 = (Composer) s1;
                int flags7 = ((Integer) s2).intValue();
                actionHandler43.getClass();
                if (composer7.shouldExecute((flags7 & 17) != 16, flags7 & 1)) {
                    // Builds two sibling nodes. The first is a 30-unit icon box, closed by p(true)
                    // before the second opens. The second is a box clipped to a 6-unit corner
                    // shape that holds a row, and the two p(true) calls at the end close that row
                    // and box. Each open must stay matched by a close if content is added.
                    Modifier iconBoxModifier = SizeModifiers.size(dimens, 30.0f);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int compoundKey = Long.hashCode(composer7.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer7.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer7, iconBoxModifier);
                    ComposeUiNode.Companion.getClass();
                    composer7.startReusableNode();
                    // S chooses between k with the shared node constructor and o0. The same choice
                    // is made before each node in this branch.
                    if (composer7.getInserting()) {
                        composer7.createNode(nodeConstructor);
                    } else {
                        composer7.useNode();
                    }
                    // The measure policy, local map, compound key and materialized modifier are
                    // written into the node, in that order, under the MediaUploader keys R, Q, S
                    // and P.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer7, boxPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer7, localMap);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer7, Integer.valueOf(compoundKey));
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer7, materialized);
                    // The icon comes from ComposeScreens.N for this feed mode and is tinted with
                    // AppColors.primaryText() at a size value of 18.
                    ImageVector icon = ComposeScreens.N(feedMode);
                    long iconTint = AppColors.primaryText();
                    IconViews.icon(icon, null, SizeModifiers.size(dimens, 18.0f), iconTint, composer7, 432, 0);
                    composer7.endNode();
                    Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(ModifierDefaults.q(dimens), Shapes.rounded(6.0f));
                    MeasurePolicy boxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compoundKey2 = Long.hashCode(composer7.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer7.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer7, clipped);
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(nodeConstructor);
                    } else {
                        composer7.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer7, boxPolicy2);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer7, localMap2);
                    // In this node the S-key write goes through CompositionHelpers.s instead of
                    // the inline G and F calls used for the first box.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer7, Integer.valueOf(compoundKey2));
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer7, materialized2);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer7, 48);
                    int compoundKey3 = Long.hashCode(composer7.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composer7.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer7, dimens);
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(nodeConstructor);
                    } else {
                        composer7.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer7, rowPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer7, localMap3);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer7, Integer.valueOf(compoundKey3));
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer7, materialized3);
                    // Inside the row: the feed mode's display name at text size 17, then a 2-unit
                    // spacer, a 16-unit chevron icon and a 6-unit spacer.
                    Texts.text(feedMode.getDisplayName(), null, AppColors.primaryText(), TextUnits.sp(17), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 1, 0, null, composer7, 1597440, 24576, 245674);
                    SpacerKt.Spacer(SizeModifiers.width(dimens, 2.0f), composer7, 0);
                    ImageVector chevron = androidx.compose.material.icons.filled.KeyboardArrowDownKt.getKeyboardArrowDown(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long chevronTint = AppColors.primaryText();
                    IconViews.icon(chevron, null, SizeModifiers.size(dimens, 16.0f), chevronTint, composer7, 432, 0);
                    SpacerKt.Spacer(SizeModifiers.width(dimens, 6.0f), composer7, 0);
                    composer7.endNode();
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
        }
        return null;
    }

    // ComposeLambdaDispatcher kind 1 (FeedUiUtilsKt.renderMediaSection inside a column): waits for renderMediaSection, which waits
    // in FeedUiUtilsKtWaiting for v83, a name no file holds. No file builds this kind (round 4's ComposeLambda7 calls
    // renderMediaSection itself).
    static Object case1(ComposeLambdaDispatcher self, Object call, Object s1, Object s2) {
        switch (kind) {
            case 1:
                final MediaCopyViewModel mediaCopyViewModel = (MediaCopyViewModel) payload;
                ColumnScope columnScope = (ColumnScope) call;
                Composer composer = (Composer) s1;
                int flags = ((Integer) s2).intValue();
                // getClass works only as a null check on the scope, which this branch does not
                // otherwise use. The same pattern recurs in the other UI branches.
                columnScope.getClass();
                // Same gate as the other UI branches. For example, flags 18 gives 18 & 17 = 16, so
                // the second argument is false, while flags 2 gives 0 and makes it true. When R
                // returns false, U runs and nothing is emitted.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    FeedUiUtilsKt.renderMediaSection(mediaCopyViewModel, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
        return null;
    }
}
