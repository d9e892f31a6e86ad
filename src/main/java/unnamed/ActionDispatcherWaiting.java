/*
 * ActionDispatcher's kinds that no file builds, kept out of the build with their lines unchanged until the
 * names they wait for are written. Files build kinds 4, 6, 12-15, 17 and 22-29; the switch falls to its default
 * for the kinds kept here, as for any unknown kind. Each caseN method takes the instance as self (this.receiver
 * in the moved lines stands for self's). This file is in no build list.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.net.Uri;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;
import com.jaldafen.data.model.MediaPostRetryKt;
import com.jaldafen.data.model.QueuedMediaPost;
import com.jaldafen.data.model.ReelsScope;
import com.jaldafen.service.EmojiListRepository$Library;
import com.jaldafen.service.emoji.EmojiCopyManager;
import java.util.ArrayList;
import java.util.List;

final class ActionDispatcherWaiting {

    // ActionDispatcher kind 0: waits for TaskViewModel and TaskViewModelJob, which no file holds. No file builds this kind.
    static Object case0(ActionDispatcher self) {
        switch (this.id) {
            case 0: {
                TaskViewModel viewModel = (TaskViewModel) this.receiver;
                // The launch result is not kept, so the action has no handle on the
                // TaskViewModelJob it starts.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskViewModelJob(viewModel, null, (byte) 0));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // ActionDispatcher kind 1: waits for TaskViewModel and TaskViewModelJob, which no file holds. No file builds this kind.
    static Object case1(ActionDispatcher self) {
        switch (this.id) {
            case 1: {
                TaskViewModel viewModel = (TaskViewModel) this.receiver;
                // Same as id 0: both ids start job variant 0 on the same view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskViewModelJob(viewModel, null, (byte) 0));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // ActionDispatcher kind 5: waits for PostRetryQueue.persist, which no file holds. No file builds this kind.
    static Object case5(ActionDispatcher self) {
        switch (this.id) {
            case 5: {
                PostRetryQueue queue = ((MediaQueueViewModel) this.receiver).queue;
                MutableStateFlow posts = queue.waitingPosts;
                Object current;
                ArrayList updated;
                // Same retry pattern as id 3: the whole list is rebuilt from the latest snapshot
                // after each failed compareAndSet, so no concurrent change to posts is lost.
                do {
                    current = posts.getValue();
                    List list = (List) current;
                    updated = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (QueuedMediaPost post : (Iterable<QueuedMediaPost>) list) {
                        updated.add(MediaPostRetryKt.resetForUserRetry(post));
                    }
                } while (!posts.compareAndSet(current, updated));
                // persist runs only after the swap succeeds, so it sees the reset posts, and
                // process is then called with the "user" tag.
                queue.persist();
                queue.process("user");
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // ActionDispatcher kind 8: waits for NavigationHost, which no file holds. No file builds this kind.
    static Object case8(ActionDispatcher self) {
        switch (this.id) {
            case 8:
                // Static call: this id does not use the receiver.
                NavigationHost.reset();
                return Unit.INSTANCE;
        }
        return null;
    }

    // ActionDispatcher kind 9: waits for ComposerViewModel and ComposerJob, which no file holds. No file builds this kind.
    static Object case9(ActionDispatcher self) {
        switch (this.id) {
            case 9: {
                ComposerViewModel viewModel = (ComposerViewModel) this.receiver;
                // The launch is skipped while busy is true, so repeated calls do not start another
                // variant 2 job; id 10 has no such guard.
                if (!(Boolean) viewModel.busy.getValue()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ComposerJob(viewModel, null, (byte) 2));
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // ActionDispatcher kind 10: waits for ComposerViewModel and ComposerJob, which no file holds. No file builds this kind.
    static Object case10(ActionDispatcher self) {
        switch (this.id) {
            case 10: {
                ComposerViewModel viewModel = (ComposerViewModel) this.receiver;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ComposerJob(viewModel, null, (byte) 1));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // ActionDispatcher kind 16: waits for ScreenState and ScreenActions, which no file holds. No file builds this kind.
    static Object case16(ActionDispatcher self) {
        switch (this.id) {
            case 16:
                ScreenActions.close((ScreenState) this.receiver);
                return Unit.INSTANCE;
        }
        return null;
    }

    // ActionDispatcher kind 18: waits for EmojiPickerViewModel and EmojiTask, which no file holds. No file builds this kind.
    static Object case18(ActionDispatcher self) {
        switch (this.id) {
            case 18: {
                EmojiPickerViewModel viewModel = (EmojiPickerViewModel) this.receiver;
                EmojiCopyManager manager = viewModel.emojiManager;
                // The emoji list is read from the library at call time and handed with the manager
                // to an EmojiTask of variant 5.
                List emojis = ((EmojiListRepository$Library) viewModel.repositories.emojiLists.library.getValue()).single;
                manager.runTask(new EmojiTask(manager, emojis, null, (byte) 5));
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
