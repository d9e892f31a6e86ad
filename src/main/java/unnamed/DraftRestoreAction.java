/*
 * The restore dialog's pick (ComposerScreens.ComposerContent): ComposerScreens.restoreDraft of the
 * picked draft into the form's nine states. No file held it; written from its caller.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.jaldafen.ui.screens.ComposerDraft;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Implements Function1, so it can be passed wherever a one-argument callback is expected; every
 * field is final and set once by the constructor.
 */
public final class DraftRestoreAction implements Function1 {
    public final ComposerCallbacks callbacks;
    /**
     * The draft the form held when the callback was built; it goes to restoreDraft together with
     * the picked draft.
     */
    public final ComposerDraft current;
    public final ListingViewModel viewModel;
    /**
     * All nine form states share the raw MutableState type, so swapping two in this list or in the
     * call below still compiles but fills the wrong fields.
     */
    public final MutableState title;
    public final MutableState summary;
    public final MutableState body;
    public final MutableState prepTime;
    public final MutableState cookTime;
    public final MutableState servings;
    public final MutableState ingredients;
    public final MutableState directions;
    public final MutableState categories;

    public DraftRestoreAction(ComposerCallbacks callbacks, ComposerDraft current, ListingViewModel viewModel, MutableState title,
            MutableState summary, MutableState body, MutableState prepTime, MutableState cookTime, MutableState servings,
            MutableState ingredients, MutableState directions, MutableState categories) {
        this.callbacks = callbacks;
        this.current = current;
        this.viewModel = viewModel;
        this.title = title;
        this.summary = summary;
        this.body = body;
        this.prepTime = prepTime;
        this.cookTime = cookTime;
        this.servings = servings;
        this.ingredients = ingredients;
        this.directions = directions;
        this.categories = categories;
    }

    @Override
    public final Object invoke(Object picked) {
        // The argument must be a ComposerDraft, or the cast throws ClassCastException; it is
        // passed last, after the captured values.
        ComposerScreens.restoreDraft(this.callbacks, this.current, this.viewModel, this.title, this.summary, this.body,
                this.prepTime, this.cookTime, this.servings, this.ingredients, this.directions, this.categories,
                (ComposerDraft) picked);
        // Unit is returned only because Function1 requires a value.
        return Unit.INSTANCE;
    }
}
