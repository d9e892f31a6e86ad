/*
 * Drives SharedContentParser.fromIntent with share intents and checks the ShareData, files and
 * source app it returns. Text cases use plain intent extras. File cases go through OtherAppFiles,
 * a provider registered under com.other.files that serves files from a cache directory and reports
 * the display names recorded in the companion map. share() writes the bytes, records an optional
 * display name and registers an input stream with the Robolectric resolver shadow, so the parser
 * can read the content. The expected ShareFile values show how names are cleaned, de-duplicated
 * and typed, and which sources are refused.
 */
package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Share intents (text, images, a video) parsed into what the composer takes. */
@RunWith(RobolectricTestRunner::class)
class SharedContentParserTest {
    /** Another app's provider: a display name and a type for each of its files. */
    class OtherAppFiles : ContentProvider() {
        override fun onCreate() = true
        /**
         * Maps a URI to a file by its last path segment; the !! throws for a URI with no path.
         */
        private fun file(uri: Uri) = File(dir, uri.lastPathSegment!!)
        /**
         * Only mp4 and png get a type; any other extension gives null, which the parser turns into
         * application/octet-stream.
         */
        override fun getType(uri: Uri) = when (file(uri).extension) { "mp4" -> "video/mp4"; "png" -> "image/png"; else -> null }
        /**
         * Ignores projection, selection and sort, and always returns one row holding only
         * _display_name. The row falls back to the file's own segment when no display name was
         * recorded.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("_display_name")).apply { addRow(arrayOf(names[uri.lastPathSegment] ?: uri.lastPathSegment)) }
        /**
         * The provider is read-only: insert returns no URI, and delete and update report zero
         * rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Static, because Robolectric creates the provider from its class and the test can't pass it
     * state through a constructor.
     */
    companion object {
        lateinit var dir: File
        val names = HashMap<String, String>()
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var drafts: DraftStore2

    @Before
    fun setUp() {
        // Set before the provider is created; the provider reads dir on every call, so each test's
        // directory is the one in use.
        dir = File(context.cacheDir, "other").apply { mkdirs() }
        Robolectric.buildContentProvider(OtherAppFiles::class.java).create(ProviderInfo().apply { authority = "com.other.files" })
        drafts = ShareQueueFactory.create(context)
    }

    private fun share(name: String, bytes: ByteArray, displayName: String? = null): Uri {
        File(dir, name).writeBytes(bytes)
        displayName?.let { names[name] = it }
        val uri = Uri.parse("content://com.other.files/$name")
        // The provider's bytes, read through the resolver.
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { File(dir, name).inputStream() }
        return uri
    }

    @Test
    fun parsesTextAndSelection() {
        // Text and subject are trimmed. Text that is a single URL is kept with the subject as the
        // title, and the source app name passes through unchanged.
        val link = SharedContentParser.fromIntent(context, Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "  https://example.com/a \n").putExtra(Intent.EXTRA_SUBJECT, " Title "), "d1", drafts, "Browser")
        assertEquals(ShareData("https://example.com/a", "Title", null, null, emptyList(), emptyMap()), link.data)
        assertEquals("Browser", link.sourceApp)
        // A subject of spaces only becomes null, and text with words around a link is not treated
        // as a bare URL.
        val text = SharedContentParser.fromIntent(context, Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "see https://x.y").putExtra(Intent.EXTRA_SUBJECT, "  "), "d1", drafts, null)
        assertEquals(ShareData("see https://x.y", null, "see https://x.y", null, emptyList(), emptyMap()).copy(url = null), text.data)
        // For ACTION_PROCESS_TEXT only EXTRA_PROCESS_TEXT is read, so the EXTRA_TEXT "ignored"
        // never appears, and no files are produced.
        val selected = SharedContentParser.fromIntent(context, Intent(Intent.ACTION_PROCESS_TEXT).putExtra(Intent.EXTRA_PROCESS_TEXT, "words").putExtra(Intent.EXTRA_TEXT, "ignored"), "d1", drafts, null)
        assertEquals(ShareData(null, null, null, "words", emptyList(), emptyMap()), selected.data)
        assertEquals(emptyList<ShareFile>(), selected.files)
    }

    @Test
    fun copiesSharedImagesAndAVideoIntoTheDraft() {
        // The display name carries a relative path; only its last part, cat.png, is kept as the
        // file name.
        val a = share("a.png", byteArrayOf(1, 2, 3), "../pics/cat.png")
        val b = share("b.png", byteArrayOf(4), "cat.png")
        val own = Uri.parse("content://${context.packageName}.files/secret.png")
        val multiple = Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(a, b, own, Uri.fromFile(File("/etc/passwd"))))
        val result = SharedContentParser.fromIntent(context, multiple, "d2", drafts, null)
        // The second cat.png gets a number; the app's own provider and the file URI are not read.
        assertEquals(
            listOf(ShareFile("cat.png", "image/png", 3, "files/d2/cat.png"), ShareFile("1-cat.png", "image/png", 1, "files/d2/1-cat.png")),
            result.files,
        )
        assertEquals(listOf(ShareItem("image/png", "cat.png"), ShareItem("image/png", "1-cat.png")), result.data.items)
        // Reads the copy back to prove 1-cat.png holds b's single byte rather than a's content.
        assertEquals(listOf<Byte>(4), drafts.getAttachmentFile("d2", "1-cat.png")!!.readBytes().toList())

        // No display name is recorded, so the name falls back to the URI's segment clip.mp4. The
        // type comes from the provider's getType.
        val video = SharedContentParser.fromIntent(context, Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, share("clip.mp4", ByteArray(10))), "d3", drafts, null)
        assertEquals(listOf(ShareFile("clip.mp4", "video/mp4", 10, "files/d3/clip.mp4")), video.files)
        // A type the provider doesn't name, and a name of dots only.
        val odd = SharedContentParser.fromIntent(context, Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, share("x.bin", byteArrayOf(9), "..")), "d4", drafts, null)
        // Here x.bin has no type from the provider, so it becomes application/octet-stream, and
        // the display name ".." is replaced by the fallback name "shared".
        assertEquals(listOf(ShareFile("shared", "application/octet-stream", 1, "files/d4/shared")), odd.files)
        // An unrelated action yields data with no text.
        assertNull(SharedContentParser.fromIntent(context, Intent("other"), "d5", drafts, null).data.text)
    }

    @Test
    fun leavesTheAppsOwnProviderUnreadBehindAUserPrefix() {
        // "0@" names the user a provider runs for; the provider behind it is still this app's.
        val own = Uri.parse("content://0@${context.packageName}.files/secret.png")
        // A stream is registered so that the empty result comes from the parser refusing the
        // authority, not from an unreadable URI.
        shadowOf(context.contentResolver).registerInputStreamSupplier(own) { byteArrayOf(7).inputStream() }
        val result = SharedContentParser.fromIntent(context, Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, own), "d6", drafts, null)
        assertEquals(emptyList<ShareFile>(), result.files)
    }
}
