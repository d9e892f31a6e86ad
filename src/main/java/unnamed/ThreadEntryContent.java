/*
 * The body of one thread entry inside its message bubble (FeedThreadLambda variant 1), as a
 * composable lambda over the entry, the thread's profiles by key, its view model, two callbacks
 * and three states. No file held it; it is written from that caller in its plainest working form:
 * the entry's note card (the author's name or short key over the text). The view model, callbacks
 * and states are kept for the fuller entry and not read by this form.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.jaldafen.data.model.FeedThreadEntry;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ThreadEntryContent implements Function2<Object, Object, Object> {
    public final FeedThreadEntry entry;
    public final Map profiles;
    public final NoteThreadViewModel viewModel;
    public final Function1 firstAction;
    public final Function1 secondAction;
    public final State state;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public ThreadEntryContent(FeedThreadEntry entry, Map profiles, NoteThreadViewModel viewModel, Function1 firstAction, Function1 secondAction, State state, MutableState primaryState, MutableState secondaryState) {
        this.entry = entry;
        this.profiles = profiles;
        this.viewModel = viewModel;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.state = state;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Mask 4: the card's modifier takes its default.
            NostrUiKt.NoteCard(entry.getNote(), profiles, null, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
