/*
 * The poll composer's top-bar actions (ComposerContent builds it): the "Post" button of
 * PollComposerParts.pollPostButton for the poll as composed at the given time. The colours, the
 * close option and the picked closing time come along as the caller hands them; the poll already
 * holds its closing time. No file held it; written from its caller.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.jaldafen.data.model.PollDraft;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class BodyContent implements Function3 {
    public final PollDraft poll;
    public final long now;
    public final AppColors colors;
    public final ListingViewModel viewModel;
    public final MutableState closeOptionState;
    public final MutableState customEndState;
    public final Function0 onClose;
    public final State posting;

    public BodyContent(PollDraft poll, long now, AppColors colors, ListingViewModel viewModel, MutableState closeOptionState, MutableState customEndState, Function0 onClose, State posting) {
        this.poll = poll;
        this.now = now;
        this.colors = colors;
        this.viewModel = viewModel;
        this.closeOptionState = closeOptionState;
        this.customEndState = customEndState;
        this.onClose = onClose;
        this.posting = posting;
    }

    /** The RowScope of the bar's actions, the composer and its flags. */
    @Override
    public final Object invoke(Object rowScope, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            PollComposerParts.pollPostButton(poll, now, viewModel, onClose, posting, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
