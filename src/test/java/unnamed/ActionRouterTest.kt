/*
 * Covers three ActionRouter kinds, each chosen by the last constructor argument. Kind 12 records
 * the newest contact list of each followed author into a map. Kind 23 filters events by kind and
 * by two author sets. Kind 19 copies a stream to a file while feeding the same bytes into a
 * digest.
 */
package unnamed

import com.jaldafen.service.NostrEvent
import java.io.ByteArrayInputStream
import java.io.File
import java.security.MessageDigest
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class ActionRouterTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun followCountsKeepTheNewestContactListOfEachFollowedAuthor() {
        val latest = HashMap<String, Pair<Long, Int>>()
        val record = ActionRouter(setOf("alice", "bob"), latest, 12)
        fun event(json: String) = record.invoke(Json.parseToJsonElement(json).jsonObject)
        // Only the two p tags count toward alice's total; the t tag does not.
        event("""{"pubkey":"alice","created_at":100,"kind":3,"tags":[["p","x"],["p","y"],["t","z"]]}""")
        // This list is older than the recorded one, so it is ignored.
        event("""{"pubkey":"alice","created_at":90,"kind":3,"tags":[]}""")
        // This list has the same created_at as the recorded one, so the first stays and alice
        // keeps 2 rather than 1.
        event("""{"pubkey":"alice","created_at":100,"kind":3,"tags":[["p","x"]]}""")
        // A kind written as the string "3" is still accepted, giving bob 50 and 1.
        event("""{"pubkey":"bob","created_at":50,"kind":"3","tags":[["p","x"]]}""")
        event("""{"pubkey":"bob","created_at":60,"kind":1,"tags":[]}""")
        event("""{"pubkey":"carol","created_at":70,"kind":3,"tags":[]}""")
        // A non-numeric time, a missing pubkey or a missing created_at each leave the map
        // unchanged.
        event("""{"pubkey":"bob","created_at":"later","kind":3,"tags":[]}""")
        event("""{"created_at":80,"kind":3,"tags":[]}""")
        event("""{"pubkey":"bob","kind":3,"tags":[]}""")
        assertEquals(mapOf("alice" to (100L to 2), "bob" to (50L to 1)), latest)
    }

    @Test
    fun theRestoreFilterDropsRepostsAndStrangers() {
        val keep = ActionRouter(setOf("a"), setOf("b"), 23)
        fun ev(pubkey: String, kind: Int) = keep.invoke(NostrEvent("id", pubkey, 1, kind, emptyList(), "", "")) as Boolean
        // Kind 3 from the first set and kind 1 from the second pass. A kind-6 repost and an author
        // in neither set are dropped.
        assertEquals(listOf(true, true, false, false), listOf(ev("a", 3), ev("b", 1), ev("a", 6), ev("c", 3)))
    }

    @Test
    fun theHashingCopyWritesAndHashesTheSameBytes() {
        // The bytes cycle through 0 to 250, so a dropped or reordered chunk would change both the
        // file and the hash.
        val bytes = ByteArray(150_000) { (it % 251).toByte() }
        val target = folder.newFile()
        val digest = MessageDigest.getInstance("SHA-256")
        ActionRouter(target, digest, 19).invoke(ByteArrayInputStream(bytes))
        assertArrayEquals(bytes, target.readBytes())
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(bytes), digest.digest())
    }
}
