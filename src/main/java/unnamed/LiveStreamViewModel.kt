/*
 * The live streams' view model as its one caller shows it: OwnerSuspendContinuation is the frame of
 * its suspending loadLiveStreams. No file held it; it is written from that caller with only that
 * member, over the graph's live feed (ChannelSubscriber, kind 72): a load fetches the streams on
 * air again and returns when that fetch has finished, with the streams in ChannelSubscriber.streams
 * (or its error in ChannelSubscriber.error).
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first

class LiveStreamViewModel(@JvmField val subscriber: ChannelSubscriber) : ViewModel() {
    /** The screen's background load (DispatchFunction6 10 starts one while none is active). */
    @JvmField var job: Job? = null

    /** Fetches the streams on air again and suspends until that fetch is done. */
    suspend fun loadLiveStreams() {
        subscriber.refresh()
        subscriber.loading.first { !it }
    }
}
