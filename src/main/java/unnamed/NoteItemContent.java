/*
 * Renders one row of a note list: given the row index, it looks up the note, resolves its quoted
 * notes through the view model's repository, and derives per-note flags. It then hands everything
 * to NoteActions.ShowNoteActions, followed by a 12-unit spacer. Every callback passed down is
 * cached in the composer's remembered slots and rebuilt only when the objects it captures change,
 * so recompositions reuse the same callback instances. The remembered slots are read in a fixed
 * order on every execution, so adding, removing or reordering a cached value shifts every later
 * slot. The MutableState fields are shared with the caller and are only read or captured
 * here, never written directly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jaldafen.data.model.EngagementDetails;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * List item content that renders one feed note together with its action callbacks.
 */
public final class NoteItemContent implements Function4 {
    /**
     * Rows are addressed by the index passed to invoke, so this list must cover every index
     * requested; an index past its end throws.
     */
    public final List notes;
    public final FeedController viewModel;
    public final Function1 onNoteClick;
    public final Function1 onProfileClick;
    public final Function1 onReplyClick;
    public final Function1 onMediaClick;
    public final Function1 onMoreClick;
    public final MutableState authorProfiles;
    public final State profileLookup;
    /**
     * Holds the highlighted note id: a note whose id equals it is flagged as the quote target and
     * never gets an engagement impression.
     */
    public final MutableState highlightedId;
    public final State engagementById;
    public final MutableState mediaState;
    public final MutableState repostCounts;
    public final MutableState zapState;
    public final MutableState likeCountState;
    public final MutableState repostCountState;
    public final MutableState replyCountState;
    public final MutableState shareState;
    public final MutableState bookmarkState;

