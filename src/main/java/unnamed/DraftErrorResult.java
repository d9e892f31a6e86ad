/*
 * The outcome of SaveDraftAction when no draft could be stored (the account's key is not on this
 * device): the message to show the user.
 */
package unnamed;

public final class DraftErrorResult {
    public final String message;

    public DraftErrorResult(String message) {
        this.message = message;
    }
}
