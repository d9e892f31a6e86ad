/*
 * Parts of SwitchLambda kept out of the build with their lines unchanged: each is a kind (or the member only that kind
 * runs) that no file builds, and each uses names that no file holds. This file is in no build list.
 */
package unnamed;

import com.jaldafen.data.model.FeedMode;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.internal.Ref;
import okhttp3.Request;
import androidx.compose.material3.ColorScheme;

final class SwitchLambdaWaiting {
    // SwitchLambda kind 3, kept out unchanged: no file builds this kind. It waits for counter (a field its receiver lacks).
    static Object case3(SwitchLambda self, Object... args) {
        switch (self.kind) {
            case 3:
                Releasable releasable = (Releasable) this.argOne;
                Request.Builder httpRequest = (Request.Builder) this.argTwo;
                Ref.IntRef cursor2 = (Ref.IntRef) this.argThree;
                // The resource is released before the shared counter is touched.
                releasable.release();
                java.util.concurrent.atomic.AtomicInteger atomicCounter = (java.util.concurrent.atomic.AtomicInteger) httpRequest.counter;
                int i = cursor2.element;
                int i2;
                // decrement only while the generation bits (27..30) still match
                do {
                    // Example: with generation 3 and a counter of (3 << 27) + 10, the bits match
                    // and the value becomes (3 << 27) + 9. With generation 2, the same value is
                    // written back unchanged. The loop repeats only when another thread changed
                    // the counter between the read and the swap.
                    i2 = atomicCounter.get();
                } while (!atomicCounter.compareAndSet(i2, (((i2 >>> 27) & 15) == i ? -1 : 0) + i2));
                return Unit.INSTANCE;
        }
        return null;
    }

    // SwitchLambda kind 5, kept out unchanged: no file builds this kind. It waits for DispatchEntry.
    static Object case5(SwitchLambda self, Object... args) {
        switch (self.kind) {
            case 5:
                Function1 function12 = (Function1) this.argOne;
                DispatchEntry item = (DispatchEntry) this.argTwo;
                ((MutableState) this.argThree).setValue(null);
                function12.invoke(item);
                return Unit.INSTANCE;
        }
        return null;
    }

    // SwitchLambda kind 12, kept out unchanged: no file builds this kind. It waits for ResultEvent and NoteFilter.
    static Object case12(SwitchLambda self, Object... args) {
        switch (self.kind) {
            case 12:
                State state = (State) this.argTwo;
                FeedNote feedNote = (FeedNote) this.argThree;
                Function1 function13 = (Function1) this.argOne;
                state.getValue();
                ResultEvent.Companion.getClass();
                return NoteFilter.create(feedNote, function13);
        }
        return null;
    }

    // SwitchLambda kind 20, kept out unchanged: no file builds this kind. It waits for ColorSyncCoroutine.
    static Object case20(SwitchLambda self, Object... args) {
        switch (self.kind) {
            case 20:
                CoroutineScope coroutineScope32 = (CoroutineScope) this.argOne;
                ColorScheme colorScheme = (ColorScheme) this.argTwo;
                StateResetAction stateResetAction = (StateResetAction) this.argThree;
                // The completion handler wrapping the reset action is attached to the launched
                // job.
                BuildersKt.launch(coroutineScope32, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ColorSyncCoroutine(colorScheme, null, (byte) 0)).invokeOnCompletion(new DispatchLambda4(stateResetAction, (byte) 20));
                return Unit.INSTANCE;
        }
        return null;
    }


    // SwitchLambda kind 22, kept out unchanged: no file builds this kind. It waits for ChannelSync.
    static Object case22(SwitchLambda self, Object... args) {
        switch (self.kind) {
            case 22:
                FeedController2 feedController22 = (FeedController2) this.argOne;
                CoroutineScope coroutineScope33 = (CoroutineScope) this.argTwo;
                LazyListState channelHolder = (LazyListState) this.argThree;
                FeedRepository feedRepository = feedController22.feedState;
                feedRepository.getClass();
                // The feed is reloaded (FeedSubscriptions.refreshFeed, as FeedController2's
                // requestRelaySync does) and the refresh counter bumped before the channel sync
                // starts in the given scope.
                FeedSubscriptions.refreshFeed(feedRepository);
                feedController22.bumpRefreshCounter();
                BuildersKt.launch(coroutineScope33, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChannelSync(channelHolder, null, (byte) 5));
                return Unit.INSTANCE;
        }
        return null;
    }

