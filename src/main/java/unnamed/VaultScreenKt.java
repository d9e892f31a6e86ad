/*
 * Builds the vault screen from a view model and a feed repository. The main composable turns many
 * view-model holders into observed state objects and caches click handlers, effect objects and
 * lambdas, rebuilding each only when its inputs change. It then passes those states to a top bar,
 * a back-button slot and a content composable. VaultTabs picks which filter chips to draw for the
 * current view mode, and FilterChip and ContentFilterChip build those chips and their cached click
 * objects. showFilterStatus and currentItems read the same holders directly to report the selected
 * tab's items, and namedColor maps a color name to a color value.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.jaldafen.data.model.VaultContentFilter;
import com.jaldafen.data.model.VaultFollowersFilter;
import com.jaldafen.data.model.VaultLikesFilter;
import com.jaldafen.data.model.VaultNoteScope;
import com.jaldafen.data.model.VaultViewMode;
import com.jaldafen.data.model.VaultZapsFilter;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class VaultScreenKt {
    // VaultScreen and showFilterStatus wait in VaultScreenKtWaiting.java for VaultTopBar, VaultContent,
    // FilterController and the view model's holders, names that no file holds.

    /**
     * Draws the chip row for one view mode. Branches are chosen by vaultViewMode's ordinal: 0 uses
     * the content filter and note scope, 1 the likes filter, 2 the zaps filter and 4 the followers
     * filter. Ordinal 3 adds no chips, and any other ordinal throws through mc6.h.
     */
    public static final void VaultTabs(RowScope yh, VaultViewMode vaultViewMode, VaultContentFilter vaultContentFilter, VaultLikesFilter vaultLikesFilter,
            VaultZapsFilter vaultZapsFilter, VaultFollowersFilter vaultFollowersFilter, VaultNoteScope vaultNoteScope, boolean recipesOnly, VaultViewModel vaultViewModel, Function2 onFilterSelected,
            Composer composer, int changedFlags) {
        composer = composer.startRestartGroup(-1694457188);
        int dirty;
        if ((changedFlags & 0x30) == 0) {
            // Enum parameters are compared by ordinal through composer.d, so two values with the
            // same ordinal count as unchanged. The yh parameter gets no flag bits.
            dirty = (composer.changed(vaultViewMode.ordinal()) ? 32 : 16) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(vaultContentFilter.ordinal()) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(vaultLikesFilter.ordinal()) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(vaultZapsFilter.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changed(vaultFollowersFilter.ordinal()) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composer.changed(vaultNoteScope.ordinal()) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= composer.changed(recipesOnly) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changedFlags) == 0) {
            // When bit 0x8000000 is clear, the view model is tested with composer.f; when it is
            // set, with composer.h. Both give 67108864 or 33554432.
            dirty |= ((changedFlags & 0x8000000) == 0 ? composer.changed(vaultViewModel) : composer.changedInstance(vaultViewModel)) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onFilterSelected) ? 536870912 : 268435456;
        }
        // Same pattern as in VaultScreen: 0x12492491 keeps bit 0 and each group's low bit, and
        // 306783376 is those group bits with bit 0 clear.
        if (composer.shouldExecute((0x12492491 & dirty) != 306783376, dirty & 1)) {
            // Chip labels are built from the scope name in lower case. For example, a scope named
            // ARTICLES gives "All articles" and "Your articles".
            String lowerCase = vaultNoteScope.name().toLowerCase(Locale.ROOT);
            int ordinal = vaultViewMode.ordinal();
            switch (ordinal) {
                case 0:
                    {
                        composer.startReplaceGroup(-822588392);
                        // recipesOnly takes effect only when the scope is ARTICLES. In every other
                        // scope the state is built with false.
                        NoteFilterState noteFilterState = new NoteFilterState(vaultContentFilter, vaultNoteScope == VaultNoteScope.ARTICLES && recipesOnly);
                        RelayFilterChoice relayFilterChoice = new RelayFilterChoice(AppIcons.everything, "All ".concat(lowerCase), "No " + lowerCase + " yet", true);
                        RelayFilterChoice relayFilterChoice2 = new RelayFilterChoice(AppIcons.yours, "Your ".concat(lowerCase), "None of your " + lowerCase + " yet", true);
                        // Both content chips receive the "All …" choice as allChoice, next to
                        // their own choice.
                        ContentFilterChip(noteFilterState, vaultViewModel, onFilterSelected, relayFilterChoice, NoteScopeKind.MINE, relayFilterChoice2, "Mine", composer);
                        // The recipes chip exists only for the ARTICLES scope. The other branch
                        // opens and closes an empty group so both paths emit the same group calls.
                        if (vaultNoteScope == VaultNoteScope.ARTICLES) {
                            composer.startReplaceGroup(-821349012);
                            RelayFilterChoice recipesChoice = new RelayFilterChoice(AppIcons.recipes, "Recipes", "No recipes yet", true);
                            ContentFilterChip(noteFilterState, vaultViewModel, onFilterSelected, relayFilterChoice, NoteScopeKind.RECIPES, recipesChoice, "Recipes only", composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-821201018);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                        break;
                    }
                default:
                    {
                        Object empty = Composer.Companion.getEmpty();
                        switch (ordinal) {
                            case 1:
                                {
                                    composer.startReplaceGroup(-821144288);
                                    RelayFilterChoice relayFilterChoice3 = new RelayFilterChoice(AppIcons.received, "Likes received", "No likes yet", true);
                                    // The "Received" chip is selected only for ON_MY_NOTES, and
                                    // the "Given" chip below only for MY_LIKES.
                                    boolean z6 = vaultLikesFilter == VaultLikesFilter.ON_MY_NOTES;
                                    int viewModelBits = dirty & 0xe000000;
                                    // The view model counts as changed when its group equals
                                    // 67108864, or when bit 0x8000000 is set and composer.h
                                    // reports a change.
                                    boolean z7 = viewModelBits == 67108864 || (dirty & 0x8000000) != 0 && composer.changedInstance(vaultViewModel);
                                    Object remembered = composer.rememberedValue();
                                    if (z7 || remembered == empty) {
                                        // The four toggle actions differ only by byte: 0 and 1 for
                                        // the likes chips, and 2 and 3 for the zaps chips.
                                        remembered = new LikesToggleAction(vaultViewModel, (byte) 0);
                                        composer.updateRememberedValue(remembered);
                                    }
                                    FilterChip(onFilterSelected, relayFilterChoice3, "Received", z6, (Function0) remembered, composer);
                                    RelayFilterChoice relayFilterChoice4 = new RelayFilterChoice(AppIcons.given, "Likes given", "No likes given yet", true);
                                    boolean z8 = vaultLikesFilter == VaultLikesFilter.MY_LIKES;
                                    boolean z9 = viewModelBits == 67108864 || (dirty & 0x8000000) != 0 && composer.changedInstance(vaultViewModel);
                                    Object remembered2 = composer.rememberedValue();
                                    if (z9 || remembered2 == empty) {
                                        remembered2 = new LikesToggleAction(vaultViewModel, (byte) 1);
                                        composer.updateRememberedValue(remembered2);
                                    }
                                    FilterChip(onFilterSelected, relayFilterChoice4, "Given", z8, (Function0) remembered2, composer);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 2:
                                {
                                    composer.startReplaceGroup(-820631858);
                                    RelayFilterChoice relayFilterChoice5 = new RelayFilterChoice(AppIcons.received, "Zaps received", "No zaps yet", true);
                                    // Selection here mirrors the likes branch, using
                                    // VaultZapsFilter.ON_MY_NOTES and MY_ZAPS.
                                    boolean z10 = vaultZapsFilter == VaultZapsFilter.ON_MY_NOTES;
                                    int viewModelBits = dirty & 0xe000000;
                                    boolean z11 = viewModelBits == 67108864 || (dirty & 0x8000000) != 0 && composer.changedInstance(vaultViewModel);
                                    Object remembered = composer.rememberedValue();
                                    if (z11 || remembered == empty) {
                                        remembered = new LikesToggleAction(vaultViewModel, (byte) 2);
                                        composer.updateRememberedValue(remembered);
                                    }
                                    FilterChip(onFilterSelected, relayFilterChoice5, "Received", z10, (Function0) remembered, composer);
                                    RelayFilterChoice relayFilterChoice6 = new RelayFilterChoice(AppIcons.given, "Zaps given", "No zaps given yet", true);
                                    boolean z12 = vaultZapsFilter == VaultZapsFilter.MY_ZAPS;
                                    boolean z13 = viewModelBits == 67108864 || (dirty & 0x8000000) != 0 && composer.changedInstance(vaultViewModel);
                                    Object remembered2 = composer.rememberedValue();
                                    if (z13 || remembered2 == empty) {
                                        remembered2 = new LikesToggleAction(vaultViewModel, (byte) 3);
                                        composer.updateRememberedValue(remembered2);
                                    }
                                    FilterChip(onFilterSelected, relayFilterChoice6, "Given", z12, (Function0) remembered2, composer);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 4:
                                {
                                    composer.startReplaceGroup(-819969698);
                                    boolean z14;
                                    // The switch is on only for VaultFollowersFilter.OUTSIDE. All
                                    // other followers filters show it off.
                                    if (vaultFollowersFilter == VaultFollowersFilter.OUTSIDE) {
                                        z14 = true;
                                    } else {
                                        z14 = false;
                                    }
                                    // The followers action is rebuilt when the view model, the
                                    // switch value or onFilterSelected changes. onFilterSelected
                                    // counts as changed when its group (mask 0x70000000) equals
                                    // 536870912.
                                    boolean changed2 = ((dirty & 0xe000000) == 67108864 || (dirty & 0x8000000) != 0 && composer.changedInstance(vaultViewModel))
                                            | composer.changed(z14) | ((dirty & 0x70000000) == 536870912);
                                    Object remembered = composer.rememberedValue();
                                    if (changed2 || remembered == empty) {
                                        remembered = new FollowersSectionAction(vaultViewModel, z14, onFilterSelected);
                                        composer.updateRememberedValue(remembered);
                                    }
                                    FollowersFilterKt.FollowersFilterSwitch(z14, (Function0) remembered, composer, 0);
                                    composer.endReplaceGroup();
                                    break;
                                }
                            case 3:
                                // This mode emits an empty group with no chips.
                                composer.startReplaceGroup(-580617536);
                                composer.endReplaceGroup();
                                break;
                            default:
                                composer.startReplaceGroup(-580724015);
                                composer.endReplaceGroup();
                                throw new NoWhenBranchMatchedException();
                        }
                        break;
                    }
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // As in VaultScreen, the restart object is given the incoming changedFlags.
            restartScope.updateScope(new VaultTabsRestart(yh, vaultViewMode, vaultContentFilter, vaultLikesFilter, vaultZapsFilter, vaultFollowersFilter, vaultNoteScope, recipesOnly, vaultViewModel, onFilterSelected, changedFlags));
        }
    }

    /**
     * The chip draws the choice's icon and the given label. Its click object is rebuilt when
     * onClick, onFilterSelected, the choice or the selected flag changes, so the cached click
     * always sees the current selection.
     */
    public static final void FilterChip(Function2 onFilterSelected, RelayFilterChoice relayFilterChoice, String str, boolean z, Function0 onClick, Composer composer) {
        ImageVector icon = relayFilterChoice.icon;
        boolean changed = composer.changed(onClick) | composer.changed(onFilterSelected) | composer.changed(relayFilterChoice) | composer.changed(z);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new FilterChipClick(onClick, onFilterSelected, relayFilterChoice, z);
            composer.updateRememberedValue(remembered);
        }
        IconFilterChips.iconFilterChip(z, (Function0) remembered, icon, str, null, composer, 0, 16);
    }

    /**
     * Works out whether this chip is selected from the note filter state, then builds a cached
     * NoteFilterToggle. That click receives the selection, this chip's kind and both
     * choices.
     */
    public static final void ContentFilterChip(NoteFilterState noteFilterState, VaultViewModel vaultViewModel, Function2 onFilterSelected, RelayFilterChoice allChoice, NoteScopeKind kind,
            RelayFilterChoice relayFilterChoice, String str, Composer composer) {
        // The chip is selected when the state's current scope kind is this chip's kind
        boolean selected = (noteFilterState.recipesOnly ? NoteScopeKind.RECIPES
                : noteFilterState.contentFilter == VaultContentFilter.MINE ? NoteScopeKind.MINE : null) == kind;
        ImageVector icon = relayFilterChoice.icon;
        boolean changed = composer.changed(noteFilterState) | composer.changedInstance(vaultViewModel) | composer.changed(onFilterSelected) | composer.changed(selected)
                | composer.changed(allChoice) | composer.changed(relayFilterChoice);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            NoteFilterToggle click = new NoteFilterToggle(noteFilterState, kind, vaultViewModel, onFilterSelected, selected, allChoice, relayFilterChoice);
            // The new click is stored before it is assigned to remembered, so the stored object
            // and the one drawn are the same instance.
            composer.updateRememberedValue(click);
            remembered = click;
        }
        IconFilterChips.iconFilterChip(selected, (Function0) remembered, icon, str, null, composer, 0, 16);
    }

    /**
     * Matching is exact and case-sensitive, so "Red" falls to the default j31.f(). A null name
     * throws NullPointerException, because Java's string switch dereferences its argument.
     */
    public static final long namedColor(String str) {
        switch (str) {
            case "orange":
                break;
            case "yellow":
                break;
            case "red":
                return AppColors.ERROR;
            case "green":
                return AppColors.successColor;
            default:
                return AppColors.secondaryText();
        }
        // "orange" and "yellow" share the same color
        return AppColors.WARNING;
    }

    // currentItems waits in VaultScreenKtWaiting.java for VaultViewModel's list holders (no file holds them).
}
