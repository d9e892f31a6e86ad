/*
 * FeedController's members that no file calls, kept out of the build with their lines unchanged because they launch
 * tasks or take callbacks that no file holds. this in the moved lines stands for the controller. This file is in no
 * build list; a member comes back into FeedController when its names are written.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

final class FeedControllerWaiting {

    // FeedController.loadMoreReplies: waits for FeedTimeoutJob (kind 2, the coroutine that loads more replies), a name
    // no file holds. No file calls it.
   public final void loadMoreReplies(String eventId) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedTimeoutJob(this, eventId, null, (byte) 2));
   }
}
