package unnamed

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** A recipe's schema.org duration and steps as text. */
class SchemaTextTest {
    @Test
    fun formatsDurations() {
        // Days fold into hours; seconds and zero amounts add nothing.
        assertEquals("26 h 30 min", SchemaText.formatIsoDuration(" P1DT2H30M "))
        assertEquals("45 min", SchemaText.formatIsoDuration("PT45M10S"))
        assertEquals("", SchemaText.formatIsoDuration("PT0H"))
        // Bare P or PT, and text that is no duration, come back trimmed.
        assertEquals("PT", SchemaText.formatIsoDuration("PT "))
        assertEquals("about an hour", SchemaText.formatIsoDuration(" about an hour"))
    }

    @Test
    fun flattensStepsAndSections() {
        assertEquals(listOf("Mix", "Bake"), SchemaText.extractTextItems(Json.parseToJsonElement("\"Mix\\n\\n <b>Bake</b>\"")))
        val steps = Json.parseToJsonElement(
            """[{"@type":"HowToStep","text":"Chop"},
               {"@type":["HowToSection"],"name":"Sauce","itemListElement":[{"name":"Stir"},"Simmer",{"@type":"HowToSection"}]},
               {"url":"x"}, 3, " Serve "]"""
        )
        // A section contributes its own steps in place; an object with neither text nor name, and a number, add none.
        assertEquals(listOf("Chop", "Stir", "Simmer", "Serve"), SchemaText.extractTextItems(steps))
        assertEquals(emptyList<String>(), SchemaText.extractTextItems(Json.parseToJsonElement("7")))
    }
}
