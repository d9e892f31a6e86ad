/*
 * Tests ContactRepository.parseEvent on ICS files and on links served by a local HttpServer. The
 * server looks each request path up in pages: a known path gets 200 with its content type and
 * body, and any other path gets 404 with "missing" as text. parse wraps a link and shared text in
 * a PageSource, with an optional ICS file. The tests cover the first VEVENT with escapes, folded
 * lines and TZID, each date form, an event from a page's ld+json graph, and what is kept when the
 * input is malformed, too large, not HTML or missing.
 */
package unnamed

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: kotlinx.coroutines probes android.os.Build, which a plain JVM can't initialise
@RunWith(RobolectricTestRunner::class)
class ContactRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Filled by each test before parse, and read on the server's handler thread.
     */
    private val pages = mutableMapOf<String, Pair<String, String>>()
    /**
     * Port 0 picks a free port on the loopback address; backlog 0 leaves the queue length to the
     * system.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            val (type, body) = pages[exchange.requestURI.path] ?: ("text/plain" to "missing")
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", type)
            // The length sent is the byte count of the body, not its character count.
            exchange.sendResponseHeaders(if (exchange.requestURI.path in pages) 200 else 404, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"
    private val repository = ContactRepository(SessionStore(), EventPublisher())

    @After
    fun stop() = server.stop(0)

    private fun parse(link: String?, text: String?, ics: File? = null) =
        runBlocking { repository.parseEvent(PageSource(PageSource.Content(link, text)), ics) }

    @Test
    fun readsTheFirstEventOfAnIcsFile() {
        val ics = folder.newFile("e.ics")
        // The opening is lower case with a trailing space. The escapes \, \; and \n become a
        // comma, a semicolon and a newline. CRLF plus one space folds "  snacks" onto "friend and"
        // as "friend and snacks". The TZID is quoted once and bare once. Only the first SUMMARY
        // and the first VEVENT count.
        ics.writeText(
            "BEGIN:VCALENDAR\r\nbegin:vevent \r\nSUMMARY:Board\\, games\\; night\r\nDESCRIPTION:Bring a\\n" +
                "friend and\r\n  snacks\r\nLOCATION:  Hall 2 \r\nURL:https://example.org/e?x=1\r\n" +
                "DTSTART;TZID=\"Europe/Berlin\":20240105T190000\r\nDTEND;TZID=Europe/Berlin:20240105T220000\r\n" +
                "SUMMARY:second\r\nEND:VEVENT\r\nBEGIN:VEVENT\r\nSUMMARY:Other\r\nEND:VEVENT\r\n",
        )
        val berlin = ZoneId.of("Europe/Berlin")
        assertEquals(
            EventData(
                "Board, games; night", "Bring a\nfriend and snacks", "Hall 2", "https://example.org/e?x=1",
                ZonedDateTime.of(2024, 1, 5, 19, 0, 0, 0, berlin), ZonedDateTime.of(2024, 1, 5, 22, 0, 0, 0, berlin),
            ),
            parse(null, null, ics),
        )
    }

    @Test
    fun readsEachIcsDateForm() {
        // Date-only and floating times are read in the system zone, so the expected values are
        // built in it too.
        val zone = ZoneId.systemDefault()
        val ics = folder.newFile("forms.ics")
        // VALUE=DATE gives local midnight. The trailing Z means UTC, so the end is compared as an
        // instant.
        ics.writeText("BEGIN:VEVENT\nDTSTART;VALUE=DATE:20240105\nDTEND:20240106T120000Z\nEND:VEVENT\n")
        val day = parse(null, null, ics)
        assertEquals(ZonedDateTime.of(2024, 1, 5, 0, 0, 0, 0, zone), day.start)
        assertEquals(ZonedDateTime.of(2024, 1, 6, 12, 0, 0, 0, ZoneId.of("UTC")).toInstant(), day.end!!.toInstant())
        // a floating time is local; an unknown TZID falls back to it
        ics.writeText("BEGIN:VEVENT\nDTSTART;TZID=Nowhere/Else:20240105T0930\nEND:VEVENT\n")
        // "0930", without seconds, gives 09:30.
        assertEquals(ZonedDateTime.of(2024, 1, 5, 9, 30, 0, 0, zone), parse(null, null, ics).start)
    }

    @Test
    fun readsTheEventOfTheSharedPagesLdJson() {
        // The Event node is found inside @graph by a @type list. Entities are decoded, tags
        // dropped and double spaces collapsed, while the unknown entity stays as written. The
        // place name and its address parts are joined and the blank postalCode left out. The
        // invalid endDate becomes null.
        pages["/event"] = "text/html; charset=utf-8" to """
            <html><head><script type="application/ld+json">{"@context":"https://schema.org","@graph":[
              {"@type":"WebPage","name":"Page"},
              {"@type":["Event","SocialEvent"],"name":"Jazz &amp; <b>Blues</b>","description":"Live&#33;  music &unknown;",
               "location":[{"@type":"Place","name":"The Club","address":{"streetAddress":"1 Main St","addressLocality":"Town","postalCode":" "}}],
               "startDate":"2024-06-01T20:00:00+02:00","endDate":"not a date"}]}</script></head></html>
        """.trimIndent()
        // The link argument is no URL, so the URL is taken from the text, stopping before the
        // comma.
        val event = parse("not a link", "See $base/event, tonight")
        assertEquals("Jazz & Blues", event.title)
        assertEquals("Live! music &unknown;", event.description)
        assertEquals("The Club, 1 Main St, Town", event.location)
        // the event has no url of its own: the fetched link stands in
        assertEquals("$base/event", event.url)
        assertEquals(ZonedDateTime.parse("2024-06-01T20:00:00+02:00"), event.start)
        assertEquals(null, event.end)
    }

    @Test
    fun malformedInputGivesNothing() {
        pages["/broken"] = "text/html" to """<script type="application/ld+json">{"@type":"Event", name:</script>"""
        pages["/plain"] = "text/plain" to """<script type="application/ld+json">{"@type":"Event","name":"x"}</script>"""
        // a page over 3 MiB is not read, though its event comes first
        val event = """<script type="application/ld+json">{"@type":"Event","name":"x"}</script>"""
        // This body is 3 * 1024 * 1024 + 1 ASCII characters, one byte over 3 MiB; the /fits body
        // below is exactly 3 MiB.
        pages["/huge"] = "text/html" to event + " ".repeat(3 * 1024 * 1024 + 1 - event.length)
        pages["/fits"] = "text/html" to event + " ".repeat(3 * 1024 * 1024 - event.length)
        assertEquals(EventData(title = "x", url = "$base/fits"), parse("$base/fits", null))
        assertEquals(EventData(url = "$base/huge"), parse("$base/huge", null))
        // an empty ICS file falls through to the shared text, which holds no link
        assertEquals(EventData(), parse(null, "no link here", folder.newFile("empty.ics")))
        // unreadable ld-json, a page that is not HTML and a missing page keep only the link
        assertEquals(EventData(url = "$base/broken"), parse("$base/broken", null))
        // Spaces around the link are trimmed before it is fetched and kept.
        assertEquals(EventData(url = "$base/plain"), parse(" $base/plain ", null))
        assertEquals(EventData(url = "$base/gone"), parse("$base/gone", null))
        // an ICS file without a readable DTSTART has no dates
        val ics = folder.newFile("nodate.ics").apply { writeText("BEGIN:VEVENT\nSUMMARY:x\nDTSTART:2024-13-45\nEND:VEVENT\n") }
        // Month 13 cannot be read, so the event has a title and no dates.
        assertEquals(EventData(title = "x"), parse(null, null, ics))
    }
}
