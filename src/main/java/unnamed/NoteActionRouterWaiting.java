/*
 * NoteActionRouter's kinds that no file builds, kept out of the build with their lines unchanged until the names they
 * wait for are written. This file is in no build list; a kind comes back into NoteActionRouter's switch when its
 * names are written.
 */
package unnamed;

final class NoteActionRouterWaiting {
    private NoteActionRouterWaiting() {
    }

    // NoteActionRouter kind 3: waits for CoroutineTasks. A name no file holds; only RelayListContentWaiting (a waiting file) builds kind 3.
    static Object case3(NoteActionRouter self, Object p0) {
        switch (3) {
            case 3:
                OldSet oldSet = (OldSet) p0;
                oldSet.getClass();
                EmojiSetHolder emojiSetHolder = (EmojiSetHolder) this.receiver;
                emojiSetHolder.getClass();
                MutableStateFlow mutableStateFlow = emojiSetHolder.mutableUiState;
                LoadedState loaded = ((ValueUpdater) mutableStateFlow.getValue()).loaded;
                // Acts only when a set is loaded and nothing is pending; otherwise the request is
                // ignored without any state change.
                if ((loaded != null) && ((ValueUpdater) mutableStateFlow.getValue()).pending == null) {
                    // The UI state is first replaced by a copy whose pending address is
                    // oldSet.address, and only then does the job start, carrying the loaded value
                    // that was read before that update.
                    ValueUpdater current = (ValueUpdater) mutableStateFlow.getValue();
                    mutableStateFlow.setValue(current.copy(current.loaded, oldSet.address, current.loading, current.error));
                    BuildersKt.launch(ViewModelKt.getViewModelScope(emojiSetHolder), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTasks(emojiSetHolder, oldSet, loaded, null, (byte) 24));
                    Unit unit5 = Unit.INSTANCE;
                    return unit5;
                }
                Unit unit6 = Unit.INSTANCE;
                return unit6;
        }
        return null;
    }

    // NoteActionRouter kind 9: waits for AuthorActionJob. A name no file holds; no file builds kind 9.
    static Object case9(NoteActionRouter self, Object p0) {
        switch (9) {
            case 9:
                String p05 = (String) p0;
                p05.getClass();
                FeedController2 feedController25 = (FeedController2) this.receiver;
                feedController25.getClass();
                // Ids 9, 10 and 11 each launch an AuthorActionJob in the controller's scope with
                // the string; only the byte passed to the job differs, being 1, 2 and 0 in that
                // order.
                BuildersKt.launch(ViewModelKt.getViewModelScope(feedController25), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthorActionJob(feedController25, p05, null, (byte) 1));
                Unit unit9 = Unit.INSTANCE;
                return unit9;
        }
        return null;
    }

    // NoteActionRouter kind 10: waits for AuthorActionJob. A name no file holds; no file builds kind 10.
    static Object case10(NoteActionRouter self, Object p0) {
        switch (10) {
            case 10:
                String p06 = (String) p0;
                p06.getClass();
                FeedController2 feedController26 = (FeedController2) this.receiver;
                feedController26.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(feedController26), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthorActionJob(feedController26, p06, null, (byte) 2));
                Unit unit10 = Unit.INSTANCE;
                return unit10;
        }
        return null;
    }

    // NoteActionRouter kind 11: waits for AuthorActionJob. A name no file holds; no file builds kind 11.
    static Object case11(NoteActionRouter self, Object p0) {
        switch (11) {
            case 11:
                String p07 = (String) p0;
                p07.getClass();
                FeedController2 feedController27 = (FeedController2) this.receiver;
                feedController27.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(feedController27), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AuthorActionJob(feedController27, p07, null, (byte) 0));
                Unit unit11 = Unit.INSTANCE;
                return unit11;
        }
        return null;
    }

    // NoteActionRouter kind 20: waits for FeedController2.marketplaceController's categories. A member no file holds; only FeedScreenContent builds kind 20, a round-4 file (parts/above.txt) in no round-3 list.
    static Object case20(NoteActionRouter self, Object p0) {
        switch (20) {
            case 20:
                MarketCategory category = (MarketCategory) p0;
                ((FeedController2) this.receiver).marketplaceController.categories.select(category);
                Unit unit20 = Unit.INSTANCE;
                return unit20;
        }
        return null;
    }
}
