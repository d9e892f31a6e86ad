package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.activity.ComponentActivity
import com.jaldafen.JaldaFenApp
import dagger.hilt.internal.GeneratedComponentManager
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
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
fun <A : Activity> withActivity(cls: Class<A>, block: (ActivityController<A>) -> Unit) = withActivity(cls, null, block)

/** [withActivity] on an activity started with [intent] (a deep link, ...). */
fun <A : Activity> withActivity(cls: Class<A>, intent: Intent?, block: (ActivityController<A>) -> Unit) {
    releaseComposeMain()
    // A zap trail of an earlier test whose removal (TrailAnimator's delayed TrailTask) the looper reset dropped
    // would keep the main screen's trail overlay drawing frame after frame.
    TrailAnimator.pool.clear()
    Robolectric.buildActivity(cls, intent).setup().use(block)
    settleMainLooper()
}

/**
 * Runs the compose work that Compose's main dispatcher holds for a dispatch that an earlier test posted
 * and Robolectric's looper reset dropped (work queued after that test settled, e.g. a snapshot write from
 * a background coroutine), so its "dispatch posted" flags are cleared and it posts again.
 */
fun releaseComposeMain() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    val callback = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
    (callback as Choreographer.FrameCallback).doFrame(System.nanoTime())
}

/** The compose root under [view] (an activity's decor view), whose semantics the tests read. */
fun root(view: View): RootForTest? = when (view) {
    is RootForTest -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
    else -> null
}

/** Runs the main looper on frame by frame (10 frames of 20 ms), so compose draws what changed. */
fun frames() {
    repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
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
        controller.also { if (controllers.isEmpty()) releaseComposeMain(); controllers += it }

    fun close() {
        for (controller in controllers) if (!controller.get().isDestroyed) controller.close()
        controllers.clear()
        settleMainLooper()
    }
}

/** An activity of the app's kind (its Hilt entry gives the routes' view models) whose first content is the test's. */
class EntryActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    private val component by lazy { ku1.ActivityEntryPoint((application as JaldaFenApp).serviceRegistry) }

    override fun generatedComponent(): Any = component
}
