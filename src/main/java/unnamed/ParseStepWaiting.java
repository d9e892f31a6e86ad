/*
 * ParseStep's kinds that no file builds, kept out of the build with their lines unchanged until the names they
 * wait for are written. This file is in no build list; a kind comes back into ParseStep's switch when its
 * names are written.
 */
package unnamed;

final class ParseStepWaiting {
    private ParseStepWaiting() {
    }

    // ParseStep kind 1: waits for NostrUiHelpers.feedNoteCard. A name no file holds; no file builds ParseStep at all (its variant-1 constructor, the FeedNote one, has no caller).
    static Object case1(ParseStep self, Object o, Object o2) {
        Unit unit = Unit.INSTANCE;
        switch (1) {
            case 1: {
                FeedNote feedNote = (FeedNote) this.first;
                FeedProfile feedProfile = (FeedProfile) this.second;
                Function0 onClick = (Function0) this.third;
                Map map = (Map) this.fourth;
                ParentNote parentNote = (ParentNote) this.fifth;
                Function1 function1 = (Function1) this.sixth;
                Function1 function12 = (Function1) this.seventh;
                Modifier modifier4 = (Modifier) this.eighth;
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                NostrUiHelpers.feedNoteCard(feedNote, feedProfile, this.longArg, onClick, map, parentNote, function1, function12, modifier4, composer, changed);
                return unit;
            }
        }
        return null;
    }
}
