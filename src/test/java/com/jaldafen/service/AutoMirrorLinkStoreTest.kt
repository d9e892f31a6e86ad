/*
 * Tests a store that maps keys to 64-character hex ids and saves them to auto_mirror_links.json in
 * filesDir. Only valid ids are kept, and they are kept in lower case. The file is read once per
 * instance and then served from memory. Beyond a cap the oldest entry goes, and the dirty flag
 * rises only on real changes.
 */
package com.jaldafen.service

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AutoMirrorLinkStoreTest {
    private val context = RuntimeEnvironment.getApplication()
    private val file get() = File(context.filesDir, "auto_mirror_links.json")

    @Test
    fun savesValidLinksAndReadsTheFileOnce() {
        val store = AutoMirrorLinkStore(context)
        // "AB" twice 32 times is 64 hex characters and is kept in lower case; "abc" is too short
        // and 64 g's are not hex, so both are dropped.
        store.putLink("sum1", "AB".repeat(32))
        store.putLink("sum2", "abc")
        store.putLink("sum3", "g".repeat(64))
        // Only a save makes the links visible to a new instance reading the file.
        store.saveIfDirty()

        val again = AutoMirrorLinkStore(context)
        val links = again.loadLinks()
        assertEquals(mapOf("sum1" to "ab".repeat(32)), links)
        file.writeText("{}")
        // Once loaded, the map is cached: a changed file is ignored and the same map object comes
        // back.
        assertSame(links, again.loadLinks())
    }

    @Test
    fun dropsTheOldestBeyondTheCapAndStartsEmptyFromAnUnreadableFile() {
        file.writeText("{not json")
        val store = AutoMirrorLinkStore(context)
        // An unreadable file loads as an empty map rather than failing.
        assertEquals(emptyMap<String, String>(), store.loadLinks())

        val id = "0".repeat(64)
        // Example: 20 000 puts fill the cap; re-putting c0 moves it to the end, and adding "new"
        // makes 20 001, so the oldest, c1, is dropped.
        for (i in 0 until 20_000) store.putLink("c$i", id)
        store.putLink("c0", "1".repeat(64))
        store.putLink("new", id)
        val links = store.loadLinks()
        assertEquals(20_000, links.size)
        assertFalse(links.containsKey("c1"))
        assertEquals(listOf("c0", "new"), links.keys.toList().takeLast(2))

        store.dirty = false
        // Re-putting the same id in another case is no change, so the store stays clean.
        store.putLink("new", id.uppercase())
        assertFalse(store.dirty)
    }
}
