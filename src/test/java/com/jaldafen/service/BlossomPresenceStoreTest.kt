/*
 * Tests that presence updates, keyed by blob hash and server, are batched into one save of
 * blossom_presence.json in cacheDir, two seconds after the last update. The save runs on the
 * passed scope, so the test scheduler's virtual time drives it. The saved file is decoded with the
 * store's own json and BlossomPresenceDisk serializer.
 */
package com.jaldafen.service

import android.app.Application
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.advanceUntilIdle
import kotlinx.coroutines.test.runTest
import kotlinx.serialization.KSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PresenceState
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BlossomPresenceStoreTest {
    private val app = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    private fun saved(): BlossomPresenceDisk = BlossomPresenceStore.json.decodeFromString(
        BlossomPresenceDisk.Companion().serializer() as KSerializer<BlossomPresenceDisk>,
        File(app.cacheDir, "blossom_presence.json").readText(),
    )

    @Test
    fun updatesAreSavedOnceTwoSecondsAfterTheLastAndUnreachableServersDropARow() = runTest {
        val store = BlossomPresenceStore(app)
        val file = File(app.cacheDir, "blossom_presence.json")
        // Passing the test scope makes the delayed save run on virtual time.
        store.updatePresence("aa", mapOf("https://m1.example" to PresenceState.PRESENT, "https://m2.example" to PresenceState.ABSENT), this)
        store.updatePresence("bb", mapOf("https://m1.example" to PresenceState.PRESENT), this)
        advanceTimeBy(1_000)
        // A later check that could not reach a server forgets what was known of that blob.
        store.updatePresence("bb", mapOf("https://m1.example" to PresenceState.UNREACHABLE), this)
        // Example: updates arrive at 0, 0 and 1 000 ms, and the clock now reads 2 500 ms, short of
        // the 3 000 ms mark two seconds after the last update.
        advanceTimeBy(1_500)
        // The save waits two seconds after the last update.
        assertFalse(file.exists())

        // Runs the pending save.
        advanceUntilIdle()

        val disk = saved()
        assertEquals(setOf("aa"), disk.entries.keys)
        val aa = disk.entries["aa"] as BlossomPresenceDisk.Entry
        // PRESENT is stored as true and ABSENT as false.
        assertEquals(mapOf("https://m1.example" to true, "https://m2.example" to false), aa.servers)
        assertNull(disk.entries["bb"])
        // No temporary file is left beside the saved one.
        assertFalse(File(app.cacheDir, "blossom_presence.json.tmp").exists())
    }
}
