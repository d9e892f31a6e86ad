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
    // The full FeedMenuContent (header row, mode menu, badge overlay and animated panel) waits in FeedFilterComponentsWaiting.FeedMenuContent for PaddingFactory.feedModeMenu, DerivedStateKt.overlay and collectState, MotionSpecs.enter/exit and FeedMenuPanel; FeedMenuContent below is its plainest working form for FeedSettingsScreen.

    /**
     * The feed menu in its plainest form: the mode picker (FeedModePicker.picker, its mode menu
     * picking through onModeSelected), the following/global scope buttons, the poll status section
     * and the popular filter section, emitted in turn into the caller's layout. It takes
     * the full menu's parameters so FeedSettingsScreen calls it unchanged; the ones the sections
     * don't draw are not used here.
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
        composer.startReplaceGroup(832191596);
        FeedModePicker.picker(feedMode, onModeSelected, onMenuAction, resetAction, composer, 0);
        ToggleButtonRow(buttonsState, onFirstButton, onSecondButton, composer, 0);
        PollStatusSection(pollFilter, onPollFilterChange, composer, 0);
        PopularFilterSection(popularFilter, onPopularFilterChange, composer, 0);
        composer.endReplaceGroup();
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
