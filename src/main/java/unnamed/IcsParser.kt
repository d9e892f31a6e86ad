/*
 * Reads the values of an iCalendar (RFC 5545) event: escaped texts, and DATE or DATE-TIME values
 * in UTC, in a TZID zone or floating; and the ISO 8601 dates of a page's ld-json. Both readers
 * attach their dates through copyWithDateTime.
 */
package unnamed

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object IcsParser {
    private val basicDateTime = DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmm[ss]")

    /** The text of property [name], unescaped (\n, \, \; \\) and trimmed; "" when absent. */
    fun extractField(fields: Map<String, Pair<Map<String, String>, String>>, name: String): String {
        val raw = fields[name]?.second ?: return ""
        return raw.replace(Regex("\\\\([nN,;\\\\])")) { m ->
            when (val c = m.groupValues[1]) {
                "n", "N" -> "\n"
                else -> c
            }
        }.trim()
    }

    /**
     * A DTSTART/DTEND value: a DATE (VALUE=DATE or eight digits) starts its day in [zoneId]; a
     * DATE-TIME ending in Z is UTC, one with a known TZID is in that zone, any other is in
     * [zoneId]. Null when the value doesn't parse.
     */
    fun parseDate(params: Map<String, String>, value: String, zoneId: ZoneId): ZonedDateTime? = runCatching {
        if (params["VALUE"]?.uppercase() == "DATE" || (value.length == 8 && value.all { it.isDigit() })) {
            LocalDate.parse(value, DateTimeFormatter.BASIC_ISO_DATE).atStartOfDay(zoneId)
        } else if (value.endsWith("Z") || value.endsWith("z")) {
            LocalDateTime.parse(value.dropLast(1), basicDateTime).atZone(ZoneOffset.UTC).withZoneSameInstant(zoneId)
        } else {
            val zone = params["TZID"]?.let { runCatching { ZoneId.of(it) }.getOrNull() } ?: zoneId
            LocalDateTime.parse(value, basicDateTime).atZone(zone)
        }
    }.getOrNull()

    /** An ISO 8601 date or date-time; one without an offset is local time. Null when it doesn't parse. */
    fun parseDateTime(text: String): ZonedDateTime? {
        val value = text.trim()
        return runCatching { OffsetDateTime.parse(value).toZonedDateTime() }.getOrNull()
            ?: runCatching { ZonedDateTime.parse(value) }.getOrNull()
            ?: runCatching { LocalDateTime.parse(value).atZone(ZoneId.systemDefault()) }.getOrNull()
            ?: runCatching { LocalDate.parse(value).atStartOfDay(ZoneId.systemDefault()) }.getOrNull()
    }

    /** This event with its start and (possibly unknown) end. */
    fun EventData.copyWithDateTime(start: ZonedDateTime, end: ZonedDateTime?): EventData =
        copy(start = start, end = end)
}
