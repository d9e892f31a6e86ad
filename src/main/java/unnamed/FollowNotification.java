/*
 * Notification entry for a follow action, holding an id, a recipient name, a FollowToastState kind,
 * an optional undo action and an optional pubkey. Through TrustEntry it reports its id, a timeout
 * and a message type, both of the latter derived from kind and from whether undo is present.
 * Equality and hashing cover all five fields, so two entries with different ids never compare
 * equal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FollowNotification extends ToastMessage {
    public final String id;
    public final String pubkey;
    public final String recipientName;
    public final FollowToastState kind;
    public final Function0 undo;

    public FollowNotification(String recipientName, FollowToastState kind, Function0 undo, String pubkey, int mask) {
        // Generates a fresh id through randomId; when bit 8 of mask is set the undo argument is
        // discarded and null is stored instead.
        this(ToastMessageKt.newToastId(), recipientName, kind, (mask & 8) != 0 ? null : undo, pubkey);
    }

    /**
     * The copy always keeps the original id and pubkey; bit 8 of mask keeps the existing undo,
     * otherwise the passed undo is used even if null. A null recipientName throws
     * NullPointerException from getClass.
     */
    public static FollowNotification copy$default(FollowNotification followNotification, String recipientName, FollowToastState kind, Function0 undo, int mask) {
        String id = followNotification.id;
        Function0 newUndo = (mask & 8) != 0 ? followNotification.undo : undo;
        String pubkey = followNotification.pubkey;
        id.getClass();
        recipientName.getClass();
        return new FollowNotification(id, recipientName, kind, newUndo, pubkey);
    }

    @Override // unnamed.ToastMessage
    public final long getDurationMillis() {
        FollowToastState composeSupport = this.kind;
        // Pending and Waiting both give 5000 ms when an undo action exists and 3000 ms without
        // one; Errored gives 5000 ms and Resolved 0.
        if (!Intrinsics.areEqual(composeSupport, FollowToastState.Pending.INSTANCE) && !Intrinsics.areEqual(composeSupport, FollowToastState.Waiting.INSTANCE)) {
            if (composeSupport instanceof FollowToastState.Errored) {
                return 5000L;
            }
            if (composeSupport instanceof FollowToastState.Resolved) {
                return 0L;
            }
            // The state is sealed: no other kind reaches here.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return this.undo != null ? 5000L : 3000L;
    }

    @Override // unnamed.ToastMessage
    public final String getId() {
        return this.id;
    }

    @Override // unnamed.ToastMessage
    public final MessageType getType() {
        return this.kind instanceof FollowToastState.Errored ? MessageType.ERROR : MessageType.RESULT;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FollowNotification)) {
                return false;
            }
            FollowNotification followNotification = (FollowNotification) other;
            if (!Intrinsics.areEqual(this.id, followNotification.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.recipientName, followNotification.recipientName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.kind, followNotification.kind)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.undo, followNotification.undo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pubkey, followNotification.pubkey)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines fields with multiply-by-31 steps in the same order as equals; a null undo or
        // pubkey contributes 0.
        int m = (this.id.hashCode() * 31 + this.recipientName.hashCode()) * 31;
        int hashCode = (this.kind.hashCode() + m) * 31;
        Function0 undo = this.undo;
        int hashCode2 = (hashCode + (undo == null ? 0 : undo.hashCode())) * 31;
        String pubkey = this.pubkey;
        return hashCode2 + (pubkey != null ? pubkey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("FollowNotification(id=").append(this.id).append(", recipientName=").append(this.recipientName).append(", kind=").append(this.kind).append(", undo=")
                .append(this.undo).append(", pubkey=").append(this.pubkey).append(")").toString();
    }

    public FollowNotification(String id, String recipientName, FollowToastState kind, Function0 undo, String pubkey) {
        // Only recipientName is null-checked here; id, kind, undo and pubkey are stored as given,
        // yet hashCode calls id.hashCode and kind.hashCode directly.
        recipientName.getClass();
        this.id = id;
        this.recipientName = recipientName;
        this.kind = kind;
        this.undo = undo;
        this.pubkey = pubkey;
    }
}
