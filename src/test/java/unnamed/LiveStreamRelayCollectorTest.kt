/*
 * Feeds raw relay frames into LiveStreamRelayCollector.emit and reads the app's shared
 * ChannelSubscriber.liveStreams. Each collector is built for the subscription "live-0", with a set
 * of excluded hosts, an optional allowed set, its own Mutex and its own empty map, yet every
 * collector publishes into the same subscriber; the second test therefore empties liveStreams
 * first. The first test covers newest-per-address handling. The second shows that a wrong
 * subscription, another kind, an adult tag, an EOSE, an excluded host and an empty allowed set
 * each add nothing.
 */
package unnamed

import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.LiveStream
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Watching live streams: raw relay frames through LiveStreamRelayCollector into the service graph's
 * ChannelSubscriber (kind 72). Only kind-30311 EVENTs of an allowed subscription count; an adult
 * stream, an older version of an address and a stream that isn't live are left out.
 */
@RunWith(RobolectricTestRunner::class)
class LiveStreamRelayCollectorTest {
    private val app = RuntimeEnvironment.getApplication() as JaldaFenApp
    /**
     * This subscriber is process-wide, so what one test writes here is seen by the other.
     */
    private val subscriber = app.serviceRegistry.channelSubscriber.get() as ChannelSubscriber
    private val host = "a1".repeat(32)

    /**
     * Builds one EVENT frame for the fixed host: d names the address, title is "Stream <d>", and
     * extra is spliced in after the streaming tag as more tag JSON, starting with a comma.
     */
    private fun frame(sub: String, d: String, createdAt: Long, status: String, extra: String = "", kind: Int = 30311) =
        """["EVENT","$sub",{"id":"${"0".repeat(64)}","pubkey":"$host","created_at":$createdAt,"kind":$kind,"content":"","sig":"",""" +
            """"tags":[["d","$d"],["title","Stream $d"],["status","$status"],["streaming","https://example.invalid/$d.m3u8"]$extra]}]"""

    private fun collector(excluded: Set<String> = emptySet(), allowed: Set<String>? = null) =
        LiveStreamRelayCollector(subscriber, setOf("live-0"), true, excluded, allowed, Mutex(), LinkedHashMap<String, LiveStream>())

    @Test
    fun aLiveEventOfAnAllowedSubscriptionIsPublishedNewestPerAddress() = runBlocking {
        val c = collector()
        c.emit(frame("live-0", "a", 100, "live"))
        assertEquals(listOf("Stream a"), subscriber.liveStreams.value.map { it.title })
        // An older version of the same address changes nothing; a newer one replaces it.
        c.emit(frame("live-0", "a", 90, "ended"))
        assertEquals(1, subscriber.liveStreams.value.size)
        // 110 is newer, so it replaces the live version; since it is ended, the list becomes
        // empty.
        c.emit(frame("live-0", "a", 110, "ended"))
        assertTrue(subscriber.liveStreams.value.isEmpty())
    }

    @Test
    fun otherSubscriptionsKindsAdultAndExcludedHostsAreLeftOut() = runBlocking {
        subscriber.liveStreams.value = emptyList()
        collector().emit(frame("other", "b", 100, "live"))
        collector().emit(frame("live-0", "c", 100, "live", kind = 1))
        // An L tag of "content-warning" marks the stream as adult.
        collector().emit(frame("live-0", "d", 100, "live", extra = """,["L","content-warning"]"""))
        collector().emit("""["EOSE","live-0"]""")
        collector(excluded = setOf(host)).emit(frame("live-0", "e", 100, "live"))
        // An empty allowed set admits no host, while the default null set no limit on the first
        // test's stream.
        collector(allowed = emptySet()).emit(frame("live-0", "f", 100, "live"))
        assertTrue(subscriber.liveStreams.value.isEmpty())
        // The adult check also matches the 🔞 sign in a title and an NSFW t tag, but not an
        // ordinary title.
        assertTrue(ChannelSubscriber.containsAdultContent(listOf(listOf("title", "Late show 🔞"))))
        assertTrue(ChannelSubscriber.containsAdultContent(listOf(listOf("t", "NSFW"))))
        assertFalse(ChannelSubscriber.containsAdultContent(listOf(listOf("title", "Morning coffee"))))
    }
}
