/*
 * The value string of ComposeUtils2.MessageTimestamp, the date/time field: a date alone
 * (yyyy-MM-dd, as the date button shows it) or a date with its time (yyyy-MM-dd'T'HH:mm). Its
 * date and time pickers (FeedFilterAction case 0, StateActionTask case 4) join what was picked
 * through toDateTime; the field reads its date and time back through parseDate and parseTime.
 * No file held it; once called DateTimeUtils.combine too.
 */
package unnamed

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

object DateTimeFormatting {
    /** A date with its time to the minute, e.g. "2024-05-01T09:30". */
    @JvmField
    val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm")

    /**
     * The field's value for [date] at [time]: the date alone when [dateOnly] is set or no time
     * was picked yet, e.g. "2024-05-01", otherwise "2024-05-01T09:30".
     */
    @JvmStatic
    fun toDateTime(date: LocalDate, time: LocalTime?, dateOnly: Boolean): String =
        if (dateOnly || time == null) date.toString() else LocalDateTime.of(date, time).format(formatter)

    /** The date of [value] (a date alone or a date with its time); null when nothing parses. */
    @JvmStatic
    fun parseDate(value: String): LocalDate? {
        val text = value.trim()
        return runCatching { LocalDateTime.parse(text, formatter).toLocalDate() }.getOrNull()
            ?: runCatching { LocalDate.parse(text) }.getOrNull()
    }

    /** The time of [value]; null when it holds no time or nothing parses. */
    @JvmStatic
    fun parseTime(value: String): LocalTime? =
        runCatching { LocalDateTime.parse(value.trim(), formatter).toLocalTime() }.getOrNull()
}
