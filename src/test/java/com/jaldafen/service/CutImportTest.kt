package com.jaldafen.service

import com.jaldafen.records.serializerOf
import kotlinx.serialization.KSerializer
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.CutImportSource

class CutImportTest {
    private val json = CutImportStore.json
    @Suppress("UNCHECKED_CAST")
    private val serializer = serializerOf(CutImport::class.java) as KSerializer<Any?>

    @Test
    fun roundTripsEveryFieldAndItsSources() {
        val cut = CutImport(true, listOf(CutImportSource, CutImportSource), "vault.local", 1_700_000_000L, 3, "ab".repeat(32))
        val text = json.encodeToString(serializer, cut)
        assertEquals(cut, json.decodeFromString(serializer, text))
    }

    @Test
    fun defaultsAreOmittedAndFilledBack() {
        // runs defaults to 1 and account to "": the default value writes nothing.
        val blank = CutImport(false, emptyList<Any>(), null, 0L, 1, "")
        assertEquals("{}", json.encodeToString(serializer, blank))
        assertEquals(blank, json.decodeFromString(serializer, "{}"))
        // A run count of 0 is not the default, so it is written and read back.
        val zero = CutImport(false, emptyList<Any>(), null, 0L, 0, "")
        assertEquals("""{"runs":0}""", json.encodeToString(serializer, zero))
        assertEquals(zero, json.decodeFromString(serializer, """{"runs":0}"""))
        // Each source object reads as one entry, whatever it holds.
        val read = json.decodeFromString(serializer, """{"alsoFrom":[{"relay":"wss://a"},{}],"account":"x"}""") as CutImport
        assertEquals(2, read.alsoFrom.size)
        assertEquals(1, read.runs)
        assertEquals("x", read.account)
    }
}
