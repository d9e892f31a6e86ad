/*
 * Fills a lazy column receiver with feed sections each time it is invoked, appending each section
 * only when its backing list is non-empty. The order is: live-now banner, a pair of note items,
 * the for-you block (header, people, topics, notes header plus one entry per note, end marker), a
 * rollup section, then a trailing per-item list. Most lists are read from state holders at
 * invocation, so a later call reflects their current contents, while the people list is fixed at
 * construction. Keyed sections pass a string key, and the others pass null.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import java.util.List;

public final class FeedContentBuilder implements Function1 {
    /**
     * Captured once in the constructor, unlike the State fields, which are re-read on every invoke.
     */
    public final List people;
    public final AppColors header;
    public final Function1 peopleItem;
    public final ComposableLambdaImpl noteRenderer;
    public final State liveNow;
    public final MutableState liveStatus;
    public final State notes;
    public final SearchViewModel topicsState;
    public final State topics;
    public final State notesHeader;
    public final Function1 topicsItem;
    public final State rollup;
    public final State trailing;

    public FeedContentBuilder(List list, AppColors animationClock, Function1 function1, ComposableLambdaImpl composableLambda4, State state, MutableState mutableState, State state2, SearchViewModel searchViewModel, State state3, State state4, Function1 function12, State state5, State state6) {
        this.people = list;
        this.header = animationClock;
        this.peopleItem = function1;
        this.noteRenderer = composableLambda4;
        this.liveNow = state;
        this.liveStatus = mutableState;
        this.notes = state2;
        this.topicsState = searchViewModel;
        this.topics = state3;
        this.notesHeader = state4;
        this.topicsItem = function12;
        this.rollup = state5;
        this.trailing = state6;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope column = (LazyListScope) obj;
        // getClass throws NullPointerException on a null receiver, so a missing column fails
        // before any section is added.
        column.getClass();
        // The live-now banner waits in FeedContentBuilderWaiting for LiveNowBanner (no file holds it).
        State state2 = this.notes;
        if (!((List) state2.getValue()).isEmpty()) {
            // Two unkeyed items are added together, and both are built from topicsState. The
            // second one also reads the notes holder.
            ComposeLambdaDispatcher composeLambdaDispatcher = new ComposeLambdaDispatcher(this.topicsState, (byte) 19);
            column.item(null, null, (Function3) new ComposableLambdaImpl(745185239, true, composeLambdaDispatcher));
            ComposerContentLambda composerContentLambda = new ComposerContentLambda(state2, this.topicsState, (byte) 0);
            column.item(null, null, (Function3) new ComposableLambdaImpl(-1026138034, true, composerContentLambda));
        }
        List list = (List) this.topics.getValue();
        List list2 = (List) this.notesHeader.getValue();
        Function1 function1 = this.topicsItem;
        // Built before the for-you check because only the topics section uses it. The topicsItem
        // callback is captured again later for the rollup section.
        DispatchLambda3 dispatchLambda3 = new DispatchLambda3(function1, this.topicsState, (byte) 28);
        List list3 = this.people;
        // These getClass calls make any null list, clock or callback fail with
        // NullPointerException before the for-you header is added.
        list3.getClass();
        list.getClass();
        list2.getClass();
        AppColors animationClock = this.header;
        animationClock.getClass();
        Function1 function12 = this.peopleItem;
        function12.getClass();
        // The block appears if any of the three lists has entries, and only the non-empty parts
        // are added. For example, with no people, 2 topics and no notes, the column gets the
        // header, the topics section and the end marker.
        if (!list3.isEmpty() || !list.isEmpty() || !list2.isEmpty()) {
            RelayLambda relayLambda = new RelayLambda(animationClock, (byte) 19);
            column.item("foryou-header", null, (Function3) new ComposableLambdaImpl(-1703123961, true, relayLambda));
            if (!list3.isEmpty()) {
                ComposeSlotLambda composeSlotLambda = new ComposeSlotLambda(list3, function12, (byte) 5);
                column.item("foryou-people", null, (Function3) new ComposableLambdaImpl(1543041241, true, composeSlotLambda));
            }
            if (!list.isEmpty()) {
                ComposeBlockLambda composeBlockLambda = new ComposeBlockLambda(list, dispatchLambda3, animationClock, (byte) 0);
                column.item("foryou-topics", null, (Function3) new ComposableLambdaImpl(-1466863526, true, composeBlockLambda));
            }
            if (!list2.isEmpty()) {
                column.item("foryou-notes-header", null, EffectUtils.notesHeaderEffect);
                NoteTransform noteTransform = new NoteTransform((byte) 1);
                // One multi-item entry sized to the notes list is added through W, with a wrapper,
                // an id provider and a per-index renderer that all read list2.
                int size = list2.size();
                IndexedKeyFunction itemWrapper = new IndexedKeyFunction(noteTransform, list2, (byte) 2);
                ContentTypeFunction itemIdProvider = new ContentTypeFunction(list2, (byte) 14);
                FeedNoteRenderer feedNoteRenderer = new FeedNoteRenderer(list2, this.noteRenderer, (byte) 0);
                column.items(size, itemWrapper, itemIdProvider, (Function4) new ComposableLambdaImpl(802480018, true, feedNoteRenderer));
            }
            // The end marker is added only inside the for-you block, after the notes.
            column.item("foryou-end", null, EffectUtils.endEffect);
        }
        State state3 = this.rollup;
        if (!((List) state3.getValue()).isEmpty()) {
            column.item(null, null, ComposeScreens.rollupDivider);
            // The rollup section combines the rollup holder, topicsState, the topicsItem callback
            // and the header clock.
            PollOptionsContent pollOptionsContent = new PollOptionsContent(state3, this.topicsState, function1, animationClock, (byte) 0);
            column.item(null, null, (Function3) new ComposableLambdaImpl(1777589903, true, pollOptionsContent));
        }
        // The trailing ranked list waits in FeedContentBuilderWaiting for TrailingItemRenderer (no file
        // holds it).
        return Unit.INSTANCE;
    }
}
