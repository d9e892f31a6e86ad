/*
 * Composes the PictureInPicture chip in a Robolectric ComponentActivity with the
 * picture-in-picture system feature switched on or off, then searches the semantics tree for the
 * chip. The chip helper idles the main looper in short steps until the node turns up or the rounds
 * run out. It then hands the result to a check lambda that runs while the activity is still alive.
 * The first test fires the node's click action and counts the calls to the passed callback.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 11 (picture-in-picture exits): the chip shows only on a device with picture-in-picture, and a tap asks for it. */
@RunWith(RobolectricTestRunner::class)
class PictureInPictureUiTest {
    /**
     * A depth-first search: a node matches if its content description contains the text or its
     * click label equals it. Otherwise the first matching descendant is returned, or null if there
     * is none.
     */
    private fun find(node: SemanticsNode, description: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(description) ||
            node.config.getOrNull(SemanticsActions.OnClick)?.label == description
        ) node else node.children.firstNotNullOfOrNull { find(it, description) }

    /** Composes the chip on a device with or without the feature; the chip's node, or null after some frames without it. */
    private fun chip(supported: Boolean, onPip: () -> Unit, check: (SemanticsNode?) -> Unit) {
        withActivity(ComponentActivity::class.java) { controller ->
            val activity = controller.get()
            // Set before setContent, so the first composition already sees the feature flag.
            shadowOf(activity.packageManager).setSystemFeature("android.software.picture_in_picture", supported)
            activity.setContent {
                // The composable is called with its trailing composer and changed-flags arguments
                // given directly, as currentComposer and 0.
                PictureInPictureUi.PictureInPicture(onPip, Modifier, currentComposer, 0)
            }
            var found: SemanticsNode? = null
            // Up to 20 rounds of 20 ms of looper time, 400 ms in all; once the node is found, the
            // remaining rounds do nothing.
            repeat(20) {
                if (found == null) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                    // The root can still be null before the compose view is attached, so a round
                    // without it simply tries again.
                    val owner = root(activity.window.decorView)?.semanticsOwner
                    if (owner != null) found = find(owner.unmergedRootSemanticsNode, "Picture in picture")
                }
            }
            check(found)
        }
    }

    @Test
    fun onADeviceWithPictureInPictureTheChipAsksForIt() {
        var asked = 0
        chip(true, { asked++ }) { node ->
            assertNotNull(node)
            // The click action is invoked directly rather than through a touch; a count of 1 shows
            // it reached onPip exactly once.
            node!!.config[SemanticsActions.OnClick].action!!.invoke()
            assertEquals(1, asked)
        }
    }

    @Test
    fun withoutPictureInPictureThereIsNoChip() {
        chip(false, {}) { node -> assertNull(node) }
    }
}
