/*
 * Watches the device relay's data folder for a rewritten web-of-trust cache (wot_cache.json) and
 * loads it into the feed repository again (FeedServiceTask's cache load). FeedServiceTask starts
 * one per repository, even before the file exists. No file held it; it is written from that
 * caller.
 */
package unnamed

import android.os.FileObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class WotWatcher(
    private val repo: FeedRepository,
    relayDataDir: String,
) : FileObserver(relayDataDir, CLOSE_WRITE or MOVED_TO) {
    override fun onEvent(event: Int, path: String?) {
        if (path != "wot_cache.json") return
        repo.scope.launch(Dispatchers.IO) { FeedServiceTask(repo, null, WOT_LOAD).run(null) }
    }

    private companion object {
        /** FeedServiceTask's kind past the numbered ones: the cache load. */
        const val WOT_LOAD: Byte = 23
    }
}
