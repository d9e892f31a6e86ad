/*
 * Composes ReactionButton for event "e1" inside a Robolectric activity, once for each of three
 * reaction maps, and steps the main looper until the button's content description matches. A fresh
 * ReactionState, provided through ReactionStateLocal, is used for each case.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jaldafen.data.local.`EngagementTracker$MyReaction` as MyReaction
import com.jaldafen.service.`EmojiListRepository$Library` as Library
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReactionComposablesTest {
    /**
     * Collects content descriptions depth-first from a node and all of its unmerged children.
     */
    private fun descriptions(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { descriptions(it) }

    /** Runs frames until the button describes itself as [expected]; false when it never does. */
    private fun shows(activity: ComponentActivity, expected: String): Boolean {
        // At most 50 rounds of 20 ms, so about one second of looper time before giving up.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Before content is attached there is no semantics owner yet; that round is skipped.
            val owner = root(activity.window.decorView)?.semanticsOwner ?: return@repeat
            if (expected in descriptions(owner.unmergedRootSemanticsNode)) return true
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theButtonFollowsTheUsersReactionForItsEvent() {
        // A "+" reaction is the heart; none (the user took it back) shows the plain button. Each
        // state is composed afresh: an activity composed by an earlier test of the run can keep
        // later flow changes from reaching a composition.
        for ((mine, expected) in listOf(
            mapOf("e1" to MyReaction("\uD83D\uDD25", "e1"), "e2" to MyReaction("x", "e2")) to "Your reaction: \uD83D\uDD25, 3 reactions",
            mapOf("e1" to MyReaction("+", "e1")) to "Your reaction: \u2764\uFE0F, 3 reactions",
            emptyMap<String, MyReaction>() to "React, 3 reactions",
        )) {
            // The user's reactions are a map from event id to reaction, given as a flow so the
            // button reads the current value.
            val state = ReactionState(MutableStateFlow(mine), null, { null }, MutableStateFlow(Library("", emptyList<Any>(), emptyList<Any>())))
            withActivity(ComponentActivity::class.java) { controller ->
                val activity = controller.get()
                activity.setContent {
                    // The cast lets the test provide a nullable ReactionState through the local.
                    CompositionLocalProvider((ReactionComposables.ReactionStateLocal as ProvidableCompositionLocal<ReactionState?>) provides state) {
                        // The arguments include the event id "e1", the count "3" and the count
                        // label "3 reactions" that ends each expected description.
                        ReactionComposables.ReactionButton(0, {}, {}, currentComposer, "e1", "3", "3 reactions", false)
                    }
                }
                assertTrue(expected, shows(activity, expected))
            }
        }
    }
}
