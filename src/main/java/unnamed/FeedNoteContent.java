/*
 * Renders one feed note as a composable item, in one of two modes chosen by the constructor. Mode
 * 0 takes a FeedNote directly and hands it to DirectMessageRowKt.NoteCard with callbacks bound to
 * a FeedController2. Mode 1 takes a lazy-list index and reads the note from a List. It then derives
 * the note's profile, engagement state and like and reply flags from shared State objects, and
 * passes them to SyncNode.ShowNoteActions followed by a divider. Both modes cache their lambdas in
 * composer slots, so recompositions reuse the same instances until their inputs change.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.PostEngagement;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FeedNoteContent implements Function4 {
    /**
     * Selects the invoke branch: 0 for the first constructor and 1 for the second. The untyped
     * fields below are cast back to the right types according to this value.
     */
    public final byte mode;
    /**
     * Holds a FeedController2 in mode 0 and the List of FeedNote items in mode 1.
     */
    public final Object notes;
    /**
     * Holds the profile Map in mode 0 and the FeedViewModel in mode 1.
     */
    public final Object profiles;
    public final Function1 onOpen;
    public final Function1 onReply;
    public final Function1 onZap;
    public final Function1 onLike;
    public final Function1 onRepost;
    /**
     * In mode 0 this is a Function0, used to build a like callback when onLike is null. In mode 1
     * it is a MutableState of FeedMode, read to choose the profile source and to key the
     * remembered engagement state.
     */
    public final Object sheet;
    /**
     * In mode 0 the state fields are StateHolder objects that get wrapped into action objects. In
     * mode 1 they are State or MutableState objects whose values are read directly.
     */
    public final Object zapsState;
    public final Object engagementState;
    public final Object profileState;
    public final Object repostsState;
    public final Object likesState;
    public final Object repliesState;
    public final Object reactionsState;
    public final Object zapsCountState;

    /**
     * Builds mode 0. The sheet parameter comes before onRepost here but after it in the mode 1
     * constructor, so arguments must be passed in this list's order.
     */
    public FeedNoteContent(FeedController2 notes, Map profiles, Function1 onOpen, Function1 onReply, Function1 onZap, Function1 onLike, Function0 sheet, Function1 onRepost, StateHolder zapsState, StateHolder engagementState, StateHolder profileState, StateHolder repostsState, StateHolder likesState, StateHolder repliesState, StateHolder reactionsState, StateHolder zapsCountState) {
        this.mode = 0;
        this.notes = notes;
        this.profiles = profiles;
        this.onOpen = onOpen;
        this.onReply = onReply;
        this.onZap = onZap;
        this.onLike = onLike;
        this.sheet = sheet;
        this.onRepost = onRepost;
        this.zapsState = zapsState;
        this.engagementState = engagementState;
        this.profileState = profileState;
        this.repostsState = repostsState;
        this.likesState = likesState;
        this.repliesState = repliesState;
        this.reactionsState = reactionsState;
        this.zapsCountState = zapsCountState;
    }

    /**
     * Builds mode 1. The notes list is indexed on every item composition, so it must cover every
     * index the lazy list asks for.
     */
    public FeedNoteContent(List notes, FeedViewModel profiles, Function1 onOpen, Function1 onReply, Function1 onZap, Function1 onLike, Function1 onRepost, MutableState sheet, State zapsState, State engagementState, MutableState profileState, State repostsState, State likesState, State repliesState, MutableState reactionsState, MutableState zapsCountState) {
        this.mode = 1;
        this.notes = notes;
        this.profiles = profiles;
        this.onOpen = onOpen;
        this.onReply = onReply;
        this.onZap = onZap;
        this.onLike = onLike;
        this.onRepost = onRepost;
        this.sheet = sheet;
        this.zapsState = zapsState;
        this.engagementState = engagementState;
        this.profileState = profileState;
        this.repostsState = repostsState;
        this.likesState = likesState;
        this.repliesState = repliesState;
        this.reactionsState = reactionsState;
        this.zapsCountState = zapsCountState;
    }

    /**
     * The four arguments are the item, the index, the Composer and the change bitmask; how each is
     * cast depends on mode.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.mode) {
            case 0:
                FeedController2 viewModel = (FeedController2) this.notes;
                FeedNote note = (FeedNote) p1;
                ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                Function0 sheet = (Function0) this.sheet;
                note.getClass();

                // composer.f reports whether the note differs from its last value, and the answer
                // is folded into changed as 4 or 2 unless the caller already set those bits. R
                // then uses the mask to choose between running the body and skipping through U.
                if ((changed & 6) == 0) {
                    changed |= composer.f(note) ? 4 : 2;
                }
                if (composer.R(changed & 1, (changed & 131) != 130)) {
                    Map profiles = (Map) this.profiles;
                    Function1 onLike = this.onLike;
                    // A null onLike falls back to a CallbackAdapter around sheet, which is
                    // remembered and rebuilt only when sheet changes. Each branch opens its own
                    // group with b0, and the shared p(false) below closes whichever one was
                    // opened.
                    if (onLike == null) {
                        composer.b0(-136367696);
                        boolean changed2 = composer.f(sheet);
                        Object next = composer.O();
                        if (changed2 || next == ib1.a) {
                            next = new CallbackAdapter(sheet, (byte) 1);
                            composer.l0(next);
                        }
                        onLike = (Function1) next;
                    } else {
                        composer.b0(-4399299);
                    }
                    composer.p(false);
                    Function1 onRepost = this.onRepost;
                    // A null onRepost falls back to NoOpBlock.r, which is stored once because this
                    // slot check has no other input.
                    if (onRepost == null) {
                        composer.b0(-136297822);
                        Object next2 = composer.O();
                        if (next2 == ib1.a) {
                            next2 = NoOpBlock.r;
                            composer.l0(next2);
                        }
                        onRepost = (Function1) next2;
                        composer.p(false);
                    } else {
                        composer.b0(-4397045);
                        composer.p(false);
                    }
                    // The quickZap reference is rebuilt only when viewModel changes, so NoteCard
                    // sees the same callback instance across recompositions.
                    boolean changed3 = composer.h(viewModel);
                    Object next3 = composer.O();
                    if (changed3 || next3 == ib1.a) {
                        next3 = new NoteActionRouter(1, viewModel, FeedController2.class, "quickZap", "quickZap(Ljava/lang/String;)V", 0, (byte) 14);
                        composer.l0(next3);
                    }
                    Function1 zapClink = (Function1) ((KFunction) next3);
                    // Each state holder is wrapped with a distinct byte tag. These wrappers are
                    // created fresh on every pass rather than remembered.
                    FeedActionWrapper zapAction = new FeedActionWrapper((StateHolder) this.zapsState, (byte) 3);
                    SetFlagAction2 likeAction = new SetFlagAction2((StateHolder) this.engagementState, (byte) 0);
                    FeedActionWrapper needsRepairCheck = new FeedActionWrapper((StateHolder) this.profileState, (byte) 4);
                    FeedActionWrapper likeActionCheck = new FeedActionWrapper((StateHolder) this.repostsState, (byte) 5);
                    FeedActionWrapper profileMarker = new FeedActionWrapper((StateHolder) this.likesState, (byte) 6);
                    FeedActionWrapper repliesAction = new FeedActionWrapper((StateHolder) this.repliesState, (byte) 7);
                    FeedActionWrapper profilesAction = new FeedActionWrapper((StateHolder) this.reactionsState, (byte) 1);
                    FeedActionWrapper buttonAction = new FeedActionWrapper((StateHolder) this.zapsCountState, (byte) 2);
                    // The note's change bits (changed & 14) are forwarded together with 64,
                    // followed by two constant integer arguments.
                    DirectMessageRowKt.NoteCard(note, viewModel, profiles, this.onOpen, this.onReply, this.onZap, onLike, onRepost, zapClink, zapAction, likeAction, needsRepairCheck, likeActionCheck, profileMarker, repliesAction, profilesAction, buttonAction, false, true, null, composer, (changed & 14) | 64, 113246208, 524288);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope itemScope = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer2 = (Composer) p3;
                int changed2 = ((Number) p4).intValue();
                State engagementState = (State) this.engagementState;
                MutableState sheetState = (MutableState) this.sheet;
                FeedViewModel feedViewModel = (FeedViewModel) this.profiles;

                // Both the item scope and the index are checked for changes, adding 4 or 2 and 32
                // or 16 to the mask that R then reads.
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.f(itemScope) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.d(index) ? 32 : 16;
                }
                if (composer2.R(changed2 & 1, (changed2 & 147) != 146)) {
                    // An index outside notes throws here, so the list given to the constructor
                    // must match the item count the lazy list uses.
                    FeedNote note2 = (FeedNote) ((List) this.notes).get(index);
                    composer2.b0(-1225242000);
                    String eventId = note2.getEffectiveEventId();
                    // The engagement state is keyed on the effective event id and the current
                    // FeedMode ordinal. When either changes, a new NoteStateProducer is wrapped by
                    // j69.b and stored; otherwise the remembered State is reused.
                    boolean changed4 = composer2.f(eventId);
                    FeedMode mode = (FeedMode) sheetState.getValue();
                    boolean changed5 = changed4 | composer2.d(mode.ordinal());
                    Object nextVal = composer2.O();
                    if (changed5 || nextVal == ib1.a) {
                        Function0 lambda = new NoteStateProducer(feedViewModel, (State) this.zapsState, note2, sheetState);
                        nextVal = j69.b(lambda);
                        composer2.l0(nextVal);
                    }
                    State nostrEvent = (State) nextVal;
                    ParentNote parentNote = feedViewModel.parentNote;
                    FeedMode value = (FeedMode) ((MutableState) this.sheet).getValue();
                    FeedMode mode2 = FeedMode.TAGGED;
                    // In TAGGED mode, and for notes of kind 6, the author is looked up by pubkey
                    // in the map held by engagementState. Other notes use the single profile in
                    // profileState. For example, a kind 1 note outside TAGGED mode always shows
                    // the profileState profile, whatever its pubkey.
                    FeedProfile feedProfile = (value == mode2 || note2.getKind() == 6) ? (FeedProfile) ((Map) engagementState.getValue()).get(note2.getPubkey()) : (FeedProfile) ((MutableState) this.profileState).getValue();
                    Map profileMarker = (Map) engagementState.getValue();
                    Map repostInfo = (Map) ((State) this.repostsState).getValue();
                    // Both flags come from the Set values of likesState and repliesState, keyed on
                    // the same effective event id used for the remembered state above.
                    boolean likeChecked = ((Set) ((State) this.likesState).getValue()).contains(note2.getEffectiveEventId());
                    boolean hasRepostOnly = ((Set) ((State) this.repliesState).getValue()).contains(note2.getEffectiveEventId());
                    String snapView = note2.getRepostedBy();
                    // The reposter's profile is looked up only when getRepostedBy is non-null. A
                    // missing map entry also gives null.
                    Object invoke = snapView != null ? ((Map) engagementState.getValue()).get(snapView) : null;
                    FeedProfile offerAccessMethod = (FeedProfile) invoke;
                    boolean changed6 = composer2.h(feedViewModel);
                    Object nextVal2 = composer2.O();
                    if (changed6 || nextVal2 == ib1.a) {
                        // The likeNote and repostNote references are remembered per feedViewModel
                        // instance, so they stay stable while the same view model is passed in.
                        nextVal2 = new ActionDispatcher2(1, feedViewModel, FeedViewModel.class, "likeNote", "likeNote(Ljava/lang/String;)V", 0, (byte) 21);
                        composer2.l0(nextVal2);
                    }
                    KFunction forwardWithWifi = (KFunction) nextVal2;
                    boolean changed7 = composer2.h(feedViewModel);
                    Object nextVal3 = composer2.O();
                    if (changed7 || nextVal3 == ib1.a) {
                        nextVal3 = new ActionDispatcher2(1, feedViewModel, FeedViewModel.class, "repostNote", "repostNote(Ljava/lang/String;)V", 0, (byte) 22);
                        composer2.l0(nextVal3);
                    }
                    KFunction useOmnibox = (KFunction) nextVal3;
                    String effectiveAuthor = note2.getEffectiveAuthor();
                    effectiveAuthor.getClass();
                    // Own notes get no handler; other authors get a remembered one
                    Function1 isConfigured;
                    // The comparison reads the relay store's pubkey on every pass. The
                    // StateUpdateAction, by contrast, is created only once for its slot and then
                    // reused.
                    if (effectiveAuthor.equals(feedViewModel.relayStore.getPubkey())) {
                        composer2.b0(-1223516697);
                        composer2.p(false);
                        isConfigured = null;
                    } else {
                        composer2.b0(-1223504513);
                        Object nextVal6 = composer2.O();
                        if (nextVal6 == ib1.a) {
                            nextVal6 = new StateUpdateAction((MutableState) this.reactionsState, (byte) 10);
                            composer2.l0(nextVal6);
                        }
                        isConfigured = (Function1) nextVal6;
                        composer2.p(false);
                    }
                    PostEngagement postEngagement = (PostEngagement) nostrEvent.getValue();
                    Function1 onLikeToggle = (Function1) forwardWithWifi;
                    Function1 invoke2 = (Function1) useOmnibox;
                    // LambdaDispatch captures both the view model and the note, so it is rebuilt
                    // when either one changes. FeedNoteSetter below depends only on the note.
                    boolean changed8 = composer2.h(feedViewModel) | composer2.f(note2);
                    Object nextVal4 = composer2.O();
                    if (changed8 || nextVal4 == ib1.a) {
                        nextVal4 = new LambdaDispatch(feedViewModel, note2, (byte) 19);
                        composer2.l0(nextVal4);
                    }
                    Function1 js = (Function1) nextVal4;
                    boolean changed9 = composer2.f(note2);
                    Object nextVal5 = composer2.O();
                    if (changed9 || nextVal5 == ib1.a) {
                        nextVal5 = new FeedNoteSetter((byte) 4, (MutableState) this.zapsCountState, note2);
                        composer2.l0(nextVal5);
                    }
                    Function1 q = (Function1) nextVal5;

                    // PostEngagement.$stable is shifted left by 12 and passed as one of the
                    // trailing mask arguments of ShowNoteActions.
                    int shift = PostEngagement.$stable << 12;
                    SyncNode.ShowNoteActions(note2, feedProfile, profileMarker, repostInfo, likeChecked, false, hasRepostOnly, false, false, false, null, (FeedProfile) offerAccessMethod, null, null, this.onOpen, this.onReply, this.onZap, onLikeToggle, invoke2, js, this.onLike, this.onRepost, null, (Function1) isConfigured, false, null, null, null, null, (Function1) q, false, null, false, parentNote, postEngagement, null, false, null, null, composer2, 0, 0, 0, shift, 1598044064, 243);
                    // After the note, ny8.a is called with 0.5f and the palette divider color.
                    // This call sits inside the group opened by b0 before the note was read, and
                    // p(false) then closes that group.
                    ny8.a(null, 0.5f, ColorPalette2.dividerColor(), composer2, 48, 1);
                    composer2.p(false);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
        }
    }
}
