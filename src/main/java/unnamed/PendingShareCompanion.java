/*
 * PendingShare's companion: makes the pending share of a claimed draft.
 */
package unnamed;

public final class PendingShareCompanion {
    public final PendingShare from(AccountKey draft) {
        return new PendingShare(draft.id, draft);
    }
}
