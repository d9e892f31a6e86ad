/*
 * The restart block of ComposerScreens.ComposerContent (kind 0: the article, recipe and video form;
 * 1: the listing composer; 2: the poll composer): runs it again with the same arguments. No file
 * held it; written from its caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposerContentRestarter implements Function2 {
    public final Function0 onBack;
    public final String draftId;
    public final ListingViewModel viewModel;
    public final int changed;
    public final byte kind;

    public ComposerContentRestarter(Function0 onBack, String draftId, ListingViewModel viewModel, int changed, byte kind) {
        this.onBack = onBack;
        this.draftId = draftId;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerScreens.ComposerContent(this.onBack, this.draftId, this.viewModel, (Composer) composerArg,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
