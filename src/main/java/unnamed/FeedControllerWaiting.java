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

    // FeedController's constructor, its last lines: wait for ThreadRefreshTask (kinds 0 and 1, the coroutines every
    // controller started) and UiSupport.noteFilter (the author-link handlers built over isOwnNote), names no file holds.
    // Nothing in round 3 builds FeedController (ThreadViewKt, which looks it up, is out-listed).
   public final void constructorTail(FeedRepository noteRepository) {
      // ThreadRefreshTask variants 0 and 1 start for every controller, whichever branch above ran.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThreadRefreshTask(this, null, (byte) 0));
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThreadRefreshTask(this, null, (byte) 1));
      this.ownNoteFilter = UiSupport.noteFilter(noteRepository, new RoutedActionRef(1, this, FeedController.class, "isOwnNote", "isOwnNote(Ljava/lang/String;)Z", 0, (byte) 24));
   }

    // FeedController.openThread, its two launches after the previous thread job is cancelled: wait for ThreadLiveTask
    // (kind 22, the live thread job kept in threadJob) and ThreadRefreshTask (kind 5), names no file holds. Nothing in
    // round 3 builds FeedController.
   public final void openThreadTasks(String threadRootId, String effectiveEventId, String address) {
      this.threadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThreadLiveTask(this, threadRootId, effectiveEventId, address, null, (byte) 22));
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ThreadRefreshTask(this, null, (byte) 5));
   }
}
