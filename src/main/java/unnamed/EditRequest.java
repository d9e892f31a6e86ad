/*
 * Describes a note edit: the content, optional reply and quote targets given as FeedNote objects
 * or as id strings, and an optional draft id. equals checks all six fields through
 * Intrinsics.areEqual. hashCode builds a 31-based sum over the same fields, and toString lists them
 * in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.jaldafen.data.model.FeedNote;

public final class EditRequest {
    public final String content;
    public final FeedNote replyTo;
    public final FeedNote quoteTo;
    public final String draftId;
    public final String replyToId;
    public final String quoteToId;

    public EditRequest(String content, FeedNote replyTo, FeedNote quoteTo, String draftId, String replyToId, String quoteToId) {
        this.content = content;
        this.replyTo = replyTo;
        this.quoteTo = quoteTo;
        this.draftId = draftId;
        this.replyToId = replyToId;
        this.quoteToId = quoteToId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditRequest)) {
            return false;
        }
        EditRequest request = (EditRequest) other;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!Intrinsics.areEqual(content, request.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(replyTo, request.replyTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(quoteTo, request.quoteTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(draftId, request.draftId)) {
            return false;
        }
        if (!Intrinsics.areEqual(replyToId, request.replyToId)) {
            return false;
        }
        if (!Intrinsics.areEqual(quoteToId, request.quoteToId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // content is treated as non-null here, while each of the other five fields adds 0 when it
        // is null.
        int result = content.hashCode() * 31;
        FeedNote replyTo = this.replyTo;
        int result1 = (result + (replyTo == null ? 0 : replyTo.hashCode())) * 31;
        FeedNote quoteTo = this.quoteTo;
        int result2 = (result1 + (quoteTo == null ? 0 : quoteTo.hashCode())) * 31;
        String draftId = this.draftId;
        int result3 = (result2 + (draftId == null ? 0 : draftId.hashCode())) * 31;
        String replyToId = this.replyToId;
        int result4 = (result3 + (replyToId == null ? 0 : replyToId.hashCode())) * 31;
        String quoteToId = this.quoteToId;
        // The running total is multiplied by 31 before each later field is added. With only
        // content set, the result is content.hashCode() * 31^5.
        return result4 + (quoteToId != null ? quoteToId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields passed to StringBuilder.append print as "null" when absent.
        return new StringBuilder("EditRequest(content=").append(content).append(", replyTo=").append(replyTo)
                .append(", quoteTo=").append(quoteTo).append(", draftId=").append(draftId).append(", replyToId=").append(replyToId)
                .append(", quoteToId=").append(quoteToId).append(")").toString();
    }
}
