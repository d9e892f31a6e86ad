/*
 * Runs SessionWatcher with variant bytes 0 and 1 over a flow of two configs. For each variant, the
 * holder's four local states must end at the second config's values. Each variant gets a new
 * holder made with Unsafe, so no state carries over. Only the four MutableStateFlow fields are set
 * on it.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** SessionWatcher feeds each session update (a config snapshot) into the holder's local states, by both variants. */
@RunWith(RobolectricTestRunner::class)
class SessionWatcherTest {
    /** A session holder holding only the four local states the updates set. */
    private fun holder(): SessionHolder {
        val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val holder = unsafe.allocateInstance(SessionHolder::class.java) as SessionHolder
        // The starting values differ from the expected ones except for disableTabAnimation. Each
        // of the other assertions therefore shows a write.
        for ((name, value) in listOf("textScale" to 1f, "reactionEmoji" to "+", "zapsOnly" to false, "disableTabAnimation" to false)) {
            SessionHolder::class.java.getDeclaredField(name).apply { isAccessible = true }.set(holder, MutableStateFlow<Any?>(value))
        }
        return holder
    }

    @Test
    fun eachVariantAppliesTheLastUpdate() = runTest {
        for (variant in listOf<Byte>(0, 1)) {
            val holder = holder()
            val updates = flowOf(HavenConfig(textSizeScale = 1.5f), HavenConfig(textSizeScale = 1.25f, defaultReactionEmoji = "🤙", zapsOnlyMode = true))
            // Runs with runTest's scope as the receiver. flowOf completes after its two configs,
            // and the states must hold the second config's values.
            SessionWatcher(FeedSubscriberImpl(updates), holder, variant).invoke(this)
            assertEquals(1.25f, holder.textScale.value)
            assertEquals("🤙", holder.reactionEmoji.value)
            assertEquals(true, holder.zapsOnly.value)
            assertEquals(false, holder.disableTabAnimation.value)
        }
    }
}
