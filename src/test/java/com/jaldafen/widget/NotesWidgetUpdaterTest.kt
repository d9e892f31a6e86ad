/*
 * Checks loadBitmaps against a local server that answers every path with the png bytes. Of 20
 * distinct picture URLs, only the first 16 are requested, each once. Every author still gets one
 * 64-pixel avatar, in first-seen order, with a placeholder where their first note has no picture.
 */
package com.jaldafen.widget

import android.util.Base64
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotesWidgetUpdaterTest {
    private val server = MockWebServer()
    private val png = Base64.decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==", 0,
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun requestsEachOfTheFirstSixteenPicturesOnceAndGivesEveryAuthorOneAvatar() = runBlocking {
        // A dispatcher is used instead of queued responses, so any number of requests is answered
        // and the request count alone shows how many were made.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(Buffer().write(png))
        }
        server.start()
        fun pic(i: Int) = server.url("/p$i").toString()
        fun note(author: String, picture: String?) = VaultSnapshot.SnapshotNote("id", author, author, "text", 0, picture)
        val notes = listOf(
            note("a", pic(0)), note("a", pic(1)),   // a's first note decides; p1 is still fetched
            note("b", null), note("b", pic(0)),     // b gets a placeholder; p0 is not fetched twice
        ) + (2..19).map { note("c$it", pic(it)) }   // 20 distinct pictures in all

        val bitmaps = NotesWidgetUpdater().loadBitmaps(RuntimeEnvironment.getApplication(), notes)

        assertEquals(16, server.requestCount)
        // takeRequest is called once per counted request, and the set makes the check independent
        // of the order in which the requests arrived.
        val paths = (1..16).map { server.takeRequest().path }.toSet()
        assertEquals((0..15).map { "/p$it" }.toSet(), paths)
        assertEquals(listOf("a", "b") + (2..19).map { "c$it" }, bitmaps.keys.toList())
        assertEquals(setOf(64), bitmaps.values.map { it.width }.toSet())
    }
}
