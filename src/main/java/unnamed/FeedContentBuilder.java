/*
 * Fills a lazy column receiver with feed sections each time it is invoked, appending each section
 * only when its backing list is non-empty. The order is: live-now banner, a pair of note items,
 * the for-you block (header, people, topics, notes header plus one entry per note, end marker), a
 * rollup section, then a trailing per-item list. Most lists are read from state holders at
 * invocation, so a later call reflects their current contents, while the people list is fixed at
 * construction. Keyed sections pass a string key, and the others pass null.
 */
package unnamed;

import java.util.List;

public final class FeedContentBuilder implements ov3 {
    /**
     * Captured once in the constructor, unlike the ga9 fields, which are re-read on every invoke.
     */
    public final List people;
    public final AnimationClock header;
    public final ov3 peopleItem;
    public final o61 noteRenderer;
    public final ga9 liveNow;
    public final an6 liveStatus;
    public final ga9 notes;
    public final SearchViewModel topicsState;
    public final ga9 topics;
    public final ga9 notesHeader;
    public final ov3 topicsItem;
    public final ga9 rollup;
    public final ga9 trailing;

    public FeedContentBuilder(List list, AnimationClock animationClock, ov3 function1, o61 composableLambda4, ga9 state, an6 mutableState, ga9 state2, SearchViewModel searchViewModel, ga9 state3, ga9 state4, ov3 function12, ga9 state5, ga9 state6) {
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
        d55 column = (d55) obj;
        // getClass throws NullPointerException on a null receiver, so a missing column fails
        // before any section is added.
        column.getClass();
        ga9 state = this.liveNow;
        if (!((List) state.getValue()).isEmpty()) {
            LiveNowBanner liveNowBanner = new LiveNowBanner(state, this.liveStatus);
            d55.V(column, "live-now", new o61(-1062977632, true, liveNowBanner), 2);
        }
        ga9 state2 = this.notes;
        if (!((List) state2.getValue()).isEmpty()) {
            // Two unkeyed items are added together, and both are built from topicsState. The
            // second one also reads the notes holder.
            ComposeLambdaDispatcher composeLambdaDispatcher = new ComposeLambdaDispatcher(this.topicsState, (byte) 19);
            d55.V(column, null, new o61(745185239, true, composeLambdaDispatcher), 3);
            ComposerContentLambda composerContentLambda = new ComposerContentLambda(state2, this.topicsState, (byte) 0);
            d55.V(column, null, new o61(-1026138034, true, composerContentLambda), 3);
        }
        List list = (List) this.topics.getValue();
        List list2 = (List) this.notesHeader.getValue();
        ov3 function1 = this.topicsItem;
        // Built before the for-you check because only the topics section uses it. The topicsItem
        // callback is captured again later for the rollup section.
        DispatchLambda3 dispatchLambda3 = new DispatchLambda3(function1, this.topicsState, (byte) 28);
        List list3 = this.people;
        // These getClass calls make any null list, clock or callback fail with
        // NullPointerException before the for-you header is added.
        list3.getClass();
        list.getClass();
        list2.getClass();
        AnimationClock animationClock = this.header;
        animationClock.getClass();
        ov3 function12 = this.peopleItem;
        function12.getClass();
        // The block appears if any of the three lists has entries, and only the non-empty parts
        // are added. For example, with no people, 2 topics and no notes, the column gets the
        // header, the topics section and the end marker.
        if (!list3.isEmpty() || !list.isEmpty() || !list2.isEmpty()) {
            RelayLambda relayLambda = new RelayLambda(animationClock, (byte) 19);
            d55.V(column, "foryou-header", new o61(-1703123961, true, relayLambda), 2);
            if (!list3.isEmpty()) {
                ComposeSlotLambda composeSlotLambda = new ComposeSlotLambda(list3, function12, (byte) 5);
                d55.V(column, "foryou-people", new o61(1543041241, true, composeSlotLambda), 2);
            }
            if (!list.isEmpty()) {
                ComposeBlockLambda composeBlockLambda = new ComposeBlockLambda(list, dispatchLambda3, animationClock, (byte) 0);
                d55.V(column, "foryou-topics", new o61(-1466863526, true, composeBlockLambda), 2);
            }
            if (!list2.isEmpty()) {
                d55.V(column, "foryou-notes-header", EffectUtils.notesHeaderEffect, 2);
                NoteTransform noteTransform = new NoteTransform((byte) 1);
                // One multi-item entry sized to the notes list is added through W, with a wrapper,
                // an id provider and a per-index renderer that all read list2.
                int size = list2.size();
                ItemWrapper itemWrapper = new ItemWrapper(noteTransform, list2, (byte) 2);
                ItemIdProvider itemIdProvider = new ItemIdProvider(list2, (byte) 14);
                FeedNoteRenderer feedNoteRenderer = new FeedNoteRenderer(list2, this.noteRenderer, (byte) 0);
                column.W(size, itemWrapper, itemIdProvider, new o61(802480018, true, feedNoteRenderer));
            }
            // The end marker is added only inside the for-you block, after the notes.
            d55.V(column, "foryou-end", EffectUtils.endEffect, 2);
        }
        ga9 state3 = this.rollup;
        if (!((List) state3.getValue()).isEmpty()) {
            d55.V(column, null, ComposeScreens.rollupDivider, 3);
            // The rollup section combines the rollup holder, topicsState, the topicsItem callback
            // and the header clock.
            PollOptionsContent pollOptionsContent = new PollOptionsContent(state3, this.topicsState, function1, animationClock, (byte) 0);
            d55.V(column, null, new o61(1777589903, true, pollOptionsContent), 3);
        }
        ga9 state4 = this.trailing;
        if (!((List) state4.getValue()).isEmpty()) {
            d55.V(column, null, ComposeScreens.trailingDivider, 3);
            // The holder is read again here, and this second read supplies both the size and the
            // items, so they match each other.
            List list4 = (List) state4.getValue();
            NoteTransform noteTransform2 = new NoteTransform((byte) 6);
            int size2 = list4.size();
            ItemWrapper itemWrapper2 = new ItemWrapper(noteTransform2, list4, (byte) 4);
            ItemIdProvider itemIdProvider2 = new ItemIdProvider(list4, (byte) 18);
            // Trailing items are rendered with the peopleItem callback, not the note renderer.
            TrailingItemRenderer trailingItemRenderer = new TrailingItemRenderer(list4, function12, (byte) 4);
            column.W(size2, itemWrapper2, itemIdProvider2, new o61(802480018, true, trailingItemRenderer));
        }
        return j8a.a;
    }
}
