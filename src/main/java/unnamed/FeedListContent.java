/*
 * Composable lambda that carries everything needed to render one feed note, in one of two variants
 * chosen by the constructor that built it. Variant 0 renders the note with a menu, passing a cw3
 * header and an sf6 modifier. Variant 1 renders a card with an mv3 header and trailing content.
 * The fields are shared between variants, so headerContent and extra change type with the variant
 * and are cast back in i. The composer arrives as the first argument of i.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;

import java.util.Date;
import java.util.List;
import java.util.Map;

public final class FeedListContent implements cw3 {
    /**
     * 0 or 1. Set only by the constructors and never changed afterwards.
     */
    public final byte variant;
    public final FeedNote note;
    public final FeedProfile profile;
    public final Map profilesByKey;
    public final Map notesById;
    public final List mentions;
    public final Date since;
    public final List replies;
    public final List reactions;
    public final List zaps;
    public final FeedViewState feedState;
    public final ov3 filter;
    public final ov3 onSelect;
    public final ov3 onRefresh;
    /**
     * Holds a cw3 in variant 0 and an mv3 in variant 1. It must be cast to match the variant.
     */
    public final yv3 headerContent;
    public final mv3 onOpen;
    /**
     * Holds the sf6 modifier in variant 0 and the trailing mv3 content in variant 1.
     */
    public final Object extra;
    public final int flags;
    public final int count;

    /**
     * Variant 1 constructor. Its parameter order differs from variant 0: filter comes right after
     * notesById, and headerContent and extra arrive as mv3.
     */
    public FeedListContent(FeedNote note, FeedProfile profile, Map profilesByKey, Map notesById, ov3 filter, List mentions, Date since, List replies, List reactions, List zaps, FeedViewState feedState, ov3 onSelect, ov3 onRefresh, mv3 onOpen, mv3 headerContent, mv3 extra, int flags, int count) {
        this.variant = (byte) 1;
        this.note = note;
        this.profile = profile;
        this.profilesByKey = profilesByKey;
        this.notesById = notesById;
        this.filter = filter;
        this.mentions = mentions;
        this.since = since;
        this.replies = replies;
        this.reactions = reactions;
        this.zaps = zaps;
        this.feedState = feedState;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.onOpen = onOpen;
        this.headerContent = headerContent;
        this.extra = extra;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // Any value other than 0 takes the default branch. Only 0 and 1 are ever stored.
        switch (this.variant) {
            case 0: {
                cw3 header = (cw3) this.headerContent;
                sf6 modifier = (sf6) this.extra;
                ax3 composer = (ax3) obj;
                // In variant 0 the first changed mask is always built from the constant 1, and
                // flags feeds the second. Count is passed as its own final argument.
                int changed = qf3.M(1);
                int changed1 = qf3.M(this.flags);
                FeedNoteRenderer4.renderNoteWithMenu(this.note, this.profile, this.profilesByKey, this.notesById, this.mentions, this.since, this.replies, this.reactions, this.zaps, this.feedState, this.filter, this.onSelect, this.onRefresh, header, this.onOpen, modifier, composer, changed, changed1, this.count);
                return j8a.a;
            }
            default: {
                mv3 header = (mv3) this.headerContent;
                mv3 trailing = (mv3) this.extra;
                ax3 composer = (ax3) obj;
                // In variant 1, flags is ORed with 1 before M; for example, flags 6 becomes 7.
                // Count feeds the second mask.
                int changed = qf3.M(this.flags | 1);
                int changed1 = qf3.M(this.count);
                FeedNoteRenderer4.renderNoteCard(this.note, this.profile, this.profilesByKey, this.notesById, this.filter, this.mentions, this.since, this.replies, this.reactions, this.zaps, this.feedState, this.onSelect, this.onRefresh, this.onOpen, header, trailing, composer, changed, changed1);
                return j8a.a;
            }
        }
    }

    /**
     * Variant 0 constructor. It stores the modifier in extra and a cw3 in headerContent.
     */
    public FeedListContent(FeedNote note, FeedProfile profile, Map profilesByKey, Map notesById, List mentions, Date since, List replies, List reactions, List zaps, FeedViewState feedState, ov3 filter, ov3 onSelect, ov3 onRefresh, cw3 headerContent, mv3 onOpen, sf6 modifier, int changed, int flags, int count) {
        this.variant = (byte) 0;
        this.note = note;
        this.profile = profile;
        this.profilesByKey = profilesByKey;
        this.notesById = notesById;
        this.mentions = mentions;
        this.since = since;
        this.replies = replies;
        this.reactions = reactions;
        this.zaps = zaps;
        this.feedState = feedState;
        this.filter = filter;
        this.onSelect = onSelect;
        this.onRefresh = onRefresh;
        this.headerContent = headerContent;
        this.onOpen = onOpen;
        this.extra = modifier;
        this.flags = flags;
        this.count = count;
    }
}
