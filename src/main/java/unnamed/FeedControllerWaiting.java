/*
 * FeedController's members that no file calls, kept out of the build with their lines unchanged because they launch
 * tasks or take callbacks that no file holds. this in the moved lines stands for the controller. This file is in no
 * build list; a member comes back into FeedController when its names are written.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import com.jaldafen.data.model.FeedNote;
import java.util.List;

final class FeedControllerWaiting {

    // FeedController.loadMoreReplies: waits for FeedTimeoutJob (kind 2, the coroutine that loads more replies), a name
    // no file holds. No file calls it.
   public final void loadMoreReplies(String eventId) {
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedTimeoutJob(this, eventId, null, (byte) 2));
   }

    // FeedController.loadParent: waits for RelayTaskContinuation (kind 12, the callback given the loaded parent),
    // SyncWorker.markPending and ParentFetchTask (kind 8, the parent fetch coroutine), names no file holds. No file
    // calls it.
   public final void loadParent(FeedNote reply) {
      RelayTrackerCompanion companion = RelayTracker.Companion;
      List threadList = (List) this.threadNotesState.getValue();
      FeedNote topmost = (FeedNote) CollectionsKt.firstOrNull(threadList);
      // When the chain has notes, the topmost ancestor's parent is used; with an empty chain, the
      // reply's own parent is used.
      String parentEventId = (topmost == null ? reply : topmost).getParentEventId();
      if (parentEventId == null) {
         return;
      }

      RelayTracker tracker = this.parentLoader;
      RelayTaskContinuation onLoaded = new RelayTaskContinuation(this, parentEventId, reply, (byte) 12);
      boolean added;
      // The requested set (seenUrls) is the gate: an id already in it returns early, so each
      // parent id is fetched at most once per tracker. This method never removes ids from the set.
      synchronized (tracker.seenUrls) {
         added = tracker.seenUrls.add(parentEventId);
      }

      if (!added) {
         return;
      }

      // Only after passing the gate is the id added to pending (synchronizedUrls) and marked in
      // the repository (config). ParentFetchTask (variant 8) then starts on the tracker's scope
      // with the RelayTaskContinuation (variant 12).
      tracker.synchronizedUrls.add(parentEventId);
      SyncWorker.markPending(tracker.config, parentEventId);
      BuildersKt.launch(tracker.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParentFetchTask(tracker, parentEventId, onLoaded, null, (byte) 8));
   }
}
