/*
 * ComposeNoteDraft's companion (ComposeNoteDraft.Companion). Its token helper (applyToken) is written
 * from its one caller, ComposerActionLambda mode 1: MediaPostQueue's secondary listener hands it an
 * old upload URL and the new one; with a new URL the old one is replaced in the draft text, and
 * without one (no replacement came) applyToken takes the old token out of the text.
 */
package unnamed;

public final class ComposeNoteDraftCompanion {

    /**
     * The draft text without token: each occurrence is removed, and a line that held only the
     * token goes with it. A blank token leaves the text as it is.
     */
    public final String applyToken(String text, String token) {
        if (token == null || token.trim().isEmpty()) {
            return text;
        }
        // An upload link stands on its own line (LinkInsertSuspendLambda puts line breaks around
        // it), so the break after it goes too.
        String removed = text.replace(token + "\n", "").replace(token, "");
        return removed;
    }
}
