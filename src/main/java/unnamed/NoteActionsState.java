/*
 * Keeps every argument of one NoteActions.ShowNoteActions call, along with its four changed words
 * and two defaults words, and repeats that call each time the recompose scope invokes it with a
 * composer. Only the constructor and invoke exist, and every field is final, so each replay draws
 * the card from the same values and new arguments need a new instance. The composer arrives as
 * invoke's first argument and the second argument is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.PostEngagement;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of NoteActions.ShowNoteActions: when its scope is invalidated it runs the card
 * again with the arguments it last ran with and the original change and default masks, its own
 * changed bit forced as compose does.
 */
public final class NoteActionsState implements Function2 {
    /**
     * The thirty-nine fields from note to modifier follow the parameter order of the
     * ShowNoteActions call, and invoke passes them back by position, so adding or reordering one
     * here without the same change in that call shifts every later argument.
     */
    private final FeedNote note;
    private final FeedProfile profile;
    private final Map profiles;
    private final Map mentions;
    private final boolean compact;
    private final boolean showTopLine;
    private final boolean showBottomLine;
    private final boolean highlighted;
    private final boolean showParent;
    private final boolean expanded;
    private final FeedNote quotedNote;
    private final FeedProfile quotedProfile;
    private final FeedProfile reposterProfile;
    private final FeedKind feedKind;
    private final Function1 onNoteClick;
    private final Function1 onReply;
    private final Function1 onProfileClick;
    private final Function1 onRepost;
    private final Function1 onQuote;
    private final Function1 onLike;
    private final Function1 onZap;
    private final Function1 onHashtagClick;
    private final Function1 onMentionClick;
    private final Function1 onLinkClick;
    private final boolean isOwnNote;
    private final Function0 onReport;
    private final Function0 onBlock;
    private final Function0 onDelete;
    private final Function1 onMediaClick;
    private final Function1 onQuotedNoteClick;
    private final boolean showActions;
    private final Function1 onParentClick;
    private final boolean pinned;
    private final ParentNote parentNote;
    private final PostEngagement engagement;
    private final Badge badge;
    private final boolean flat;
    private final Function2 onReaction;
    private final Modifier modifier;
    /**
     * changed to changed3 are the caller's packed per-parameter change words, stored raw and
     * passed through updateChangedFlags only when the call is replayed.
     */
    private final int changed;
    private final int changed1;
    private final int changed2;
    private final int changed3;
    /**
     * defaults and defaults1 mark the parameters left at their defaults and are handed on with no
     * updateChangedFlags pass, so the replay resolves defaults for the same parameters as the
     * first run.
     */
    private final int defaults;
    private final int defaults1;

    /**
     * Only stores the values, with no checks and no copies, so nulls and the same map references
     * reach ShowNoteActions exactly as given.
     */
    public NoteActionsState(FeedNote note, FeedProfile profile, Map profiles, Map mentions, boolean compact, boolean showTopLine, boolean showBottomLine, boolean highlighted, boolean showParent, boolean expanded, FeedNote quotedNote, FeedProfile quotedProfile, FeedProfile reposterProfile, FeedKind feedKind, Function1 onNoteClick, Function1 onReply, Function1 onProfileClick, Function1 onRepost, Function1 onQuote, Function1 onLike, Function1 onZap, Function1 onHashtagClick, Function1 onMentionClick, Function1 onLinkClick, boolean isOwnNote, Function0 onReport, Function0 onBlock, Function0 onDelete, Function1 onMediaClick, Function1 onQuotedNoteClick, boolean showActions, Function1 onParentClick, boolean pinned, ParentNote parentNote, PostEngagement engagement, Badge badge, boolean flat, Function2 onReaction, Modifier modifier, int changed, int changed1, int changed2, int changed3, int defaults, int defaults1) {
        this.note = note;
        this.profile = profile;
        this.profiles = profiles;
        this.mentions = mentions;
        this.compact = compact;
        this.showTopLine = showTopLine;
        this.showBottomLine = showBottomLine;
        this.highlighted = highlighted;
        this.showParent = showParent;
        this.expanded = expanded;
        this.quotedNote = quotedNote;
        this.quotedProfile = quotedProfile;
        this.reposterProfile = reposterProfile;
        this.feedKind = feedKind;
        this.onNoteClick = onNoteClick;
        this.onReply = onReply;
        this.onProfileClick = onProfileClick;
        this.onRepost = onRepost;
        this.onQuote = onQuote;
        this.onLike = onLike;
        this.onZap = onZap;
        this.onHashtagClick = onHashtagClick;
        this.onMentionClick = onMentionClick;
        this.onLinkClick = onLinkClick;
        this.isOwnNote = isOwnNote;
        this.onReport = onReport;
        this.onBlock = onBlock;
        this.onDelete = onDelete;
        this.onMediaClick = onMediaClick;
        this.onQuotedNoteClick = onQuotedNoteClick;
        this.showActions = showActions;
        this.onParentClick = onParentClick;
        this.pinned = pinned;
        this.parentNote = parentNote;
        this.engagement = engagement;
        this.badge = badge;
        this.flat = flat;
        this.onReaction = onReaction;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.defaults = defaults;
        this.defaults1 = defaults1;
    }

    @Override
    public Object invoke(Object composer, Object ignoredChanged) {
        // changed | 1 sets bit 0 of the first word so the replayed body runs instead of being
        // skipped; for example changed 0b0110 becomes 0b0111 before updateChangedFlags, while
        // changed1 to changed3 get no forced bit.
        NoteActions.ShowNoteActions(note, profile, profiles, mentions, compact, showTopLine, showBottomLine, highlighted, showParent, expanded, quotedNote, quotedProfile, reposterProfile, feedKind, onNoteClick, onReply, onProfileClick, onRepost, onQuote, onLike, onZap, onHashtagClick, onMentionClick, onLinkClick, isOwnNote, onReport, onBlock, onDelete, onMediaClick, onQuotedNoteClick, showActions, onParentClick, pinned, parentNote, engagement, badge, flat, onReaction, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1),
                RecomposeScopeImplKt.updateChangedFlags(changed2), RecomposeScopeImplKt.updateChangedFlags(changed3), defaults, defaults1);
        // Function2 must return an Object, and Unit.INSTANCE is the result for a call that yields
        // nothing.
        return Unit.INSTANCE;
    }
}
