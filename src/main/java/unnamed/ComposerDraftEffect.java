/*
 * The composer's effect keyed on the route's draft id (ComposerScreens.ComposerContent): once, when
 * the composer was opened on a saved draft (the id) and the host keeps drafts, that draft is read
 * from the draft store, its cover and nine fields are put into the form, and the host is told that
 * it is the draft being edited. No file held it; written from its caller. It suspends nowhere.
 */
package unnamed;

import android.net.Uri;

import androidx.compose.runtime.MutableState;
import com.jaldafen.ui.screens.ComposerDraft;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposerDraftEffect implements Function2 {
    public final ComposerCallbacks callbacks;
    public final String draftId;
    public final ListingViewModel viewModel;
    public final MutableState opened;
    public final ComposerDraft current;
    public final MutableState title;
    public final MutableState summary;
    public final MutableState body;
    public final MutableState prepTime;
    public final MutableState cookTime;
    public final MutableState servings;
    public final MutableState ingredients;
    public final MutableState directions;
    public final MutableState categories;

    public ComposerDraftEffect(ComposerCallbacks callbacks, String draftId, ListingViewModel viewModel, MutableState opened,
            ComposerDraft current, MutableState title, MutableState summary, MutableState body, MutableState prepTime,
            MutableState cookTime, MutableState servings, MutableState ingredients, MutableState directions,
            MutableState categories, Object continuation) {
        this.callbacks = callbacks;
        this.draftId = draftId;
        this.viewModel = viewModel;
        this.opened = opened;
        this.current = current;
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
    public final Object invoke(Object scope, Object continuation) {
        if (this.callbacks == null || this.draftId == null || this.draftId.isEmpty() || Boolean.TRUE.equals(this.opened.getValue())) {
            return Unit.INSTANCE;
        }
        this.opened.setValue(Boolean.TRUE);
        List drafts = this.callbacks.savedDrafts(this.viewModel.draftStore);
        for (Object item : drafts) {
            ComposerDraft draft = (ComposerDraft) item;
            if (!this.draftId.equals(draft.id)) {
                continue;
            }
            File cover = this.callbacks.coverFile(draft);
            this.viewModel.coverUriState.setValue(cover != null ? Uri.fromFile(cover) : null);
            this.viewModel.imageMimeType = cover != null ? draft.coverMime : null;
            this.title.setValue(draft.title);
            this.summary.setValue(draft.summary);
            this.body.setValue(draft.body);
            this.prepTime.setValue(draft.prepTime);
            this.cookTime.setValue(draft.cookTime);
            this.servings.setValue(draft.servings);
            this.ingredients.setValue(draft.ingredients);
            this.directions.setValue(draft.directions);
            this.categories.setValue(draft.categories);
            this.callbacks.markOpened(draft);
            break;
        }
        return Unit.INSTANCE;
    }
}
