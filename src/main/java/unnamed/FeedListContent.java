/*
 * Composable lambda that carries everything needed to render one feed note, in one of two variants
 * chosen by the constructor that built it. Variant 0 renders the note with a menu, passing a Function2
 * header and an Modifier modifier. Variant 1 renders a card with an Function0 header and trailing content.
 * The fields are shared between variants, so headerContent and extra change type with the variant
 * and are cast back in i. The composer arrives as the first argument of i.
 */
package unnamed;

import kotlin.Function;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;

import java.util.Date;
import java.util.List;
import java.util.Map;

public final class FeedListContent implements Function2 {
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
    public final Function1 filter;
    public final Function1 onSelect;
    public final Function1 onRefresh;
    /**
     * Holds a Function2 in variant 0 and an Function0 in variant 1. It must be cast to match the variant.
     */
    public final Function headerContent;
    public final Function0 onOpen;
    /**
     * Holds the Modifier modifier in variant 0 and the trailing Function0 content in variant 1.
     */
    public final Object extra;
    public final int flags;
    public final int count;

    /**
     * Variant 1 constructor. Its parameter order differs from variant 0: filter comes right after
     * notesById, and headerContent and extra arrive as Function0.
     */
    public FeedListContent(FeedNote note, FeedProfile profile, Map profilesByKey, Map notesById, Function1 filter, List mentions, Date since, List replies, List reactions, List zaps, FeedViewState feedState, Function1 onSelect, Function1 onRefresh, Function0 onOpen, Function0 headerContent, Function0 extra, int flags, int count) {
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
    public final Object invoke(Object obj, Object obj2) {
        // Any value other than 0 takes the default branch. Only 0 and 1 are ever stored.
        switch (this.variant) {
            // Variant 0 waits in FeedListContentWaiting.case0 for FeedNoteRenderer4.renderNoteWithMenu (no file builds this variant).
            default:
                // Variant 1 waits in FeedListContentWaiting.caseDefault for FeedNoteRenderer4.renderNoteCard (no file builds this variant).
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 0 constructor. It stores the modifier in extra and a Function2 in headerContent.
     */
    public FeedListContent(FeedNote note, FeedProfile profile, Map profilesByKey, Map notesById, List mentions, Date since, List replies, List reactions, List zaps, FeedViewState feedState, Function1 filter, Function1 onSelect, Function1 onRefresh, Function2 headerContent, Function0 onOpen, Modifier modifier, int changed, int flags, int count) {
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
