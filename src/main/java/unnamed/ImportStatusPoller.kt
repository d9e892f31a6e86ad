/*
 * Starts the wider_network import, posts a warning when it cannot start, and otherwise waits for
 * the job to finish before refreshing the feed if UNDERRATED mode is still selected.
 */
package unnamed

import com.jaldafen.data.model.FeedMode
import com.jaldafen.service.ImportJobs
import kotlinx.coroutines.delay

suspend fun ImportStatusPoller(owner: FeedController2) {
    val status = owner.importRepository.checkImport("wider_network")

    // Any nonzero status other than 2 or 3 gets the version warning.
    val message = when (status) {
        0 -> null
        2 -> "Another one is running. One at a time."
        3 -> "Your vault isn't running. Start it, then try again."
        else -> "That can't run on this version."
    }
    if (message != null) {
        owner.noteSavers.showBanner(message, StatusTone.WARNING)
    }
    if (status != 0) {
        return
    }

    // Poll every 3 seconds until the job no longer reports itself as running.
    delay(3000)
    var jobs: ImportJobs? = owner.importRepository.fetchImportJobs()
    var job = jobs?.findJob("wider_network")
    var isRunning = job?.isRunning()

    // A null jobs list or a missing job makes isRunning null, which also ends the loop.
    while (isRunning == true) {
        delay(3000)
        jobs = owner.importRepository.fetchImportJobs()
        job = jobs?.findJob("wider_network")
        isRunning = job?.isRunning()
    }
    if (owner.selectedMode.value == FeedMode.UNDERRATED) {
        owner.refresh()
    }
}
