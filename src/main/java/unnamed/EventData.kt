/*
 * A calendar event read from an ICS file or from a page's ld-json: its texts, its link, and its
 * start and end once IcsParser.copyWithDateTime attaches them. An empty value means "nothing
 * found".
 */
package unnamed

import java.time.ZonedDateTime

data class EventData(
    val title: String = "",
    val description: String = "",
    val location: String = "",
    val url: String = "",
    val start: ZonedDateTime? = null,
    val end: ZonedDateTime? = null,
)
