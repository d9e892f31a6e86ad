/*
 * Reads a poll from a feed note and turns it into a one-line summary.
 */
package com.jaldafen.data.model;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class NIP88PollKt {
    private static final CharSequence pollOptionLabel(NIP88Poll.Option option) {
        return option.getLabel();
    }

    public static CharSequence optionLabelOf(NIP88Poll.Option option) {
        return pollOptionLabel(option);
    }

    /**
     * Built from the note's effective event id rather than its own id, together with its author,
     * display kind, content and tags.
     */
    public static final NIP88Poll.Poll getPoll(FeedNote feedNote) {
        return NIP88Poll.Poll.Companion.from(feedNote.getEffectiveEventId(), feedNote.getPubkey(), feedNote.getDisplayKind(), feedNote.getContent(), feedNote.getTags());
    }

    public static final String getPollSummary(FeedNote feedNote) {
        NIP88Poll.Poll poll = getPoll(feedNote);
        if (poll == null) {
            return null;
        }
        String question = poll.getQuestion();
        // With an empty question, the options joined by " / " are used in its place.
        if (question.length() == 0) {
            question = CollectionsKt.joinToString(poll.getOptions(), " / ", "", "", -1, "...", (Function1<NIP88Poll.Option, CharSequence>) NIP88PollKt::optionLabelOf);
        }
        return "Poll: " + question;
    }
}
