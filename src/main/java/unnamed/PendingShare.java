/*
 * One claimed share waiting in the app's share inbox: a draft that the share portal queued and the
 * app claimed (ShareInbox.claim). The inbox (ComposeScreenLambda2 kind 13) keys its item by id.
 */
package unnamed;

public final class PendingShare {
    public static final PendingShareCompanion Companion = new PendingShareCompanion();

    /** The draft's id, the key of its item and of its files in the claimed folder. */
    public final String id;
    /** The claimed draft. */
    public final AccountKey draft;

    public PendingShare(String id, AccountKey draft) {
        this.id = id;
        this.draft = draft;
    }
}
