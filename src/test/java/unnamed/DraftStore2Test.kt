package unnamed

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** Share drafts and their attachments on disk, and the checks of a stored draft. */
class DraftStore2Test {
    @get:Rule val tmp = TemporaryFolder()

    private val npub = "npub1" + "q".repeat(58)

    private fun draft(id: String = "abc", files: List<ShareFile> = listOf(ShareFile("a.png", "image/png", 3, "files/$id/a.png"))) =
        AccountKey(id, 5L, PaymentKind.BOOKMARK, npub, ShareSourceData("https://x", "T", null, null, "app", listOf("Article")), files, mapOf("note" to "hi"))

    @Test
    fun storesAndReadsBackADraftWithAttachments() {
        val dir = tmp.newFolder("drafts")
        val store = DraftStore2(dir, dir)
        val attachment = store.getAttachmentFile("abc", "a.png")!!
        attachment.writeText("png")
        assertEquals(File(dir, "files/abc/a.png"), attachment)
        File(dir, "abc.json").writeBytes(draft().toBytes())
        File(dir, "bad id.json").writeText("{}")
        File(dir, "notes.txt").writeText("keep")

        assertEquals(listOf("abc"), DraftStore2.listDraftIds(dir))
        // A json file whose name is no valid id is deleted while listing; other files stay.
        assertFalse(File(dir, "bad id.json").exists())
        assertTrue(File(dir, "notes.txt").exists())

        val loaded = store.loadDraft("abc")!!
        assertEquals(draft(), loaded)
        assertEquals(attachment, store._resolveAttachmentFile(loaded, loaded.files[0]))
        assertNull(store._resolveAttachmentFile(loaded, ShareFile("b.png", "image/png", 3, "files/abc/b.png")))

        // Names that would leave the folder are refused.
        assertNull(store.getAttachmentFile("abc", ".."))
        assertNull(store.getAttachmentFile("abc", "x/y"))
        assertNull(store.getAttachmentFile("a/b", "a.png"))

        store.deleteDraft("abc")
        assertFalse(File(dir, "abc.json").exists())
        assertFalse(File(dir, "files/abc").exists())
        assertNull(store.loadDraft("abc"))
    }

    @Test
    fun refusesADraftThatBreaksARule() {
        val dir = tmp.newFolder("claimed")
        val store = DraftStore2(tmp.root, dir)
        fun load(json: String): AccountKey? {
            File(dir, "d1.json").writeText(json)
            return store.loadDraft("d1")
        }
        val good = String(draft("d1").toBytes())
        assertEquals("d1", load(good)?.id)
        // A renamed file: the stored id must be the requested one.
        assertNull(load(good.replace("\"id\":\"d1\"", "\"id\":\"d2\"")))
        assertNull(load(good.replace("\"v\":1", "\"v\":\"1\"")))
        assertNull(load(good.replace("\"v\":1", "\"v\":2")))
        assertNull(load(good.replace("bookmark", "Bookmark")))
        assertNull(load(good.replace(npub, "npub1short")))
        // An attachment path outside files/<id>/<name>, a negative size, and more than 20 files.
        assertNull(load(good.replace("files/d1/a.png", "files/other/a.png")))
        assertNull(load(good.replace("\"bytes\":3", "\"bytes\":-1")))
        val many = (1..21).map { ShareFile("f$it", "m", 1, "files/d1/f$it") }
        assertNull(load(String(draft("d1", many).toBytes())))
        assertNull(load("not json"))
        // A blank account is no account, and long source text is cut rather than refused.
        val loaded = load(good.replace(npub, "  ").replace("\"title\":\"T\"", "\"title\":\"${"t".repeat(1200)}\""))!!
        assertNull(loaded.account)
        assertEquals(1000, loaded.source.title!!.length)
        assertNull(load(good.replace("\"title\":\"T\"", "\"title\":5")))
    }
}
