/*
 * Fills a poll option's semantics with the option label and its selected flag. A vote-count text
 * is added only when showVoteCount is set.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import com.jaldafen.data.model.NIP88Poll;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PollOptionInitializer implements Function1 {
    public final NIP88Poll.Option option;
    public final boolean selected;
    public final boolean showVoteCount;
    public final int voteCount;

    public PollOptionInitializer(NIP88Poll.Option option, boolean selected, boolean showVoteCount, int voteCount) {
        this.option = option;
        this.selected = selected;
        this.showVoteCount = showVoteCount;
        this.voteCount = voteCount;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertyReceiver eventSink2 = (SemanticsPropertyReceiver) receiver;
        eventSink2.getClass();
        SemanticsPropertiesKt.setContentDescription(eventSink2, this.option.getLabel());
        SemanticsPropertiesKt.setSelected(eventSink2, this.selected);
        if (this.showVoteCount) {
            int count = this.voteCount;
            // The singular form is used only for exactly one: 1 gives "1 vote", while 0 gives "0
            // votes" and 3 gives "3 votes".
            SemanticsPropertiesKt.setStateDescription(eventSink2, count == 1 ? "1 vote" : count + " votes");
        }
        return Unit.INSTANCE;
    }
}
