/*
 * Tests the GIF picker's search action by invoking SearchLambda with plain mutable states and a
 * no-op keyboard scope. The global gifSearchBaseUrl points at a MockWebServer for each test and is
 * restored in stop. The first test checks the request path and the states the response fills. The
 * second checks that the server received no requests.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.ImeAction
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/**
 * Picking a GIF (job 6): the picker's search field's search action (GifPickerContent kind 0) searches
 * the trimmed query from its first page and fills the picker's state; a blank query or a search
 * already running asks nothing.
 */
class SearchLambdaTest {
    /**
     * Started when the test is constructed, so its URL is ready before pointAtServer runs.
     */
    private val server = MockWebServer().apply { start() }
    private val query = mutableStateOf("")
    private val loading = mutableStateOf(false)
    private val page = mutableStateOf(0)
    /**
     * Starts as "old error", so an error cleared by a search can be told apart from one left
     * untouched.
     */
    private val error = mutableStateOf<String?>("old error")
    private val gifs = mutableStateOf<List<GifItem>>(emptyList())
    private val term = mutableStateOf("")
    private val lastPage = mutableStateOf(false)
    private val keyboard = object : KeyboardActionScope {
        override fun defaultKeyboardAction(imeAction: ImeAction) {}
    }

    @Before
    fun pointAtServer() {
        gifSearchBaseUrl = server.url("/").toString()
    }

    @After
    fun stop() {
        gifSearchBaseUrl = "https://nostr.build"
        server.shutdown()
    }

    private fun search() = runBlocking {
        // Runs inside runBlocking's own scope, so any work the action launches finishes before
        // search() returns.
        SearchLambda(this, query, loading, page, error, gifs, term, lastPage, 4).invoke(keyboard)
    }

    @Test
    fun theTrimmedQueryIsSearchedFromItsFirstPage() {
        server.enqueue(MockResponse().setBody("""{"data":[{"id":"g1","url":"https://x/g1.gif"}]}"""))
        query.value = "  dancing cat "

        search()

        // The query is sent trimmed and percent-encoded as dancing%20cat, starting from page 1.
        assertEquals("/api/v2/gifs/search?q=dancing%20cat&page=1&limit=24", server.takeRequest().path)
        assertEquals(listOf("https://x/g1.gif"), gifs.value.map { it.url })
        assertEquals("dancing cat", term.value)
        assertEquals(1, page.value)
        // A response with a single GIF leaves lastPage true.
        assertTrue(lastPage.value)
        assertNull(error.value)
        assertFalse(loading.value)
    }

    @Test
    fun aBlankQueryOrARunningSearchAsksNothing() {
        query.value = "   "
        search()
        query.value = "cat"
        // A loading flag already true stands for a search that is still running.
        loading.value = true
        search()

        assertEquals(0, server.requestCount)
        // The error keeps its old value because neither call started a search.
        assertEquals("old error", error.value)
    }
}