    public NoteItemContent(List notes, FeedController viewModel, Function1 onNoteClick, Function1 onProfileClick, Function1 onReplyClick, Function1 onMediaClick, Function1 onMoreClick, MutableState authorProfiles, State profileLookup, MutableState highlightedId, State engagementById, MutableState mediaState, MutableState repostCounts, MutableState zapState, MutableState likeCountState, MutableState repostCountState, MutableState replyCountState, MutableState shareState, MutableState bookmarkState) {
        this.notes = notes;
        this.viewModel = viewModel;
        this.onNoteClick = onNoteClick;
        this.onProfileClick = onProfileClick;
        this.onReplyClick = onReplyClick;
        this.onMediaClick = onMediaClick;
        this.onMoreClick = onMoreClick;
        this.authorProfiles = authorProfiles;
        this.profileLookup = profileLookup;
        this.highlightedId = highlightedId;
        this.engagementById = engagementById;
        this.mediaState = mediaState;
        this.repostCounts = repostCounts;
        this.zapState = zapState;
        this.likeCountState = likeCountState;
        this.repostCountState = repostCountState;
        this.replyCountState = replyCountState;
        this.shareState = shareState;
        this.bookmarkState = bookmarkState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        LazyItemScope scope = (LazyItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer composer = (Composer) p3;
        int flags = ((Number) p4).intValue();
        // When the caller supplied no change bits for the scope (bits 2 and 4 both clear), they
        // are computed here: 4 if the scope changed, 2 if not. The index check below does the same
        // with 32 and 16.
        if ((flags & 6) == 0) {
            flags |= composer.changed(scope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped, reusing the previous output, only when the masked flags equal 146:
        // scope and index are both marked unchanged (2 and 16), the 128 bit is set, and bit 1 is
        // clear.
        if (!composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        FeedNote note = (FeedNote) this.notes.get(index);
        composer.startReplaceGroup(-1943063933);
        String key1 = note.getId();
        List key3 = note.getQuotedEventIds();
        Map key4 = (Map) this.authorProfiles.getValue();
        // The quote map is recomputed when the note id, its quoted-id list or the author profile
        // map changes. The profile map is not used in the computation, but it still invalidates
        // the cached result.
        boolean recompute = ((composer.changed(key1) | composer.changed(key3)) | composer.changed(key4));
        // A slot holding the empty marker has never been written, which is the first-composition
        // case.
        Object cached = composer.rememberedValue();
        FeedController vm = this.viewModel;
        Object empty = Composer.Companion.getEmpty();
        if (recompute || cached == empty) {
            Iterable<String> quotedIds = note.getQuotedEventIds();
            ArrayList<Pair> pairs = new ArrayList<Pair>();
            for (String id : quotedIds) {
                Pair entry;
                // Quoted ids the repository cannot find are dropped, so the map holds only
                // resolved notes; for quoted ids [a, b] with only a stored, the result is {a ->
                // note a}.
                FeedNote quoted = vm.noteRepository.findNote(id);
                if (quoted != null) {
                    entry = new Pair(id, quoted);
                } else {
                    entry = null;
                }
                if (entry != null) {
                    pairs.add(entry);
                }
            }
            cached = kotlin.collections.MapsKt.toMap((Iterable) pairs);
            composer.updateRememberedValue(cached);
        }
        Map resolvedQuotes = (Map) cached;
        ParentNote filter = vm.ownNoteFilter;
        FeedProfile profile = vm.getProfile(note.getPubkey());
        Map profileMap = (Map) this.profileLookup.getValue();
        // Both flags are looked up by the effective event id rather than the note id; isBookmarked
        // carries the result of vm.isMuted.
        boolean isFollowing = vm.isFollowing(note.getEffectiveEventId());
        boolean isBookmarked = vm.isMuted(note.getEffectiveEventId());
        // True when this note is the highlighted one; the same comparison is repeated below to
        // choose the engagement branch.
        boolean isQuoteTarget = Intrinsics.areEqual(note.getId(), (String) this.highlightedId.getValue());
        // Keyed on the view model instance only, so the same likeNote reference is handed down
        // across recompositions until the view model object itself changes.
        boolean changed1 = composer.changedInstance(vm);
        Object likeCallback = composer.rememberedValue();
        if (changed1 || likeCallback == empty) {
            likeCallback = new RoutedActionRef(1, vm, FeedController.class, "likeNote", "likeNote(Ljava/lang/String;)V", 0, (byte) 22);
            composer.updateRememberedValue(likeCallback);
        }
        KFunction likeFn = (KFunction) likeCallback;
        boolean changed2 = composer.changedInstance(vm);
        Object repostCallback = composer.rememberedValue();
        // Same caching rule as the like reference, bound to repostNote instead.
        if (changed2 || repostCallback == empty) {
            repostCallback = new RoutedActionRef(1, vm, FeedController.class, "repostNote", "repostNote(Ljava/lang/String;)V", 0, (byte) 23);
            composer.updateRememberedValue(repostCallback);
        }
        KFunction repostFn = (KFunction) repostCallback;
        Function1 nullableNoteClick;
        // The note click callback is withheld (null) when the effective author is the user's own
        // pubkey, and passed through otherwise.
        if (vm.isOwnPubkey(note.getEffectiveAuthor())) {
            nullableNoteClick = null;
        } else {
            nullableNoteClick = this.onNoteClick;
        }
        // Deletion rights check the note's own pubkey, not the effective author used just above,
        // so the two results can differ for the same note.
        boolean canDelete = vm.isOwnPubkey(note.getPubkey());
        ComposableLambda engagementImpression;
        // Each branch opens and closes its own replace group so the slot layout stays consistent
        // whichever branch runs.
        if (Intrinsics.areEqual(note.getId(), (String) this.highlightedId.getValue())) {
            composer.startReplaceGroup(-1940908319);
            composer.endReplaceGroup();
            engagementImpression = null;
        } else {
            composer.startReplaceGroup(-1940856610);
            EngagementDetails eng = (EngagementDetails) ((Map) this.engagementById.getValue()).get(note.getId());
            // Notes with no entry in the engagement map also get no impression.
            if (eng == null) {
                composer.startReplaceGroup(-1940856611);
                composer.endReplaceGroup();
                engagementImpression = null;
            } else {
                composer.startReplaceGroup(-1940856610);
                EngagementLambda engagementLambda = new EngagementLambda(eng, note, this.mediaState, (byte) 7);
                // The lambda capturing the engagement details, the note and mediaState is wrapped
                // through rememberCallbackHolder under a fixed key.
                engagementImpression = ComposeUtils2.rememberCallbackHolder(-106568798, engagementLambda, composer);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        }
        Modifier.Companion dimens = Modifier.Companion;
        // Applies 16 units of padding through PaddingFactory.
        Modifier padding = Paddings.symmetric(dimens, 16.0f, 0.0f);
        boolean changed3 = composer.changed(note);
        Object clickCallback = composer.rememberedValue();
        // FeedStateLambda captures the note, so it is rebuilt whenever the note changes; reusing
        // an old instance would act on the previous note.
        if (changed3 || clickCallback == empty) {
            clickCallback = new FeedStateLambda(note, this.repostCounts, this.highlightedId, (byte) 2);
            composer.updateRememberedValue(clickCallback);
        }
        Function1 noteClickHandler = (Function1) clickCallback;
        Function1 onLike = (Function1) likeFn;
        Function1 onRepost = (Function1) repostFn;
        // LambdaDispatch captures both the view model and the note, so a change to either rebuilds
        // it.
        boolean changed4 = composer.changedInstance(vm) | composer.changed(note);
        Object shareHandler = composer.rememberedValue();
        if (changed4 || shareHandler == empty) {
            shareHandler = new LambdaDispatch(vm, note, (byte) 8);
            composer.updateRememberedValue(shareHandler);
        }
        Function1 onShare = (Function1) shareHandler;
        boolean changed5 = composer.changed(note);
        Object bookmarkHandler = composer.rememberedValue();
        if (changed5 || bookmarkHandler == empty) {
            // This and the four setters below each capture one shared holder and the note; the
            // holders are final fields, so only a note change forces a rebuild.
            bookmarkHandler = new FeedNoteSetter((byte) 3, this.zapState, note);
            composer.updateRememberedValue(bookmarkHandler);
        }
        Function1 onBookmark = (Function1) bookmarkHandler;
        boolean changed6 = composer.changed(note);
        Object pinnedUpdater = composer.rememberedValue();
        if (changed6 || pinnedUpdater == empty) {
            pinnedUpdater = new FeedNoteSetter2((byte) 0, this.likeCountState, note);
            composer.updateRememberedValue(pinnedUpdater);
        }
        Function0 onLikeCountUpdate = (Function0) pinnedUpdater;
        boolean changed7 = composer.changed(note);
        Object highlightHandler = composer.rememberedValue();
        if (changed7 || highlightHandler == empty) {
            highlightHandler = new FeedNoteSetter2((byte) 1, this.repostCountState, note);
            composer.updateRememberedValue(highlightHandler);
        }
        Function0 onRepostCountUpdate = (Function0) highlightHandler;
        boolean changed8 = composer.changed(note);
        Object pinnedHandler = composer.rememberedValue();
        if (changed8 || pinnedHandler == empty) {
            pinnedHandler = new FeedNoteSetter2((byte) 2, this.replyCountState, note);
            composer.updateRememberedValue(pinnedHandler);
        }
        Function0 onReplyCountUpdate = (Function0) pinnedHandler;
        boolean changed9 = composer.changed(note);
        Object highlightUpdater = composer.rememberedValue();
        if (changed9 || highlightUpdater == empty) {
            highlightUpdater = new FeedNoteSetter((byte) 0, this.shareState, note);
            composer.updateRememberedValue(highlightUpdater);
        }
        Function1 onHighlight = (Function1) highlightUpdater;
        boolean changed10 = composer.changed(note);
        Object avatarClickHandler = composer.rememberedValue();
        if (changed10 || avatarClickHandler == empty) {
            avatarClickHandler = new FeedNoteSetter((byte) 1, this.bookmarkState, note);
            composer.updateRememberedValue(avatarClickHandler);
        }
        Function1 onAvatarClicked = (Function1) avatarClickHandler;
        // Arguments are positional and must line up with ShowNoteActions' parameter list; the
        // trailing integers are flag words passed through unchanged.
        NoteActions.ShowNoteActions(note, profile, profileMap, resolvedQuotes, isFollowing, false, isBookmarked, isQuoteTarget, false, true, null, null, null, null, noteClickHandler, this.onProfileClick, this.onReplyClick, onLike, onRepost, onShare, this.onMediaClick, this.onMoreClick, onBookmark, nullableNoteClick, canDelete, onLikeCountUpdate, onRepostCountUpdate, onReplyCountUpdate, onHighlight, onAvatarClicked, false, null, false, filter, null, null, false, engagementImpression, padding, composer, 805306368, 0, 0, 100663296, 1073757472, 59);
        // Adds 12 units of vertical space after every note row.
        ComposeCalls.spacer(composer, SizeModifiers.height(dimens, 12.0f));
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
