/*
 * Fills a poll option's event sink with the option label and its selected flag. A vote-count text
 * is added only when showVoteCount is set.
 */
package unnamed;

import com.jaldafen.data.model.NIP88Poll;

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
        EventSink2 eventSink2 = (EventSink2) receiver;
        eventSink2.getClass();
        EventSinkOps.setLabel(eventSink2, this.option.getLabel());
        EventSinkOps.setSelected(eventSink2, this.selected);
        if (this.showVoteCount) {
            int count = this.voteCount;
            // The singular form is used only for exactly one: 1 gives "1 vote", while 0 gives "0
            // votes" and 3 gives "3 votes".
            EventSinkOps.setStateText(eventSink2, count == 1 ? "1 vote" : count + " votes");
        }
        return Unit.a;
    }
}
