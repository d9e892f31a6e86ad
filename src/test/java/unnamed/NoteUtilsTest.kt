/*
 * Tests NoteUtils: the on-this-day windows one and two years back from a moment in the default
 * time zone, the cards picked from one window, and a short text summary of a note's words and
 * media links. The zone-dependent tests swap the JVM default zone for their block and restore it
 * afterwards.
 */
package unnamed

import java.time.LocalDate
import java.time.ZoneId
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

class NoteUtilsTest {
    private fun note(id: String, pubkey: String, createdAt: Long) = Note(1, createdAt, id, pubkey, "", arrayListOf<Any>())

    /**
     * Restoring in finally keeps a failing assertion from leaving the changed zone in place for
     * later tests.
     */
    private fun <T> inZone(zone: String, block: () -> T): T {
        val saved = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone(zone))
        try {
            return block()
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun onThisDayGivesTheSameDayOneAndTwoYearsBackAndTheCardsOfAWindow() = inZone("Europe/Berlin") {
        val zone = ZoneId.of("Europe/Berlin")
        // 15:00 local time, yet the windows start at local midnight of the same date in the
        // earlier years.
        val now = LocalDate.of(2026, 3, 29).atTime(15, 0).atZone(zone).toInstant().toEpochMilli()
        val windows = NoteUtils.onThisDay(now)
        val start2025 = LocalDate.of(2025, 3, 29).atStartOfDay(zone).toEpochSecond()
        val start2024 = LocalDate.of(2024, 3, 29).atStartOfDay(zone).toEpochSecond()
        assertEquals(
            listOf(
                DayWindow(1, start2025, LocalDate.of(2025, 3, 30).atStartOfDay(zone).toEpochSecond()),
                // 31 March 2024 is a summer-time change, yet the window ends at the next day's start.
                DayWindow(2, start2024, LocalDate.of(2024, 3, 30).atStartOfDay(zone).toEpochSecond()),
            ),
            windows,
        )
        val window = windows[0]
        // The window's end is exclusive, so nextDay at endEpoch is left out, as is other by
        // another author; of the four left, early is the oldest and falls past the limit of three.
        val notes = arrayListOf(
            note("early", "me", window.startEpoch),
            note("other", "you", window.startEpoch + 10),
            note("late", "me", window.startEpoch + 500),
            note("mid", "me", window.startEpoch + 100),
            note("midday", "me", window.startEpoch + 200),
            note("nextDay", "me", window.endEpoch),
        )
        // Only the owner's notes inside the window, newest first, three at most.
        assertEquals(listOf("late", "midday", "mid"), NoteUtils.buildCards(notes, "me", window).map { (it as Note).id })
    }

    @Test
    fun aLeapDayHasNoWindowInTheYearsBefore() = inZone("UTC") {
        // 29 February has no matching date in 2027 or 2026, so neither year gives a window.
        val leapDay = LocalDate.of(2028, 2, 29).atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli()
        assertEquals(emptyList<DayWindow>(), NoteUtils.onThisDay(leapDay))
    }

    @Test
    fun describeItemsKeepsTheWordsOrNamesTheMedia() {
        // Outer and doubled spaces collapse, the image link is dropped despite its upper-case
        // extension and query, while the bare file name and the audio link stay as words.
        assertEquals("look at a.png https://x/song.mp3", NoteUtils.describeItems(" look at  a.png https://x/A.JPG?s=1 https://x/song.mp3 "))
        // With no words left, several image links (the fragment ignored) give Photos even with a
        // video link among them.
        assertEquals("Photos", NoteUtils.describeItems("https://x/a.png https://x/b.webp#f https://x/c.mp4"))
        // One image link beside a video link gives Photo, a lone video link Video, and empty text
        // Note.
        assertEquals("Photo", NoteUtils.describeItems("https://x/a.png\nhttp://x/c.mov"))
        assertEquals("Video", NoteUtils.describeItems("https://x/c.m3u8"))
        assertEquals("Note", NoteUtils.describeItems(""))
        // "apng" is not "png": the extension must follow a dot.
        assertEquals("https://x/a.apng", NoteUtils.describeItems("https://x/a.apng"))
    }
}
