/*
 * Computes the next note filter when a dashboard tab is clicked, then pushes any changes into the
 * view model and hands the chip's filter choice to onFilterSelected (the screen's filter-status
 * action, VaultScreenKt's ContentFilterChipClick). The active tab is worked out from the current
 * state and compared with this handler's scope.
 */
package unnamed;

import com.jaldafen.data.model.VaultContentFilter;
import com.jaldafen.data.model.VaultNoteScope;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Click handler for one of the note-filter tabs on the dashboard.
 */
public final class NoteFilterToggle implements Function0 {
    public final NoteFilterState filterState;
    public final NoteScopeKind scope;
    public final VaultViewModel viewModel;
    public final Function2 preferences;
    public final boolean showRecipes;
    public final RelayFilterChoice onTrueKey;
    public final RelayFilterChoice onFalseKey;

    public NoteFilterToggle(NoteFilterState filterState, NoteScopeKind scope, VaultViewModel viewModel,
            Function2 preferences, boolean showRecipes, RelayFilterChoice onTrueKey,
            RelayFilterChoice onFalseKey) {
        this.filterState = filterState;
        this.scope = scope;
        this.viewModel = viewModel;
        this.preferences = preferences;
        this.showRecipes = showRecipes;
        this.onTrueKey = onTrueKey;
        this.onFalseKey = onFalseKey;
    }

    @Override
    public final Object invoke() {
        // The recipes flag takes priority over the content filter. An ALL state without recipes
        // maps to null, so no tab counts as active.
        VaultContentFilter contentFilter = filterState.contentFilter;
        boolean recipesOnly = filterState.recipesOnly;
        NoteScopeKind currentScope = recipesOnly
                ? NoteScopeKind.RECIPES
                : contentFilter == VaultContentFilter.MINE ? NoteScopeKind.MINE : null;
        // Clicking the active tab goes back to ALL, otherwise the tab's own state is used.
        NoteFilterState next;
        // Example: the state is MINE without recipes and the MINE tab is clicked, so the next
        // state is ALL without recipes.
        if (currentScope == scope) {
            next = new NoteFilterState(VaultContentFilter.ALL, false);
        } else {
            // Ordinal 0 selects MINE without recipes and ordinal 1 selects ALL with recipes. Any
            // other ordinal throws NoWhenBranchMatchedException before anything is updated.
            int ordinal = scope.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                next = new NoteFilterState(VaultContentFilter.ALL, true);
            } else {
                next = new NoteFilterState(VaultContentFilter.MINE, false);
            }
        }
        // Restart the article page only when the recipes flag actually flips.
        if (next.recipesOnly != recipesOnly && viewModel.getNoteScope().getValue() == VaultNoteScope.ARTICLES) {
            // The flow is flipped by negating its current value. The page size is reset to 50 and
            // the debounce job restarted, so the articles load again.
            MutableStateFlow recipesFlow = viewModel.getRecipesOnly();
            recipesFlow.setValue(!(Boolean) recipesFlow.getValue());
            viewModel.setPageLimit(50);
            viewModel.restartDebounceJob();
        }
        // The setter is called only when the content filter changes, which avoids a redundant
        // update.
        if (next.contentFilter != contentFilter) {
            VaultActionsKt.setContentFilter(viewModel, next.contentFilter);
        }
        // The choice depends on showRecipes (whether the chip was selected), not on the clicked tab,
        // and it is always handed over with TRUE.
        RelayFilterChoice choice = showRecipes ? onTrueKey : onFalseKey;
        preferences.invoke(choice, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
