/*
 * The feed's grab-bag of static helpers (EmptyTask and SetOps extend it). filterFor gives the
 * author or tag clause of a feed mode's timeline filter for one relay, as FeedSubscriptions
 * writes it for the live subscription, so a history page asks the same authors as the live feed.
 */
package unnamed;

import com.jaldafen.data.model.FeedMode;

public abstract class FeedRunner {

    /**
     * The clause that continues an open filter object after its kinds array (for example
     * ,"authors":["a","b"]), or "" when the mode asks every author. Null when the mode sends no
     * timeline request (FeedSubscriptions.appendAuthorFilter returns false) or is no longer the
     * repository's current mode, so the relay is asked nothing.
     */
    public static String filterFor(FeedRepository repo, FeedMode mode, String url) {
        if (repo.feedModeMutable.getValue() != mode) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        return FeedSubscriptions.appendAuthorFilter(repo, sb, url) ? sb.toString() : null;
    }

    /** A note's thread (ComposeLambda kind 17's restart): FeedThreadView.threadView draws it. */
    public static final void threadView(String noteId, kotlin.jvm.functions.Function1 openNote, java.util.List parents,
            kotlin.jvm.functions.Function1 openProfile, kotlin.jvm.functions.Function1 openArticle,
            androidx.compose.runtime.Composer composer, int changed) {
        FeedThreadView.threadView(noteId, openNote, parents, openProfile, openArticle, composer, changed);
    }
}
