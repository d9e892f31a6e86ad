/*
 * A three-argument composable body that renders one of four screen pieces, chosen by kind, which
 * each constructor fixes. The ten captured values sit in generic fields whose meaning depends on
 * kind, so each branch casts them back. Each call receives a per-item value, the composer and an
 * int of flags. The branch derives its changed bits, asks the composer whether to run, and then
 * either emits content or calls U to skip. Kind 0 renders a removal screen for a ClipboardHolder,
 * 1 a feed note, 2 a feed thread and 3 the content tabs.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedThread;

import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposableScreenLambda implements Function3 {
    /**
     * Set only by the constructors to 0, 1, 2 or 3; invoke treats any value other than 0 to 2 the
     * same as 3.
     */
    public final byte kind;
    /**
     * Every kind reads this. Kind 0 passes it to the header lambda, 1 reads a Map, 2 reads the
     * notes Map, and 3 gives it to BoundUpdater.
     */
    public final State readableState;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Holds a different value type per kind: the Boolean dialog flag for 0, a Map for 1, the
     * selected String for 2 and the current ContentTab for 3.
     */
    public final MutableState mutableState;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Kind 1 constructor. The view model and the five actions go straight to FeedNoteItem, and
     * seventh and eighth hold the two Set states.
     */
    public ComposableScreenLambda(HashtagSuggestViewModel first, Function1 second, Function1 third, Function1 fourth, Function1 fifth, Function1 sixth, MutableState mutableState, MutableState readableState, MutableState seventh, MutableState eighth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.mutableState = mutableState;
        this.readableState = readableState;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * obj is the per-item value (padding, note, thread or scope), obj2 is the composer and obj3
     * the caller's flags. Every branch returns unit, except kind 0 with an unknown holder type,
     * which returns null after noMatch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Object unit = Unit.INSTANCE;
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        MutableState mutableState = this.mutableState;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        State readableState = this.readableState;
        switch (kind) {
            // Kinds 0 (a removal screen), 2 (a thread card) and 3/default (the content tabs) wait
            // in ComposableScreenLambdaWaiting.java with their constructors.
            // Kind 1 renders one feed note. mutableState and readableState supply two maps and
            // seventh and eighth two sets, all read on every run so the item always sees current
            // values.
            case 1: {
                HashtagSuggestViewModel viewModel = (HashtagSuggestViewModel) first;
                Function1 firstAction = (Function1) second;
                Function1 secondAction = (Function1) third;
                Function1 thirdAction = (Function1) fourth;
                Function1 fourthAction = (Function1) fifth;
                Function1 fifthAction = (Function1) sixth;
                State firstSet = (State) seventh;
                State secondSet = (State) eighth;
                FeedNote note = (FeedNote) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                note.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(note) ? 4 : 2;
                }
                if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                    // Only the note's own bits, flags & 14, are forwarded as FeedNoteItem's flags.
                    VaultUiHelpers2.FeedNoteItem(note, (Map) mutableState.getValue(), (Map) readableState.getValue(), (Set) firstSet.getValue(), (Set) secondSet.getValue(), viewModel, firstAction, secondAction, thirdAction, fourthAction, fifthAction, composer, flags & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                throw new IllegalStateException("ComposableScreenLambda kind " + kind + " waits in ComposableScreenLambdaWaiting.java");
        }
    }
}