    // SwitchLambda kind 24, kept out unchanged: no file builds this kind. It waits for followsFilters (a field its receiver lacks).
    static Object case24(SwitchLambda self, Object... args) {
        switch (self.kind) {
            case 24:
                HashtagFeedModel hashtagFeedModel = (HashtagFeedModel) this.argOne;
                FeedController2 feedController23 = (FeedController2) this.argTwo;
                // In HASHTAGS mode the hashtag filters are reset to the follows filters instead of
                // refreshing the feed.
                if (((FeedMode) ((MutableState) this.argThree).getValue()) == FeedMode.HASHTAGS) {
                    hashtagFeedModel.setHashtags(hashtagFeedModel.followsFilters);
                } else {
                    feedController23.refresh();
                }
                return Unit.INSTANCE;
        }
        return null;
    }


    // SwitchLambda kind 1, kept out unchanged: its only builder, ComposableLambda5 kind 4, is built by no file. It waits for ContextProvider2 (its kind 1).
    static Object case1(SwitchLambda self, Object... args) {
        switch (self.kind) {
            case 1:
                VaultListViewModel vaultListViewModel = (VaultListViewModel) this.argOne;
                Context context = (Context) this.argTwo;
                MutableState mutableState = (MutableState) this.argThree;
                Unit unit = Unit.INSTANCE;
                // The flag is cleared before the import check, so it goes false whether the work
                // starts or only the warning is shown.
                mutableState.setValue(Boolean.FALSE);
                EventStore.Companion.getClass();
                // While an import is running nothing is stopped or launched.
                if (!EventStore.importing) {
                    RelayForegroundService.Companion.getClass();
                    // The relay is stopped here, before the background job is launched on the view
                    // model's scope.
                    RelayLauncher.stop(context);
                    ContextProvider2 contextProvider2 = new ContextProvider2(context, (byte) 1);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vaultListViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundJob(vaultListViewModel, contextProvider2, null, (byte) 0));
                } else {
                    vaultListViewModel.settings.show("The vault is busy importing. Try again when it ends.", ToastTone.WARNING, null);
                }
                return unit;
        }
        return null;
    }

    // SwitchLambda kind 11, kept out unchanged: its only builder, ComposableLambda5 kind 16, is built by no file. It waits for ComposerCallbacks.store, ComposerCallbacks.scope and ComposerCallbacks.refresh.
    static Object case11(SwitchLambda self, Object... args) {
        switch (self.kind) {
            case 11:
                ComposerCallbacks composerCallbacks = (ComposerCallbacks) this.argOne;
                ComposerDraft composerDraft = (ComposerDraft) this.argTwo;
                MutableState mutableState7 = (MutableState) this.argThree;
                composerCallbacks.getClass();
                composerCallbacks.store.remove(composerDraft.id, composerCallbacks.scope);
                composerCallbacks.refresh();
                mutableState7.setValue(null);
                return Unit.INSTANCE;
        }
        return null;
    }

    // SwitchLambda kind 16, kept out unchanged: its only builder, ComposableLambda5 kind 26, is built by no file. It waits for MediaSyncViewModel.session.
    static Object case16(SwitchLambda self, Object... args) {
        switch (self.kind) {
            case 16:
                MediaSyncViewModel mediaSyncViewModel = (MediaSyncViewModel) this.argOne;
                String str3 = (String) this.argTwo;
                MutableState mutableState10 = (MutableState) this.argThree;
                // Opens the session for the given string, then clears the state to null.
                mediaSyncViewModel.session.open(str3);
                mutableState10.setValue(null);
                return Unit.INSTANCE;
        }
        return null;
    }
}
