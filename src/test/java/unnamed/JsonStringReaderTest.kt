/*
 * getStringOrNull returns a value only for a JSON string primitive; numbers, booleans, a JSON
 * null, objects and absent keys all give null.
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JsonStringReaderTest {
    @Test
    fun onlyAStringValueIsRead() {
        val json = Json.parseToJsonElement("""{"s":"v","n":1,"b":true,"z":null,"o":{}}""").jsonObject
        assertEquals("v", JsonStringReader.getStringOrNull(json, "s"))
        for (key in listOf("n", "b", "z", "o", "absent")) assertNull(key, JsonStringReader.getStringOrNull(json, key))
    }
}
