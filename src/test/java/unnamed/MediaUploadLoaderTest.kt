/*
 * Calls MediaUploadLoader.load with a query, a page number and an append flag, plus six Compose
 * state holders that it writes its results into. The tests point the global gifSearchBaseUrl at a
 * MockWebServer and read the states back after each call. They cover a first page, an appended
 * page that overlaps it, a new query that replaces the list, and a failed request.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The GIF picker's search: pages loaded and merged into the picker's state, a failure shown. */
class MediaUploadLoaderTest {
    private val server = MockWebServer().apply { start() }
    private val items = mutableStateOf<List<GifItem>>(emptyList())
    private val page = mutableStateOf(0)
    private val query = mutableStateOf("")
    private val lastPage = mutableStateOf(false)
    private val error = mutableStateOf("")
    /**
     * Starts as true so the tests can see load turn it off.
     */
    private val loading = mutableStateOf(true)

    @Before
    fun pointAtServer() {
        // This is a global setting, so every loader in this class talks to the mock server.
        gifSearchBaseUrl = server.url("/").toString()
    }

    @After
    fun stop() = server.shutdown()

    private fun page(vararg ids: String) =
        MockResponse().setBody(ids.joinToString(",", "{\"data\":[", "]}") { "{\"id\":\"$it\",\"url\":\"https://x/$it.gif\"}" })

    private fun load(q: String, p: Int, append: Boolean) = runBlocking {
        MediaUploadLoader(q, p, append, items, page, query, lastPage, error, loading).load()
    }

    @Test
    fun pagesAreLoadedAndMergedByID() {
        // 24 items, the limit the query asks for, make a full page.
        server.enqueue(page(*Array(24) { "g$it" }))
        load("cat", 1, false)
        assertEquals("/api/v2/gifs/search?q=cat&page=1&limit=24", server.takeRequest().path)
        assertEquals(24, items.value.size)
        assertEquals("https://x/g0.gif", items.value[0].url)
        assertFalse("a full page leaves more to load", lastPage.value)
        assertFalse(loading.value)

        loading.value = true
        // g23 is already held, so merging keeps only one copy of it: 24 plus 1 new item gives 25.
        server.enqueue(page("g23", "h1"))
        load("cat", 2, true)
        assertEquals(listOf("g22", "g23", "h1"), items.value.takeLast(3).map { it.id })
        assertEquals(25, items.value.size)
        assertEquals(2, page.value)
        assertEquals("cat", query.value)
        // Two items, fewer than 24, mark the last page.
        assertTrue("a short page is the last", lastPage.value)

        server.enqueue(page("d1"))
        // With append false the list is replaced instead of merged.
        load("dog", 1, false)
        assertEquals(listOf("d1"), items.value.map { it.id })
    }

    @Test
    fun aFailedSearchKeepsTheResultsAndStopsLoading() {
        server.enqueue(page("g1"))
        load("cat", 1, false)
        server.enqueue(MockResponse().setResponseCode(503))
        load("dog", 1, false)
        // The status code appears in the error, while the earlier results and query are kept.
        assertEquals("nostr.build answered 503", error.value)
        assertEquals(listOf("g1"), items.value.map { it.id })
        assertEquals("cat", query.value)
        assertFalse(loading.value)
    }
}
