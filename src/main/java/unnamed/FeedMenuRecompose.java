/*
 * Captures one call of FeedFilterComponents.FeedMenuContent so that it can be replayed. The
 * constructor stores thirty menu values and callbacks plus the caller's changed mask, and invoke
 * hands them back in the same order with the composer it is given. Nothing is recomputed between
 * replays, so each replay draws the menu from the values of the call that built this object.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jaldafen.data.model.FeedLayoutMode;
import com.jaldafen.data.model.FeedMode;
import com.jaldafen.data.model.PollStatusFilter;
import com.jaldafen.data.model.PopularFilter;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of FeedFilterComponents.FeedMenuContent: when its scope is invalidated it
 * runs the menu again with every argument it last ran with, its own changed bit forced as compose
 * does.
 */
public final class FeedMenuRecompose implements Function2 {
    /**
     * The fields follow FeedMenuContent's parameter order one for one, so the constructor, the
     * fields and the replay line can be checked against each other in a single pass.
     */
    private final FeedMode feedMode;
    private final String selectedFeed;
    private final FeedLayoutMode layoutMode;
    private final boolean forceVisible;
    private final boolean firstOption;
    private final boolean secondOption;
    private final boolean thirdOption;
    private final PopularFilter popularFilter;
    private final boolean popularOption;
    private final boolean toggleChecked;
    private final List languages;
    private final ToggleDeleteAction toggleAction;
    private final Function1 onLanguagesChange;
    private final boolean buttonsState;
    private final Function0 onFirstButton;
    private final Function0 onSecondButton;
    private final PollStatusFilter pollFilter;
    private final Function1 onPollFilterChange;
    private final Function1 onModeSelected;
    private final Function0 onDismiss;
    private final Function0 onPrimaryAction;
    private final Function0 onSecondaryAction;
    private final Function0 onTertiaryAction;
    private final Function1 onPopularFilterChange;
    private final Function0 onExtraAction;
    private final StateResetAction resetAction;
    private final Function0 onMenuAction;
    private final int badgeCount;
    private final Function0 onBadgeClick;
    private final boolean badgeHighlighted;
    /**
     * This is the changed mask the menu was called with. Invoke ORs in bit 0 before passing it on,
     * so a stored 6 reaches updateChangedFlags as 7.
     */
    private final int changedFlags;

    /**
     * Each value is kept by reference: the languages list and the callbacks are the caller's own
     * objects, so a later change inside that list shows on the next replay.
     */
    public FeedMenuRecompose(FeedMode feedMode, String selectedFeed, FeedLayoutMode layoutMode,
            boolean forceVisible, boolean firstOption, boolean secondOption, boolean thirdOption,
            PopularFilter popularFilter, boolean popularOption, boolean toggleChecked, List languages,
            ToggleDeleteAction toggleAction, Function1 onLanguagesChange, boolean buttonsState,
            Function0 onFirstButton, Function0 onSecondButton, PollStatusFilter pollFilter,
            Function1 onPollFilterChange, Function1 onModeSelected, Function0 onDismiss, Function0 onPrimaryAction,
            Function0 onSecondaryAction, Function0 onTertiaryAction, Function1 onPopularFilterChange,
            Function0 onExtraAction, StateResetAction resetAction, Function0 onMenuAction, int badgeCount,
            Function0 onBadgeClick, boolean badgeHighlighted, int changedFlags) {
        this.feedMode = feedMode;
        this.selectedFeed = selectedFeed;
        this.layoutMode = layoutMode;
        this.forceVisible = forceVisible;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.popularFilter = popularFilter;
        this.popularOption = popularOption;
        this.toggleChecked = toggleChecked;
        this.languages = languages;
        this.toggleAction = toggleAction;
        this.onLanguagesChange = onLanguagesChange;
        this.buttonsState = buttonsState;
        this.onFirstButton = onFirstButton;
        this.onSecondButton = onSecondButton;
        this.pollFilter = pollFilter;
        this.onPollFilterChange = onPollFilterChange;
        this.onModeSelected = onModeSelected;
        this.onDismiss = onDismiss;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.onPopularFilterChange = onPopularFilterChange;
        this.onExtraAction = onExtraAction;
        this.resetAction = resetAction;
        this.onMenuAction = onMenuAction;
        this.badgeCount = badgeCount;
        this.onBadgeClick = onBadgeClick;
        this.badgeHighlighted = badgeHighlighted;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument, the mask the scope passes, is not read; the stored mask is used
     * instead.
     */
    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        // Nine arguments are Function0, four are Function1 and eight are boolean, many of them
        // side by side, so a swapped pair still compiles but wires a tap or an option to the wrong
        // slot. Match any edit to FeedMenuContent's parameter list here, in the constructor and in
        // the fields.
        FeedFilterComponents.FeedMenuContent(feedMode, selectedFeed, layoutMode, forceVisible, firstOption, secondOption, thirdOption, popularFilter, popularOption, toggleChecked, languages, toggleAction, onLanguagesChange, buttonsState, onFirstButton, onSecondButton, pollFilter, onPollFilterChange, onModeSelected, onDismiss, onPrimaryAction, onSecondaryAction, onTertiaryAction, onPopularFilterChange, onExtraAction, resetAction, onMenuAction, badgeCount, onBadgeClick, badgeHighlighted,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        // A Kotlin Unit-returning lambda seen from Java must return Unit.INSTANCE as its Object
        // result.
        return Unit.INSTANCE;
    }
}
