/*
 * Checks that getJsonString gives a primitive field's content as text, numbers and booleans
 * included, and null for a JSON null, an object, an array or an absent key.
 */
package com.jaldafen.widget

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JsonFieldsTest {
    @Test
    fun readsAStringFieldAndNullForAnythingElse() {
        val json = Json.parseToJsonElement("""{"s":"text","n":12,"b":true,"z":null,"o":{},"a":[]}""").jsonObject
        assertEquals("text", JsonFieldsKt.getJsonString(json, "s"))
        assertEquals("12", JsonFieldsKt.getJsonString(json, "n"))
        assertEquals("true", JsonFieldsKt.getJsonString(json, "b"))
        // The key doubles as the assertion message, so a failure names the field that went wrong.
        for (key in listOf("z", "o", "a", "missing")) assertNull(key, JsonFieldsKt.getJsonString(json, key))
    }
}
