/*
 * The outcome of SaveDraftAction when the article draft was stored: the message to show the user.
 */
package unnamed;

public final class DraftSavedResult {
    public final String message;

    public DraftSavedResult(String message) {
        this.message = message;
    }
}
