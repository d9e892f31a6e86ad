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

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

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
     * In mode 0 the state fields are MutableState objects that get wrapped into action objects. In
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
    public FeedNoteContent(FeedController2 notes, Map profiles, Function1 onOpen, Function1 onReply, Function1 onZap, Function1 onLike, Function0 sheet, Function1 onRepost, MutableState zapsState, MutableState engagementState, MutableState profileState, MutableState repostsState, MutableState likesState, MutableState repliesState, MutableState reactionsState, MutableState zapsCountState) {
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
                    changed |= composer.changed(note) ? 4 : 2;
                }
                if (composer.shouldExecute((changed & 131) != 130, changed & 1)) {
                    Map profiles = (Map) this.profiles;
                    Function1 onLike = this.onLike;
                    // A null onLike falls back to a CallbackAdapter around sheet, which is
                    // remembered and rebuilt only when sheet changes. Each branch opens its own
                    // group with b0, and the shared p(false) below closes whichever one was
                    // opened.
                    if (onLike == null) {
                        composer.startReplaceGroup(-136367696);
                        boolean changed2 = composer.changed(sheet);
                        Object next = composer.rememberedValue();
                        if (changed2 || next == Composer.Companion.getEmpty()) {
                            next = new CallbackAdapter(sheet, (byte) 1);
                            composer.updateRememberedValue(next);
                        }
                        onLike = (Function1) next;
                    } else {
                        composer.startReplaceGroup(-4399299);
                    }
                    composer.endReplaceGroup();
                    Function1 onRepost = this.onRepost;
                    // A null onRepost falls back to NoOpBlock.r, which is stored once because this
                    // slot check has no other input.
                    if (onRepost == null) {
                        composer.startReplaceGroup(-136297822);
                        Object next2 = composer.rememberedValue();
                        if (next2 == Composer.Companion.getEmpty()) {
                            next2 = NoOpBlock.r;
                            composer.updateRememberedValue(next2);
                        }
                        onRepost = (Function1) next2;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-4397045);
                        composer.endReplaceGroup();
                    }
                    // The quickZap reference is rebuilt only when viewModel changes, so NoteCard
                    // sees the same callback instance across recompositions.
                    boolean changed3 = composer.changedInstance(viewModel);
                    Object next3 = composer.rememberedValue();
                    if (changed3 || next3 == Composer.Companion.getEmpty()) {
                        next3 = new NoteActionRouter(1, viewModel, FeedController2.class, "quickZap", "quickZap(Ljava/lang/String;)V", 0, (byte) 14);
                        composer.updateRememberedValue(next3);
                    }
                    Function1 zapClink = (Function1) ((KFunction) next3);
                    // Each state holder is wrapped with a distinct byte tag. These wrappers are
                    // created fresh on every pass rather than remembered.
                    FeedActionWrapper zapAction = new FeedActionWrapper((MutableState) this.zapsState, (byte) 3);
                    SetFlagAction2 likeAction = new SetFlagAction2((MutableState) this.engagementState, (byte) 0);
                    FeedActionWrapper needsRepairCheck = new FeedActionWrapper((MutableState) this.profileState, (byte) 4);
                    FeedActionWrapper likeActionCheck = new FeedActionWrapper((MutableState) this.repostsState, (byte) 5);
                    FeedActionWrapper profileMarker = new FeedActionWrapper((MutableState) this.likesState, (byte) 6);
                    FeedActionWrapper repliesAction = new FeedActionWrapper((MutableState) this.repliesState, (byte) 7);
                    FeedActionWrapper profilesAction = new FeedActionWrapper((MutableState) this.reactionsState, (byte) 1);
                    FeedActionWrapper buttonAction = new FeedActionWrapper((MutableState) this.zapsCountState, (byte) 2);
                    // The note's change bits (changed & 14) are forwarded together with 64,
                    // followed by two constant integer arguments.
                    DirectMessageRowKt.NoteCard(note, viewModel, profiles, this.onOpen, this.onReply, this.onZap, onLike, onRepost, zapClink, zapAction, likeAction, needsRepairCheck, likeActionCheck, profileMarker, repliesAction, profilesAction, buttonAction, false, true, null, composer, (changed & 14) | 64, 113246208, 524288);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Mode 1 (the lazy-list row over a FeedViewModel) waits in FeedNoteContentWaiting.java for names that no file holds; here it draws nothing.
                return Unit.INSTANCE;
        }
    }
}
