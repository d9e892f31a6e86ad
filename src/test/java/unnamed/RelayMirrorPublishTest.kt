/*
 * Checks the mirror save from the view model down to the wire. The edited list is one URL longer
 * than the saved list, and publishMirrors must write it to the config before it returns. The test
 * then drains the loopback relay's received frames until a kind-10063 event shows up. It checks
 * that event's signature, its pubkey, and its tags against the edited list, and finally the status
 * text the model shows.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The relay settings' save: RelayConfigViewModel.publishMirrors writes the edited mirror list into the
 * config and NostrService.syncMeshServerList publishes it as the owner's kind-10063 server list, signed,
 * to the write relay (a loopback relay answering OK).
 */
@RunWith(RobolectricTestRunner::class)
class RelayMirrorPublishTest {
    @Test
    fun theEditedMirrorListIsPublishedAsTheServerList() {
        // setUp is called by hand here and tearDown runs in the finally block, so the loopback
        // relay is released even when an assertion fails.
        val rig = LoopbackPublishing().apply { setUp() }
        try {
            val loop = rig.loop
            val feed = walletTestFeed(loop.context, loop.store, loop.nostr)
            val model = RelayConfigViewModel(loop.store, loop.nostr,
                FollowManager(loop.context, loop.store, loop.blossom, loop.nostr, feed, ToastManager()))
            // The cast expects the flow to hold a loaded MirrorList already. Its items serve both
            // as the baseline, passed second to MirrorList, and as the start of the edited list.
            val saved = (model.mirrorsFlow.value as MirrorList).items
            val edited = saved + "https://blossom.example.com/"
            model.mirrors.value = MirrorList(edited, saved, emptyMap())
            model.publishMirrors()
            // This is asserted straight after the call, so the config write has to be done by the
            // time publishMirrors returns, while the publish itself is awaited below.
            assertEquals(edited, loop.store.configFlow.value.blossomMirrors)
            var list: JsonObject? = null
            idleMainUntil {
                // Each pass drains every queued frame, takes element 1 of each JSON array as the
                // event, and keeps the first of kind 10063. When a pass finds none, the elvis
                // keeps the earlier hit, so a hit is never lost on a later pass.
                list = generateSequence { rig.frames.poll() }.map { Json.parseToJsonElement(it).jsonArray[1].jsonObject }
                    .firstOrNull { it["kind"]!!.jsonPrimitive.int == 10063 } ?: list
                list != null
            }
            val event = list ?: throw AssertionError("no server list reached the relay")
            assertTrue(HavenBridge.verifyEvent(event.toString()))
            assertEquals(loop.owner, event["pubkey"]!!.jsonPrimitive.content)
            // The tags must be exactly one ["server", url] pair per edited mirror, in list order,
            // with nothing else.
            assertEquals(edited.map { listOf("server", it) },
                event["tags"]!!.jsonArray.map { t -> t.jsonArray.map { it.jsonPrimitive.content } })
            assertEquals("Server list published", model.relayInputFlow.value)
        } finally {
            rig.tearDown()
        }
    }
}
