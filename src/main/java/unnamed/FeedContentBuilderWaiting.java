/*
 * Sections of FeedContentBuilder.invoke kept out of the build with their lines unchanged until the
 * names they use are written: the live-now banner (LiveNowBanner) and the trailing ranked list
 * (TrailingItemRenderer; its ItemWrapper/ItemIdProvider are IndexedKeyFunction/ContentTypeFunction,
 * its d55 LazyListScope). No file holds either name or shows what they draw. This file is in no
 * build list.
 */
package unnamed;

final class FeedContentBuilderWaiting {
    static void liveNowSection() {
        /*
        ga9 state = this.liveNow;
        if (!((List) state.getValue()).isEmpty()) {
            LiveNowBanner liveNowBanner = new LiveNowBanner(state, this.liveStatus);
            d55.V(column, "live-now", new o61(-1062977632, true, liveNowBanner), 2);
        }
        */
    }

    static void trailingSection() {
        /*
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
        */
    }
}
