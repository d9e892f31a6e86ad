package unnamed

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job "Showing a conversation and its files": DM files indexed by the tag values that name them. */
class DmFileIndexTest {
    @Test
    fun eachTagValueMapsToTheFirstResolvedFileAndUnresolvedOrShortTagsAreSkipped() {
        val files = mapOf("a" to File("/cache/a"), "c" to File("/cache/c"))
        val parsed = arrayListOf(
            "a" to listOf(listOf("x", "one"), listOf("short"), listOf("x", "two")),
            "b" to listOf(listOf("x", "three")),
            "c" to listOf(listOf("x", "two"), listOf("y", "four", "extra")),
        )

        val index = DmFileIndex.indexFiles(parsed, FileResolver { key -> files[key] })

        assertEquals(mapOf("one" to File("/cache/a"), "two" to File("/cache/a"), "four" to File("/cache/c")), index)
        assertEquals(emptyMap<String, File>(), DmFileIndex.state.value)
    }
}
