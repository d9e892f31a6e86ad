/*
 * Registered by FeedController2 with the process lifecycle: while the app is in the background the
 * repository runs in background mode, and coming back to the foreground ends it and requests the
 * feed again, so notes missed meanwhile arrive.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppLifecycleObserver(private val controller: FeedController2) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        val repo = controller.feedState
        if (repo.backgroundMode) {
            repo.backgroundMode = false
            FeedSubscriptions.refreshFeed(repo)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        controller.feedState.backgroundMode = true
    }
}
