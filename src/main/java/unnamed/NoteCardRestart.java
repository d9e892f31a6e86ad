/*
 * The restart block of FeedComponents.NoteCard: the card's resolved arguments (titleOverride to
 * modifier after their defaults were applied) and the three flag words, so that the recompose
 * scope can draw the card again with a composer supplied later.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The fields are public and final, so other code can read what the card was last drawn with but
 * cannot change it; a card with new values needs a new instance.
 */
public final class NoteCardRestart implements Function2 {
    public final FeedNote note;
    public final FeedProfile profile;
    public final Map repliedAuthors;
    public final int depth;
    public final boolean fromVault;
    public final int isConnected;
    public final String titleOverride;
    public final List extraMediaURLs;
    public final ReactionCounts reactions;
    public final boolean showEngagementRow;
    public final Function1 onRepliedAuthorClick;
    public final ParentNote parentNote;
    public final Function1 onAuthorClick;
    public final Function0 onParentLinkClick;
    public final List hashtags;
    public final TripleRefs codeRefs;
    public final long accentColor;
    public final Modifier modifier;
    /**
     * Only changed and changed1 go through updateChangedFlags on replay; changed2 is kept and
     * passed exactly as received.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Assigns each parameter to its field with no checks or copies, so the lists and maps are held
     * by reference and any later change to them shows up in the replay.
     */
    public NoteCardRestart(FeedNote note, FeedProfile profile, Map repliedAuthors, int depth, boolean fromVault, int isConnected,
            String titleOverride, List extraMediaURLs, ReactionCounts reactions, boolean showEngagementRow,
            Function1 onRepliedAuthorClick, ParentNote parentNote, Function1 onAuthorClick, Function0 onParentLinkClick,
            List hashtags, TripleRefs codeRefs, long accentColor, Modifier modifier, int changed, int changed1, int changed2) {
        this.note = note;
        this.profile = profile;
        this.repliedAuthors = repliedAuthors;
        this.depth = depth;
        this.fromVault = fromVault;
        this.isConnected = isConnected;
        this.titleOverride = titleOverride;
        this.extraMediaURLs = extraMediaURLs;
        this.reactions = reactions;
        this.showEngagementRow = showEngagementRow;
        this.onRepliedAuthorClick = onRepliedAuthorClick;
        this.parentNote = parentNote;
        this.onAuthorClick = onAuthorClick;
        this.onParentLinkClick = onParentLinkClick;
        this.hashtags = hashtags;
        this.codeRefs = codeRefs;
        this.accentColor = accentColor;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * The second argument is cast to Integer and getClass is called on it, so a null fails with
     * NullPointerException and a non-Integer value fails with ClassCastException before the card
     * is drawn; apart from that check its value is ignored in favour of the stored words. Only the
     * first word gets bit 0 forced, so for example a stored 4 goes on as 5.
     */
    @Override
    public final Object invoke(Object obj, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The third word marks the arguments left at their defaults and is passed on as it is.
        FeedComponents.NoteCard(this.note, this.profile, this.repliedAuthors, this.depth, this.fromVault, this.isConnected,
                this.titleOverride, this.extraMediaURLs, this.reactions, this.showEngagementRow, this.onRepliedAuthorClick,
                this.parentNote, this.onAuthorClick, this.onParentLinkClick, this.hashtags, this.codeRefs, this.accentColor,
                this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.changed2);
        // Unit.INSTANCE is the Object result that Function2 requires.
        return Unit.INSTANCE;
    }
}
