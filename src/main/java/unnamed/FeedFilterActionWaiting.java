/*
 * FeedFilterAction's kinds that no file builds, kept out of the build with their lines unchanged until the names they
 * wait for are written. This file is in no build list; a kind comes back into FeedFilterAction's switch when its
 * names are written.
 */
package unnamed;

final class FeedFilterActionWaiting {
    private FeedFilterActionWaiting() {
    }

    // FeedFilterAction kind 1: waits for FeedMenuHelpers.saveMenuOrder. A name no file holds; no file builds kind 1 (ScreenContentLambda6 calls the DatePickerState constructor, kind 0; the FeedMode constructor has no caller).
    static Object case1(FeedFilterAction self, Object source, Object target, Object state, boolean flag, Function1 callback) {
        Unit unit = Unit.INSTANCE;
        switch (1) {
            case 1:
                FeedMode feedMode = (FeedMode) source;
                MutableState mutableState2 = (MutableState) state;
                SnapshotStateList draftList = (SnapshotStateList) target;
                // flag picks SetOps.R or SetOps.N for the current set and feedMode, and the result
                // replaces the state before saveMenuOrder reads it.
                mutableState2.setValue(flag ? kotlin.collections.SetsKt.plus((Set) mutableState2.getValue(), feedMode) : kotlin.collections.SetsKt.minus((Set) mutableState2.getValue(), feedMode));
                FeedMenuHelpers.saveMenuOrder(draftList, callback, mutableState2);
                return unit;
        }
        return null;
    }
}
