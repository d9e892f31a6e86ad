package unnamed

import android.app.Activity
import android.os.Looper
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs [block] on a set-up activity of [cls], then destroys the activity and runs the main looper
 * out before the test ends.
 *
 * Robolectric empties the main looper between tests, but Compose's main dispatcher
 * (AndroidUiDispatcher.Main, made once for the sandbox) keeps its flags that say a dispatch is
 * posted: a test that ends with compose work queued (an activity left open, a screen that animates)
 * leaves a dispatcher that never posts again, and no composition made after it in the JVM
 * recomposes (the snapshot writes are never applied). Destroying the activity cancels that work,
 * and running the looper lets the posted dispatch run and clear the flags.
 */
fun <A : Activity> withActivity(cls: Class<A>, block: (ActivityController<A>) -> Unit) {
    Robolectric.buildActivity(cls).setup().use(block)
    settleMainLooper()
}

/** Runs the main looper 100 ms on, past the next frames, so the compose work queued on it is done. */
fun settleMainLooper() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

/**
 * The activities a test class starts outside [withActivity] (kept across a test's steps): [close], from the
 * class's @After, destroys those still up and settles the main looper, as [withActivity] does.
 */
class OpenActivities {
    private val controllers = mutableListOf<ActivityController<*>>()

    fun <A : Activity> add(controller: ActivityController<A>): ActivityController<A> =
        controller.also { controllers += it }

    fun close() {
        for (controller in controllers) if (!controller.get().isDestroyed) controller.close()
        controllers.clear()
        settleMainLooper()
    }
}
