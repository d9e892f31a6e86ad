/*
 * Checks loadLiveBitmaps against a local web server that answers with the png bytes. Streams whose
 * host has no picture send no request. Each host ends up with one tile, keyed by host in
 * first-seen order.
 */
package com.jaldafen.widget

import android.util.Base64
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LiveWidgetUpdaterTest {
    private val server = MockWebServer()
    private val png = Base64.decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==", 0,
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun fetchesOnlyStreamsWithAHostPictureAndGivesEachHostOneTile() = runBlocking {
        // Two bodies are queued because both h1 picture URLs are requested, while h2, with no
        // picture, asks for nothing.
        repeat(2) { server.enqueue(MockResponse().setBody(Buffer().write(png))) }
        fun item(address: String, host: String, picture: String?) =
            VaultSnapshot.LiveItem(address, host, host, picture, "title", host, 0, emptyList<List<String>>())
        val streams = listOf(
            item("30311:h1:a", "h1", server.url("/h1").toString()),
            item("30311:h2:b", "h2", null),                          // no request, a placeholder tile
            item("30311:h1:c", "h1", server.url("/h1-again").toString()),
        )

        val tiles = LiveWidgetUpdater().loadLiveBitmaps(RuntimeEnvironment.getApplication(), streams)

        assertEquals(2, server.requestCount)
        assertEquals(listOf("h1", "h2"), tiles.keys.toList())
        // Both tiles, h2's placeholder included, come back 112 pixels wide.
        assertEquals(listOf(112, 112), tiles.values.map { it.width })
    }
}
