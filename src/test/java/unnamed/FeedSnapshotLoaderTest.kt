/*
 * Writes a DiskFeedSnapshot with kotlinx.serialization into a temporary folder and reads it back
 * through FeedSnapshotLoader.call, which returns the snapshot or null. Comparing the whole
 * snapshot checks that every field survives the round trip. The second test covers an unknown
 * extra key, a file that does not exist and a file cut in half.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.NoteStats
import com.jaldafen.service.DiskFeedSnapshot
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.Date

/** Decoding the launch-time feed snapshot from its file. */
@RunWith(RobolectricTestRunner::class)
class FeedSnapshotLoaderTest {
    @get:Rule
    val dir = TemporaryFolder()

    private val snapshot = DiskFeedSnapshot(
        listOf(FeedNote("n1", "a".repeat(64), "hello #tag", listOf(listOf("t", "tag")), Date(1_700_000_000_000), 1)),
        listOf("a".repeat(64)), mapOf("n1" to NoteStats(3, 1, 2, 2100)), "#tag", setOf("n1"), mapOf("n1" to 1_700_000_000L),
        1_700_000_100_000, 1_700_000_000, 2, 50,
    )

    @Test
    fun decodesTheSnapshotFromItsFile() {
        val file = File(dir.root, "feed_snapshot_k.json")
        file.writeText(Json.encodeToString(DiskFeedSnapshot.serializer(), snapshot))
        assertEquals(snapshot, FeedSnapshotLoader(file).call())
    }

    @Test
    fun readsAFileWithUnknownFieldsAndGivesNullForAMissingOrBrokenOne() {
        val text = Json.encodeToString(DiskFeedSnapshot.serializer(), snapshot)
        // The extra key is spliced in right after the opening brace, so the loader must ignore
        // keys it does not know.
        val newer = File(dir.root, "newer.json").apply { writeText(text.replaceFirst("{", "{\"version\":3,")) }
        assertEquals(snapshot, FeedSnapshotLoader(newer).call())
        assertNull(FeedSnapshotLoader(File(dir.root, "absent.json")).call())
        val cut = File(dir.root, "cut.json").apply { writeText(text.substring(0, text.length / 2)) }
        // Half of the text is broken JSON, and call returns null instead of throwing.
        assertNull(FeedSnapshotLoader(cut).call())
    }
}
