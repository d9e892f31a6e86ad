/*
 * Builds an EventData from one of two sources: a local ICS file, when it is given and its size is
 * in range, or otherwise a page URL found in the page source's ld-json data that is fetched and
 * read as JSON. The ICS path splits the text into logical lines, collects the properties of the
 * first VEVENT block, and maps the text and date fields. The JSON path finds an "Event" object and
 * maps its name, description, url, location and dates. Both paths share IcsParser's
 * copyWithDateTime, so dates are attached the same way in each.
 */
package unnamed

import java.io.File
import java.time.ZoneId
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

class ContactRepository(private val client: SessionStore, private val settings: EventPublisher) : EventSource {
    /**
     * Always true, whatever the client or settings hold.
     */
    override fun isAvailable(): Boolean = true

    companion object {}

    suspend fun parseEvent(pageSource: PageSource, icsFile: File?): EventData {
        // Only files of 1 to 1048576 bytes, inclusive, are parsed. An empty or larger file falls
        // through to the page-source path instead of raising an error.
        if (icsFile != null && icsFile.length() in 1..1048576) {
            return with(IcsParser) {
                val data = icsFile.readText()
                val zoneId = ZoneId.systemDefault()

                // Unfold continuation lines, then split into logical lines
                val lines = data
                    .replace(Regex("\\r?\\n[ \\t]"), "")
                    .replace("\r\n", "\n").split("\n")

                // Both markers are matched after trimming and uppercasing, so "begin:vevent " also
                // counts.
                fun isBegin(line: String)  = line.trim().uppercase() == "BEGIN:VEVENT"
                fun isEnd(line: String)  = line.trim().uppercase() == "END:VEVENT"
                fun isVal(line: String) = line.contains(':')

                // For "DTSTART;TZID=X:20240101T100000" the name is "DTSTART". getValue keeps
                // everything after the first colon, so values that contain colons, such as URLs,
                // stay whole.
                fun getName(line: String)  = line.substringBefore(':').split(';')[0].uppercase()
                fun getValue(line: String)  = line.substringAfter(':')
                fun getParams(line: String): Map<String, String> {
                    return line.substringBefore(':').split(';').drop(1)
                        .filter { it.contains('=') }
                        .associate {
                            // Parameter keys are uppercased and surrounding double quotes are
                            // stripped from values, so TZID="X" maps to ("TZID", "X").
                            it.substringBefore('=').uppercase() to it.substringAfter('=').trim('"')
                        }
                }

                // Property name -> (parameters, raw value); the first occurrence wins
                val vEventFields = mutableMapOf<String, Pair<Map<String, String>, String>>()
                var inVEvent = false

                // Lines before the first BEGIN are skipped, and the loop stops at the first
                // END:VEVENT after it, so only the first event is read. Without an END it reads to
                // the end of the file. An END before any BEGIN is skipped.
                for (line in lines) {
                    if (isBegin(line)) {
                        inVEvent = true
                        continue
                    }
                    if (isEnd(line) && inVEvent) {
                        break
                    }
                    if (!inVEvent || !isVal(line)) {
                        continue
                    }

                    val key = getName(line)
                    val params = getParams(line)
                    val value = getValue(line)

                    if (!vEventFields.containsKey(key)) {
                        vEventFields[key] = Pair(params, value)
                    }
                }

                val title = extractField(vEventFields, "SUMMARY")
                val desc = extractField(vEventFields, "DESCRIPTION")
                val location = extractField(vEventFields, "LOCATION")
                // URL bypasses extractField and is only trimmed, giving "" when absent.
                val url = vEventFields["URL"]?.second?.trim().orEmpty()

                var event = EventData(title, desc, location, url)

                vEventFields["DTSTART"]?.let { dateEntry ->
                    val dStart = parseDate(
                        dateEntry.first, dateEntry.second.trim(), zoneId
                    )
                    // Dates are attached only when DTSTART parses. A missing or unparsable DTEND
                    // reaches copyWithDateTime as null.
                    if (dStart != null) {
                        val dEnd = vEventFields["DTEND"]?.let { endEntry ->
                            parseDate(endEntry.first, endEntry.second.trim(), zoneId)
                        }
                        event = event.copyWithDateTime(dStart, dEnd)
                    }
                }

                event
            }
        }

        // A trimmed jsonUrl is used only if it fully matches eventUrl. Otherwise the first
        // eventUrlInText match in the content is used. If neither exists, an empty EventData is
        // returned.
        val urlResult = pageSource.ldJson.jsonUrl?.trim()?.takeIf { url ->
            UrlPatterns.eventUrl.matches(url)
        } ?: pageSource.ldJson.content?.let { text ->
            UrlPatterns.eventUrlInText.find(text)
        }?.value ?: return EventData()

        // A failed fetch still returns the chosen URL so the caller keeps a link.
        val fetchResult = client.fetch(urlResult)
            ?: return EventData(url = urlResult)

        with(JsonEventParser) {
            val eventObject = findObject(fetchResult, "Event")

            // With no "Event" object the result is empty apart from the URL filled in below.
            var event = if (eventObject == null) {
                EventData()
            } else {
                val name = stringValue(eventObject["name"])
                    ?.let { e -> cleanText(e) }.orEmpty()

                val desc = stringValue(eventObject["description"])
                    ?.let { e -> cleanText(e) }.orEmpty()

                val url = stringValue(eventObject["url"])
                    ?.let { e -> e.trim() }.orEmpty()

                var parsed = EventData(title = name, description = desc, url = url)
                var locationElement = eventObject["location"]

                // Only the first entry of an array-valued location is used.
                if (locationElement is JsonArray) {
                    locationElement = locationElement.firstOrNull()
                }

                // A plain string location is used directly. An object is reduced to its name and
                // address joined by ", ". For example, name "Hall" with streetAddress "1 Main St"
                // and addressLocality "Town" gives "Hall, 1 Main St, Town". Blank parts are
                // dropped, and anything else gives "".
                parsed = parsed.copy(
                    location = stringValue(locationElement)?.let { cleanText(it) }
                        ?: (locationElement as? JsonObject)?.let { placeObj ->
                            buildList {
                                stringValue(placeObj["name"])?.let { cleanText(it) }
                                    ?.takeIf { it.isNotEmpty() }?.let {
                                        add(it)
                                    }

                                val address = placeObj["address"]
                                val addressText = stringValue(address)
                                if (addressText != null) {
                                    cleanText(addressText).takeIf { it.isNotEmpty() }?.let {
                                        add(it)
                                    }
                                } else if (address is JsonObject) {
                                    // The structured address fields are read in this fixed order,
                                    // and only non-blank ones are kept.
                                    val parts = listOf(
                                        "streetAddress",
                                        "addressLocality",
                                        "addressRegion",
                                        "postalCode",
                                        "addressCountry"
                                    ).mapNotNull { key ->
                                        stringValue(address[key])?.let { cleanText(it) }
                                            ?.takeIf { it.isNotEmpty() }
                                    }
                                    if (parts.isNotEmpty()) {
                                        add(parts.joinToString(", "))
                                    }
                                }
                            }.joinToString(", ")
                        }
                        ?: ""
                )

                // The end date is read only when the start date exists and parses.
                val startStr = stringValue(eventObject["startDate"])
                if (startStr != null) {
                    val dStart = IcsParser.parseDateTime(startStr)
                    if (dStart != null) {
                        val endStr = stringValue(eventObject["endDate"])

                        val dEnd = endStr?.let { IcsParser.parseDateTime(it) }

                        parsed = with(IcsParser) { parsed.copyWithDateTime(dStart, dEnd) }
                    }
                }

                parsed
            }

            // When the event object has no url of its own, the fetched URL is used as the
            // fallback.
            if (event.url.isEmpty()) {
                event = event.copy(url = urlResult)
            }

            return event
        }
    }
}
