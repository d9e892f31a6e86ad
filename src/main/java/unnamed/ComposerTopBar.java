/*
 * The composer screen's top bar slot (ComposerScreens.ComposerContent's scaffold): draws
 * ListingComposerKt.ComposerTopBarContent with what the screen holds. No file held it; written from
 * its caller in its plainest form.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.jaldafen.ui.screens.ComposerDraft;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A composable lambda in its (Composer, changed flags) form: the screen builds it with everything
 * the top bar needs, and the scaffold invokes it each time the slot is drawn.
 */
public final class ComposerTopBar implements Function2 {
    public final PostKind2 kind;
    public final ComposerCallbacks callbacks;
    public final Function0 onBack;
    public final ComposerDraft draft;
    public final State coverUri;
    public final MutableState leaveDialog;
    /**
     * Read again on every composition, so the bar's busy state follows publishing while it runs;
     * canPost, by contrast, is fixed when this object is built.
     */
    public final State publishing;
    public final boolean canPost;
    public final AppColors colors;
    public final ListingViewModel viewModel;
    public final MutableState title;
    public final MutableState body;
    public final MutableState summary;
    public final MutableState prepTime;
    public final MutableState cookTime;
    public final MutableState servings;
    public final MutableState ingredients;
    public final MutableState directions;
    public final MutableState categories;

    public ComposerTopBar(PostKind2 kind, ComposerCallbacks callbacks, Function0 onBack, ComposerDraft draft, State coverUri,
            MutableState leaveDialog, State publishing, boolean canPost, AppColors colors, ListingViewModel viewModel,
            MutableState title, MutableState body, MutableState summary, MutableState prepTime, MutableState cookTime,
            MutableState servings, MutableState ingredients, MutableState directions, MutableState categories) {
        this.kind = kind;
        this.callbacks = callbacks;
        this.onBack = onBack;
        this.draft = draft;
        this.coverUri = coverUri;
        this.leaveDialog = leaveDialog;
        this.publishing = publishing;
        this.canPost = canPost;
        this.colors = colors;
        this.viewModel = viewModel;
        this.title = title;
        this.body = body;
        this.summary = summary;
        this.prepTime = prepTime;
        this.cookTime = cookTime;
        this.servings = servings;
        this.ingredients = ingredients;
        this.directions = directions;
        this.categories = categories;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits of changed tell whether the caller's inputs changed; when they report
        // no change (value 2), the composer may skip this group and keep what it drew before.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The fields are copied into final locals so that the back and post lambdas below
            // capture them directly.
            final ComposerCallbacks callbacks = this.callbacks;
            final Function0 onBack = this.onBack;
            final ComposerDraft draft = this.draft;
            final State coverUri = this.coverUri;
            final MutableState leaveDialog = this.leaveDialog;
            final ListingViewModel viewModel = this.viewModel;
            final PostKind2 kind = this.kind;
            // Back does not leave on its own: ComposerScreens.onBackPressed gets the draft, the
            // cover state and the leave-dialog state, and decides between leaving and asking.
            Function0 back = () -> {
                ComposerScreens.onBackPressed(callbacks, onBack, draft, coverUri, leaveDialog);
                return Unit.INSTANCE;
            };
            final MutableState title = this.title;
            final MutableState summary = this.summary;
            final MutableState body = this.body;
            final MutableState prepTime = this.prepTime;
            final MutableState cookTime = this.cookTime;
            final MutableState servings = this.servings;
            final MutableState ingredients = this.ingredients;
            final MutableState directions = this.directions;
            // Once posted, the host drops the draft and the composer leaves.
            Function0 done = () -> {
                // callbacks may be null; leaving through onBack still happens in that case.
                if (callbacks != null) {
                    callbacks.onPostSuccess();
                }
                onBack.invoke();
                return Unit.INSTANCE;
            };
            // The states are read when the post button is pressed, not when this composition runs,
            // so the text published is whatever the fields hold at that moment.
            Function0 post = () -> {
                viewModel.publishPost(kind, (String) title.getValue(), (String) summary.getValue(), (String) body.getValue(),
                        (String) prepTime.getValue(), (String) cookTime.getValue(), (String) servings.getValue(),
                        (String) ingredients.getValue(), (String) directions.getValue(), done);
                return Unit.INSTANCE;
            };
            // Comparing with Boolean.TRUE counts a null publishing value as not busy, so no
            // unboxing of null happens here.
            boolean busy = Boolean.TRUE.equals(this.publishing.getValue());
            // The post action is enabled only when posting is allowed and nothing is publishing;
            // for example, canPost true with publishing true gives a disabled button that shows
            // busy.
            ListingComposerKt.ComposerTopBarContent(kind.label, this.canPost && !busy, busy, back, post, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
