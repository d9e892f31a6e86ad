/*
 * Builds the feed header: a row with a feed picker that opens a mode menu and a badge slot, then
 * an animated filter panel, plus the small filter sections and icon buttons that the panel uses.
 * Each composable records which arguments changed as bits in one or more ints. It skips its body
 * when none changed and bit 0 of the caller's flags is clear. Menus keep their open flag in a
 * remembered MutableState that remembered setter objects flip, and the sheet or menu calls read
 * that flag. After each body, an object holding the same arguments is attached to the restart
 * group.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PeopleKt;
import androidx.compose.material.icons.filled.PersonOffKt;
import androidx.compose.material.icons.filled.PublicKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.collections.IntIterator;

import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.os.LocaleList;

import com.jaldafen.data.model.FeedLayoutMode;
import com.jaldafen.data.model.FeedMenuSettings;
import com.jaldafen.data.model.FeedMode;
import com.jaldafen.data.model.PollStatusFilter;
import com.jaldafen.data.model.PopularFilter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract, so it cannot be instantiated and serves only as a holder for the static functions
 * below.
 */
public abstract class FeedFilterComponents {
    /**
     * Emits the header row and the filter panel. Every option, filter and callback is passed
     * straight through to the panel's content object, so a new panel control needs a parameter
     * here, a change slot in one of the three words, and an entry in both FeedMenuPanel and
     * FeedMenuRecompose.
     */
    public static final void FeedMenuContent(FeedMode feedMode, String selectedFeed, FeedLayoutMode layoutMode,
            boolean forceVisible, boolean firstOption, boolean secondOption, boolean thirdOption,
            PopularFilter popularFilter, boolean popularOption, boolean toggleChecked, List languages,
            ToggleDeleteAction toggleAction, Function1 onLanguagesChange, boolean buttonsState,
            Function0 onFirstButton, Function0 onSecondButton, PollStatusFilter pollFilter,
            Function1 onPollFilterChange, Function1 onModeSelected, Function0 onDismiss, Function0 onPrimaryAction,
            Function0 onSecondaryAction, Function0 onTertiaryAction, Function1 onPopularFilterChange,
            Function0 onExtraAction, StateResetAction resetAction, Function0 onMenuAction, int badgeCount,
            Function0 onBadgeClick, boolean badgeHighlighted, Composer composer, int changedFlags) {
        // These getClass calls throw NullPointerException on a null argument before any group is
        // started, so a bad call never leaves a half-open group. toggleAction and resetAction are
        // not in this list.
        feedMode.getClass();
        selectedFeed.getClass();
        layoutMode.getClass();
        popularFilter.getClass();
        languages.getClass();
        onLanguagesChange.getClass();
        onFirstButton.getClass();
        onSecondButton.getClass();
        pollFilter.getClass();
        onPollFilterChange.getClass();
        onModeSelected.getClass();
        onDismiss.getClass();
        onPrimaryAction.getClass();
        onSecondaryAction.getClass();
        onTertiaryAction.getClass();
        onPopularFilterChange.getClass();
        onExtraAction.getClass();
        onMenuAction.getClass();
        onBadgeClick.getClass();
        // Opens the restart group that endRestartGroup closes at the bottom. The two calls must
        // stay paired on both the execute and the skip path.
        composer.startRestartGroup(832191596);
        // Change flags, a few bits per parameter.
        int dirtyHead = changedFlags | (composer.changed(feedMode.ordinal()) ? 4 : 2)
                | (composer.changed(selectedFeed) ? 32 : 16) | (composer.changed(layoutMode.ordinal()) ? 256 : 128)
                | (composer.changed(forceVisible) ? 2048 : 1024);
        // Each parameter owns a three-bit slot starting at bit 1. The slot's low bit (2, 16, 128,
        // ...) means unchanged and the next bit (4, 32, 256, ...) means changed, so ten parameters
        // fill bits 1 to 30 of one int. Only this first word carries the caller's changedFlags;
        // the middle and tail words start from zero.
        int dirtyFirst = dirtyHead | (composer.changed(firstOption) ? 16384 : 8192);
        int dirtySecond = dirtyFirst | (composer.changed(secondOption) ? 131072 : 65536);
        int dirtyThird = dirtySecond | (composer.changed(thirdOption) ? 1048576 : 524288);
        int dirtyFilter = dirtyThird | (composer.changed(popularFilter.ordinal()) ? 8388608 : 4194304);
        int dirtyPopular = dirtyFilter | (composer.changed(popularOption) ? 67108864 : 33554432);
        int dirty = dirtyPopular | (composer.changed(toggleChecked) ? 536870912 : 268435456);
        // Ten more slots in the same layout, for languages through onDismiss. Callback parameters
        // use changedInstance, plain values use changed, and enums are compared by ordinal.
        int dirtyMiddle = (composer.changed(languages) ? 4 : 2) | (composer.changedInstance(toggleAction) ? 32 : 16)
                | (composer.changedInstance(onLanguagesChange) ? 256 : 128) | (composer.changed(buttonsState) ? 2048 : 1024)
                | (composer.changedInstance(onFirstButton) ? 16384 : 8192)
                | (composer.changedInstance(onSecondButton) ? 131072 : 65536)
                | (composer.changed(pollFilter.ordinal()) ? 1048576 : 524288)
                | (composer.changedInstance(onPollFilterChange) ? 8388608 : 4194304)
                | (composer.changedInstance(onModeSelected) ? 67108864 : 33554432)
                | (composer.changedInstance(onDismiss) ? 536870912 : 268435456);
        // Covers the last ten parameters. The onPopularFilterChange test is written inverted, but
        // it still yields 2048 when changed and 1024 when not, the same encoding as the other
        // slots.
        int dirtyTail = (composer.changedInstance(onPrimaryAction) ? 4 : 2)
                | (composer.changedInstance(onSecondaryAction) ? 32 : 16)
                | (composer.changedInstance(onTertiaryAction) ? 256 : 128)
                | (!composer.changedInstance(onPopularFilterChange) ? 1024 : 2048)
                | (composer.changedInstance(onExtraAction) ? 16384 : 8192)
                | (composer.changedInstance(resetAction) ? 131072 : 65536)
                | (composer.changedInstance(onMenuAction) ? 1048576 : 524288)
                | (composer.changed(badgeCount) ? 8388608 : 4194304)
                | (composer.changedInstance(onBadgeClick) ? 67108864 : 33554432)
                | (composer.changed(badgeHighlighted) ? 536870912 : 268435456);
        // The mask 0x12492493 keeps bit 0 and the low "unchanged" bit of all ten slots. The result
        // equals 0x12492492 only when all ten report unchanged and bit 0 is clear. For example, if
        // only badgeCount changed, the tail word sets 8388608 instead of 4194304, the tail
        // comparison fails, and the body runs. With all thirty arguments unchanged, all three
        // comparisons match and skipToEnd runs instead.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378
                || (dirtyMiddle & 0x12492493) != 306783378 || (dirtyTail & 0x12492493) != 306783378, dirty & 1)) {
            // Read once here and handed to the filter panel so that its content uses the same
            // style value.
            AppColors animationClock = (AppColors) composer.consume(ThemeStyles.surfaceStyle);
            // Every rememberedValue call reads the next stored slot in turn. The remembered values
            // in this body must therefore be read in the same order on every pass, or each would
            // get another's object. EMPTY marks a slot filled for the first time.
            Object menuOpenValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (menuOpenValue == empty) {
                menuOpenValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(menuOpenValue);
            }
            MutableState menuOpen = (MutableState) menuOpenValue;
            FeedMenuSettings settings = FeedMenuSettings.INSTANCE;
            // Wraps the stored feed-menu settings in a State so that a change to them can be
            // detected below.
            State storedState = SnapshotStateKt.collectAsState(settings.getStored(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            boolean storedChanged = composer.changed((FeedMenuSettings.Stored) storedState.getValue());
            Object modesValue = composer.rememberedValue();
            // The menu mode list is rebuilt only when the stored settings changed or on the first
            // pass; otherwise the cached list is reused.
            if (storedChanged || modesValue == empty) {
                modesValue = settings.menuModes((FeedMenuSettings.Stored) storedState.getValue());
                composer.updateRememberedValue(modesValue);
            }
            List menuModes = (List) modesValue;
            Alignment.Vertical centerBias = Alignment.Companion.getCenterVertically();
            Modifier.Companion base = Modifier.Companion;
            // The picker row takes weight 1 of the available width, centred vertically, with 12
            // and 8 padding.
            Modifier rowModifier = SizeModifiers.heightIn(Paddings.symmetric(
                    androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.align(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(base, 1.0F, true), Alignment.Companion.getCenterVertically()), 12.0F, 8.0F), 48.0F, Float.NaN);
            Arrangement.Horizontal spacing = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, centerBias, composer, 48);
            // The hash, context and materialized modifier are gathered before endGroup and written
            // to the node after it. Each node in this file follows the same sequence: policy,
            // context, hash, then modifier.
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowContext = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A new node is created only while inserting. Otherwise the existing node's group is
            // skipped and kept, and the setters below refresh it.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each setter writes only when its value differs from the one stored on the node, so
            // an unchanged row does no node work.
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            Function2 setContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setContext, composer, rowContext);
            Integer rowHashBoxed = rowHash;
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setHash, composer, rowHashBoxed);
            // scheduleRecompose sits between the hash and modifier writes here and in each section
            // below; keep it in that position when adding setters.
            BatchWorker.scheduleRecompose(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            MeasurePolicy pickerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int pickerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap pickerContext = composer.getCurrentCompositionLocalMap();
            Modifier pickerMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, pickerPolicy);
            NodeUpdater.set(setContext, composer, pickerContext);
            // The picker box writes its hash through NodeUpdater.set as the row does.
            NodeUpdater.set(setHash, composer, (Integer) pickerHash);
            NodeUpdater.set(setModifier, composer, pickerMaterialized);
            // The "feeds.picker" tag is how the picker is found by tag-based lookup, so renaming
            // it changes what such lookups match.
            Modifier pickerModifier = ClipKt.clip(androidx.compose.ui.platform.TestTagKt.testTag(base, "feeds.picker"),
                    androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
            // Variant 19 of PreferenceSetter acts on menuOpen. It is remembered once, so the click
            // modifier gets the same instance on every pass.
            Object toggleMenu = composer.rememberedValue();
            if (toggleMenu == empty) {
                toggleMenu = new PreferenceSetter(menuOpen, (byte) 19);
                composer.updateRememberedValue(toggleMenu);
            }
            // The picker is exposed with the label "Switch feeds", and tapping it runs the toggle
            // remembered above.
            Modifier clickableModifier = Clickables.clickable(pickerModifier, true, "Switch feeds", null,
                    (Function0) toggleMenu);
            // (dirty & 0xe) == 4 means feedMode's slot reports changed, and (dirty & 0x70) == 32
            // means selectedFeed's does. For example, a new selectedFeed with the same mode gives
            // 0 | 1, so the semantics block is rebuilt with the new pair.
            int keyChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object semanticsBlock = composer.rememberedValue();
            if (keyChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new FeedSelectLambda(feedMode, selectedFeed, (byte) 16);
                composer.updateRememberedValue(semanticsBlock);
            }
            // The row content object receives only feedMode; the selected feed name reaches it
            // only through the semantics block.
            RowKt.Row(androidx.compose.ui.semantics.SemanticsModifierKt.semantics(clickableModifier, false, (Function1) semanticsBlock), spacing, centerBias,
                    (kotlin.jvm.functions.Function3) ComposeUtils2.rememberCallbackHolder(-461850622, new ComposeLambdaDispatcher(feedMode, (byte) 9),
                            composer),
                    composer, 432, 0);
            // The menu's visibility is read from the same remembered flag that the picker toggle
            // flips, and variant 26 is the setter the menu calls to close itself.
            boolean menuShown = (Boolean) menuOpen.getValue();
            Object closeMenu = composer.rememberedValue();
            if (closeMenu == empty) {
                closeMenu = new PreferenceSetter(menuOpen, (byte) 26);
                composer.updateRememberedValue(closeMenu);
            }
            // The change bits of the forwarded arguments are moved into the menu's own slot
            // layout. feedMode's slot (bits 1-3) shifts left 9 into slot 4 (0x1c00).
            // onModeSelected's slot in the middle word shifts right 12 into slot 5 (0xe000).
            // onMenuAction's tail slot shifts right 3 into slot 6 (0x70000). resetAction's tail
            // slot shifts left 3 into slot 7 (0x380000). 0x30 fills slot 2 for closeMenu.
            // Reordering the menu's parameters means recomputing these shifts.
            PaddingFactory.feedModeMenu(menuShown, (Function0) closeMenu, menuModes, feedMode, onModeSelected,
                    onMenuAction, resetAction, composer,
                    dirty << 9 & 0x1c00 | 0x30 | dirtyMiddle >> 12 & 0xe000 | dirtyTail >> 3 & 0x70000
                            | 0x380000 & dirtyTail << 3);
            composer.endNode();
            // A weight-1 spacer-size modifier, so the badge box takes the space left after the
            // picker.
            LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
            MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int badgeHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap badgeContext = composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, badgePolicy);
            NodeUpdater.set(setContext, composer, badgeContext);
            NodeUpdater.set(setHash, composer, (Integer) badgeHash);
            NodeUpdater.set(setModifier, composer, badgeMaterialized);
            // The overlay is shown only for a positive count. With 3 the overlay is emitted; with
            // 0 or a negative count an empty group with another key takes its place. Because the
            // two keys differ, switching between them replaces the group instead of reusing the
            // overlay's slots.
            if (badgeCount > 0) {
                composer.startReplaceGroup(683790209);
                DerivedStateKt.overlay(false,
                        RelayHelpers.applyClickHandler(base, new ComposeActionRenderer((byte) 10)),
                        ComposeUtils2.rememberCallbackHolder(-336260878,
                                new BoundLambda2((byte) 0, badgeCount, onBadgeClick, badgeHighlighted), composer),
                        composer, 390);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-276980585);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The panel shows when forceVisible is true or the collected state reads false. With
            // forceVisible false and the state true, it animates out using the exit spec.
            State hiddenState = DerivedStateKt.collectState(composer);
            // Enter and exit are built from the same spec values, so the panel moves in and out
            // with matching motion.
            FloatUtils.animatedPanel(forceVisible || !(Boolean) hiddenState.getValue(), null,
                    MotionSpecs.enter(MotionSpecs.buildSpec(0.86F, 273.0F, 380), 2),
                    MotionSpecs.exit(MotionSpecs.buildSpec(0.86F, 273.0F, 380), 2), null,
                    ComposeUtils2.rememberCallbackHolder(657765040,
                            new FeedMenuPanel(forceVisible, onDismiss, layoutMode, animationClock, feedMode,
                                    toggleChecked, toggleAction, buttonsState, onFirstButton, onSecondButton,
                                    pollFilter, onPollFilterChange, onPrimaryAction, languages, onLanguagesChange,
                                    onSecondaryAction, onTertiaryAction, popularFilter, onPopularFilterChange,
                                    onExtraAction, popularOption, firstOption, secondOption, thirdOption, (byte) 0),
                            composer),
                    composer, 1572870);
            composer.endNode();
        } else {
            // Nothing changed, so the stored output of this group is kept as it is.
            composer.skipToGroupEnd();
        }
        // A non-null handle means the group can be run again on its own. The listener keeps every
        // argument and the caller's original changedFlags for that rerun.
        ScopeUpdateScope childHandle = composer.endRestartGroup();
        if (childHandle != null) {
            childHandle.updateScope(new FeedMenuRecompose(feedMode, selectedFeed, layoutMode, forceVisible, firstOption,
                    secondOption, thirdOption, popularFilter, popularOption, toggleChecked, languages, toggleAction,
                    onLanguagesChange, buttonsState, onFirstButton, onSecondButton, pollFilter, onPollFilterChange,
                    onModeSelected, onDismiss, onPrimaryAction, onSecondaryAction, onTertiaryAction,
                    onPopularFilterChange, onExtraAction, resetAction, onMenuAction, badgeCount, onBadgeClick,
                    badgeHighlighted, changedFlags));
        }
    }

    // LanguageSection waits in FeedFilterComponentsWaiting.LanguageSection for LanguageListContent and SlotBlock (only its own restart block LanguageSectionRestart calls it).

    /**
     * An icon button whose icon depends on whether the poll filter is ALL. It opens a sheet where
     * the callback receives the chosen filter.
     */
    public static final void PollStatusSection(PollStatusFilter pollFilter, Function1 onPollFilterChange,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(204939905);
        int dirty = changedFlags | (composer.changed(pollFilter.ordinal()) ? 4 : 2)
                | (composer.changedInstance(onPollFilterChange) ? 32 : 16);
        // The same two-slot skip test as the language section: 18 means both arguments are
        // unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppColors animationClock = (AppColors) composer.consume(ThemeStyles.surfaceStyle);
            Object menuOpenValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (menuOpenValue == empty) {
                menuOpenValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(menuOpenValue);
            }
            MutableState menuOpen = (MutableState) menuOpenValue;
            // Only this flag, not the filter itself, reaches the icon content, so two filters
            // other than ALL draw the same icon.
            boolean showsAll = pollFilter == PollStatusFilter.ALL;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxContext = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxContext);
            Integer boxHashBoxed = boxHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxHashBoxed);
            BatchWorker.scheduleRecompose(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, boxMaterialized);
            Object openMenuValue = composer.rememberedValue();
            if (openMenuValue == empty) {
                // Variants 24 and 25 are this section's opening and closing setters on the same
                // remembered flag.
                openMenuValue = new PreferenceSetter(menuOpen, (byte) 24);
                composer.updateRememberedValue(openMenuValue);
            }
            Function0 openMenu = (Function0) openMenuValue;
            Modifier sizeModifier = SizeModifiers.size(base, 32.0F);
            // The semantics block is rebuilt when the filter's ordinal-based slot reports changed.
            int keyChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            if (keyChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new DispatchLambda4(pollFilter, (byte) 24);
                composer.updateRememberedValue(semanticsBlock);
            }
            IconButtonKt.IconButton(openMenu, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(sizeModifier, false, (Function1) semanticsBlock), false, null, null, null, (kotlin.jvm.functions.Function2) ComposeUtils2.rememberCallbackHolder(727581021,
                            new FeedFilterIconContent(showsAll, animationClock, (byte) 7), composer), composer, 1572870, 60);
            boolean menuShown = (Boolean) menuOpen.getValue();
            Object closeMenu = composer.rememberedValue();
            if (closeMenu == empty) {
                closeMenu = new PreferenceSetter(menuOpen, (byte) 25);
                composer.updateRememberedValue(closeMenu);
            }
            // Unlike the language sheet, the content here receives menuOpen itself together with
            // the callback and the current filter.
            ComposeCalls.dropdownMenu(menuShown, (Function0) closeMenu, null, 0L, null, null, null, 0L, 0.0F,
                    (kotlin.jvm.functions.Function3) ComposeUtils2.rememberCallbackHolder(475063990,
                            new ScreenLambda(menuOpen, onPollFilterChange, pollFilter, (byte) 7), composer),
                    composer, 48, 2044);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope childHandle = composer.endRestartGroup();
        if (childHandle != null) {
            childHandle.updateScope(new ComposeSlotLambda2(pollFilter, onPollFilterChange, changedFlags, (byte) 14));
        }
    }

    /**
     * Same structure as the poll section, with the popular filter passed to the icon content and a
     * 40 size instead of 32.
     */
    public static final void PopularFilterSection(PopularFilter popularFilter, Function1 onPopularFilterChange,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(292491295);
        int dirty = changedFlags | (composer.changed(popularFilter.ordinal()) ? 4 : 2)
                | (composer.changedInstance(onPopularFilterChange) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            AppColors animationClock = (AppColors) composer.consume(ThemeStyles.surfaceStyle);
            Object menuOpenValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (menuOpenValue == empty) {
                menuOpenValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(menuOpenValue);
            }
            MutableState menuOpen = (MutableState) menuOpenValue;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxContext = composer.getCurrentCompositionLocalMap();
            Modifier.Companion base = Modifier.Companion;
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxContext);
            Integer boxHashBoxed = boxHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxHashBoxed);
            BatchWorker.scheduleRecompose(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, boxMaterialized);
            Object openMenuValue = composer.rememberedValue();
            if (openMenuValue == empty) {
                // Variant 22 opens and variant 23 closes this sheet.
                openMenuValue = new PreferenceSetter(menuOpen, (byte) 22);
                composer.updateRememberedValue(openMenuValue);
            }
            Function0 openMenu = (Function0) openMenuValue;
            Modifier sizeModifier = SizeModifiers.size(base, 40.0F);
            // Rebuilt only when the popularFilter slot reports changed, keyed by ordinal.
            int keyChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            if (keyChanged != 0 || semanticsBlock == empty) {
                semanticsBlock = new DispatchLambda4(popularFilter, (byte) 23);
                composer.updateRememberedValue(semanticsBlock);
            }
            IconButtonKt.IconButton(openMenu, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(sizeModifier, false, (Function1) semanticsBlock), false, null, null, null, (kotlin.jvm.functions.Function2) ComposeUtils2.rememberCallbackHolder(1286585595,
                            new ComposeSlotLambda2(popularFilter, animationClock, (byte) 12), composer), composer, 1572870, 60);
            boolean menuShown = (Boolean) menuOpen.getValue();
            Object closeMenu = composer.rememberedValue();
            if (closeMenu == empty) {
                closeMenu = new PreferenceSetter(menuOpen, (byte) 23);
                composer.updateRememberedValue(closeMenu);
            }
            // As in the poll section, the sheet content receives the open flag, the callback and
            // the current filter.
            ComposeCalls.dropdownMenu(menuShown, (Function0) closeMenu, null, 0L, null, null, null, 0L, 0.0F,
                    (kotlin.jvm.functions.Function3) ComposeUtils2.rememberCallbackHolder(1125463764,
                            new ScreenLambda(menuOpen, onPopularFilterChange, popularFilter, (byte) 6), composer),
                    composer, 48, 2044);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope childHandle = composer.endRestartGroup();
        if (childHandle != null) {
            // The rerun object uses variant 13, while the icon content above uses the same class
            // with variant 12.
            childHandle.updateScope(new ComposeSlotLambda2(popularFilter, onPopularFilterChange, changedFlags,
                    (byte) 13));
        }
    }

    /**
     * Two icon buttons side by side. Each one draws from the same buttonsState and runs its own
     * callback directly, with no remembered state.
     */
    public static final void ToggleButtonRow(boolean buttonsState, Function0 onFirstButton, Function0 onSecondButton,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(1981457987);
        int dirty = changedFlags | (composer.changed(buttonsState) ? 4 : 2)
                | (composer.changedInstance(onFirstButton) ? 32 : 16)
                | (composer.changedInstance(onSecondButton) ? 256 : 128);
        // 0x93 keeps bit 0 and the unchanged bits of three slots (2, 16, 128). The value 146 means
        // all three arguments are unchanged.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            AppColors animationClock = (AppColors) composer.consume(ThemeStyles.surfaceStyle);
            Modifier.Companion base = Modifier.Companion;
            // dirty >> 3 & 0xe moves onFirstButton's slot (bits 4-6) into the button's first slot,
            // the one for its click callback.
            IconButtonKt.IconButton(onFirstButton, SizeModifiers.size(base, 40.0F), false, null, null, null, (kotlin.jvm.functions.Function2) ComposeUtils2.rememberCallbackHolder(-350369311,
                            new FeedFilterIconContent(buttonsState, animationClock, (byte) 8), composer), composer, dirty >> 3 & 0xe | 0x180030, 60);
            // For the second button the shift is 6, since onSecondButton sits in bits 7-9.
            IconButtonKt.IconButton(onSecondButton, SizeModifiers.size(base, 40.0F), false, null, null, null, (kotlin.jvm.functions.Function2) ComposeUtils2.rememberCallbackHolder(-1316692264,
                            new FeedFilterIconContent(buttonsState, animationClock, (byte) 9), composer), composer, dirty >> 6 & 0xe | 0x180030, 60);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope childHandle = composer.endRestartGroup();
        if (childHandle != null) {
            childHandle.updateScope(new ToggleButtonRowRecompose(buttonsState, onFirstButton, onSecondButton,
                    changedFlags, (byte) 2));
        }
    }

    // ToggleRow waits in FeedFilterComponentsWaiting.ToggleRow for ToggleLambda (only its own restart block ToggleRowRecompose calls it).

    /**
     * Maps each PopularFilter to its icon. An unmatched value calls noBranchMatched and otherwise
     * returns null.
     */
    public static final ImageVector getPopularFilterIcon(PopularFilter popularFilter) {
        switch (popularFilter) {
            case ALL:
                {
                    Icons.Filled filled = Icons.Filled.INSTANCE;
                    return PublicKt.getPublic(filled);
                }
            case FOLLOWS:
                {
                    Icons.Filled filled = Icons.Filled.INSTANCE;
                    return PeopleKt.getPeople(filled);
                }
            case NON_FOLLOWS:
                {
                    Icons.Filled filled = Icons.Filled.INSTANCE;
                    return PersonOffKt.getPersonOff(filled);
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns the user-facing label for each filter. A null filter fails at getClass before the
     * switch runs.
     */
    public static final String getPopularFilterLabel(PopularFilter popularFilter) {
        popularFilter.getClass();
        switch (popularFilter) {
            case ALL:
                return "Everyone";
            case FOLLOWS:
                return "People you follow";
            case NON_FOLLOWS:
                return "People you don't follow";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
