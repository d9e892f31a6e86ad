/*
 * Checks the LNURL callback response serializer looked up through serializerOf. A full response
 * decodes its invoice and nested route hints and survives a round trip. Absent fields decode as
 * null and are left out when encoding.
 */
package com.jaldafen.service

import kotlinx.serialization.json.Json
import com.jaldafen.records.serializerOf
import kotlinx.serialization.KSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LNURLCallbackResponseTest {
    /**
     * ignoreUnknownKeys lets the unmodelled "status" field be read without an error.
     */
    private val json = Json { ignoreUnknownKeys = true }
    @Suppress("UNCHECKED_CAST")
    private val serializer = serializerOf(LNURLCallbackResponse::class.java) as KSerializer<Any?>

    @Test
    fun readsTheInvoiceAndRouteHintsAndRoundTrips() {
        val text = """{"pr":"lnbc10n1xyz","routes":[[{"nodeId":"02ab","channelUpdate":"cafe"}],[]],"status":"OK"}"""
        val response = json.decodeFromString(serializer, text) as LNURLCallbackResponse
        assertEquals("lnbc10n1xyz", response.pr)
        // routes is a list of routes, each a list of hops, and the second route is empty.
        assertEquals(listOf(listOf(LNURLRouteHop("02ab", "cafe")), emptyList()), response.routes)
        assertEquals(response, json.decodeFromString(serializer, json.encodeToString(serializer, response)))
    }

    @Test
    fun absentFieldsStayNullAndAreNotWritten() {
        val response = json.decodeFromString(serializer, """{"routes":[]}""") as LNURLCallbackResponse
        assertNull(response.pr)
        // An empty routes array stays an empty list, unlike a missing one, which is null.
        assertEquals(emptyList<Any>(), response.routes)
        val empty = json.decodeFromString(serializer, "{}") as LNURLCallbackResponse
        assertNull(empty.routes)
        assertEquals("{}", json.encodeToString(serializer, empty))
    }
}
