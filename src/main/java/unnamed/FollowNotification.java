/*
 * Notification entry for a follow action, holding an id, a recipient name, a ComposeSupport kind,
 * an optional undo action and an optional pubkey. Through TrustEntry it reports its id, a timeout
 * and a message type, both of the latter derived from kind and from whether undo is present.
 * Equality and hashing cover all five fields, so two entries with different ids never compare
 * equal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FollowNotification extends TrustEntry {
    public final String id;
    public final String pubkey;
    public final String recipientName;
    public final ComposeSupport kind;
    public final Function0 undo;

    public FollowNotification(String recipientName, ComposeSupport kind, Function0 undo, String pubkey, int mask) {
        // Generates a fresh id through randomId; when bit 8 of mask is set the undo argument is
        // discarded and null is stored instead.
        this(ArrayListUtils.randomId(), recipientName, kind, (mask & 8) != 0 ? null : undo, pubkey);
    }

    /**
     * The copy always keeps the original id and pubkey; bit 8 of mask keeps the existing undo,
     * otherwise the passed undo is used even if null. A null recipientName throws
     * NullPointerException from getClass.
     */
    public static FollowNotification copy$default(FollowNotification followNotification, String recipientName, ComposeSupport kind, Function0 undo, int mask) {
        String id = followNotification.id;
        Function0 newUndo = (mask & 8) != 0 ? followNotification.undo : undo;
        String pubkey = followNotification.pubkey;
        id.getClass();
        recipientName.getClass();
        return new FollowNotification(id, recipientName, kind, newUndo, pubkey);
    }

    @Override // unnamed.TrustEntry
    public final long timeoutMillis() {
        ComposeSupport composeSupport = this.kind;
        // Pending and Waiting both give 5000 ms when an undo action exists and 3000 ms without
        // one; Errored gives 5000 ms and Resolved 0.
        if (!Intrinsics.areEqual(composeSupport, Pending.INSTANCE) && !Intrinsics.areEqual(composeSupport, Waiting.INSTANCE)) {
            if (composeSupport instanceof Errored) {
                return 5000L;
            }
            if (composeSupport instanceof Resolved) {
                return 0L;
            }
            // Any other kind goes to noBranchMatched, and if that returns, the timeout is 0.
            CoroutineErrors.noBranchMatched();
            return 0L;
        }
        return this.undo != null ? 5000L : 3000L;
    }

    @Override // unnamed.TrustEntry
    public final String getId() {
        return this.id;
    }

    @Override // unnamed.TrustEntry
    public final MessageType messageType() {
        return this.kind instanceof Errored ? MessageType.ERROR : MessageType.RESULT;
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
        int m = StringUtils2.addHash(this.id.hashCode() * 31, this.recipientName, 31);
        int hashCode = (this.kind.hashCode() + m) * 31;
        Function0 undo = this.undo;
        int hashCode2 = (hashCode + (undo == null ? 0 : undo.hashCode())) * 31;
        String pubkey = this.pubkey;
        return hashCode2 + (pubkey != null ? pubkey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ArrayListUtils.finishWith(ArrayListUtils.builderOf("FollowNotification(id=", this.id, ", recipientName=", this.recipientName, ", kind=").append(this.kind).append(", undo=")
                .append(this.undo).append(", pubkey="), this.pubkey, ")");
    }

    public FollowNotification(String id, String recipientName, ComposeSupport kind, Function0 undo, String pubkey) {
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
