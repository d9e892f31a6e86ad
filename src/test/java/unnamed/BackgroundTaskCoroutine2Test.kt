/*
 * Calls BackgroundTaskCoroutine2 bodies directly and checks what each returns. The bodies cover
 * signing through another app's content provider, decrypting an ncryptsec key, probing a blob
 * server with HEAD, and writing opened DM bytes to a cache file. The constructor's argument order
 * differs by kind, with the kind byte first for some and last for others, so each test builds its
 * task by hand. In the signer test, SignerProvider's static fields carry the exchange: reply
 * chooses the provider's answer and lastProjection captures what the body sent.
 */
package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/**
 * Job 7's coroutine bodies in BackgroundTaskCoroutine2: the external signer's SIGN_EVENT provider
 * (kind 1), the NIP-49 decrypt (kind 0), the blob "not 404" check (kind 9) and the dm_open_ temp
 * file (kind 11), each run as the suspend block its callers launch.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundTaskCoroutine2Test {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** An external signer (Amber) answering SIGN_EVENT queries; it records the projection. */
    class SignerProvider : ContentProvider() {
        override fun onCreate() = true
        // Records the projection, then answers according to reply. "none" gives a null cursor,
        // "rejected" gives one row with rejected=true, and anything else gives a row whose event
        // column holds reply.
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? {
            lastProjection = projection?.toList()
            return when (reply) {
                "none" -> null
                "rejected" -> MatrixCursor(arrayOf("rejected")).apply { addRow(arrayOf("true")) }
                else -> MatrixCursor(arrayOf("signature", "event")).apply { addRow(arrayOf("sig", reply)) }
            }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        // Static so the test can steer and inspect the provider instance that Robolectric creates.
        companion object {
            var reply: String = ""
            var lastProjection: List<String>? = null
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun run(task: BackgroundTaskCoroutine2): Any? =
        runBlocking { (task as suspend CoroutineScope.() -> Any?).invoke(this) }

    /**
     * Registers the provider under the package name plus ".SIGN_EVENT" and points the bus at that
     * package, so the body's query finds it.
     */
    private fun signer(): EventBus {
        Robolectric.buildContentProvider(SignerProvider::class.java)
            .create(ProviderInfo().apply { authority = "com.example.signer.SIGN_EVENT" })
        return EventBus(context, ConfigStore2(context)).apply { packageName = "com.example.signer" }
    }

    @Test
    fun externalSignerSignsThroughItsProviderAndRefusalsGiveNull() {
        val bus = signer()
        val hex = "7e7e9c42a91bfef19fa929e5fda1b72e0ebc1a4c1141673e2794234d86addf4e"
        SignerProvider.reply = "{\"id\":\"signed\"}"
        val signed = run(BackgroundTaskCoroutine2(1.toByte(), null, bus, hex, "{\"kind\":1}"))
        // The body returns the event column rather than the signature.
        assertEquals("{\"id\":\"signed\"}", signed)
        // The event, an empty string and the key as an npub travel in the projection.
        assertEquals(listOf("{\"kind\":1}", "", HavenBridge.encodeNpub(hex)), SignerProvider.lastProjection)

        // Both a rejected row and a null cursor give null.
        SignerProvider.reply = "rejected"
        assertNull(run(BackgroundTaskCoroutine2(1.toByte(), null, bus, hex, "{}")))
        SignerProvider.reply = "none"
        assertNull(run(BackgroundTaskCoroutine2(1.toByte(), null, bus, hex, "{}")))
        // No provider for the package: null, not a crash.
        bus.packageName = "com.example.missing"
        assertNull(run(BackgroundTaskCoroutine2(1.toByte(), null, bus, hex, "{}")))
    }

    @Test
    fun ncryptsecDecryptsWithItsPasswordOnly() {
        val hex = "7e7e9c42a91bfef19fa929e5fda1b72e0ebc1a4c1141673e2794234d86addf4e"
        val ncryptsec = HavenBridge.encryptNIP49(hex, "hunter2")!!
        // Only the encrypted string is wrapped; the password is passed separately as the task's
        // second argument.
        val key = EncryptedKeyValue(ncryptsec)
        assertEquals(hex, run(BackgroundTaskCoroutine2(key, "hunter2", null, 0.toByte())))
        // A wrong or empty password yields null rather than an exception.
        assertNull(run(BackgroundTaskCoroutine2(key, "wrong", null, 0.toByte())))
        assertNull(run(BackgroundTaskCoroutine2(key, "", null, 0.toByte())))
    }

    @Test
    fun blobCountsAsPresentUnlessTheServerSays404() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setResponseCode(200))
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setResponseCode(500))
        server.start()
        try {
            val client = OkHttpClient()
            val base = server.url("/").toString() // ends with '/', which the body trims
            // Responses are served in order: 200 gives true, 404 gives false and 500 gives true,
            // so only a 404 counts as absent.
            assertEquals(true, run(BackgroundTaskCoroutine2(9.toByte(), null, client, "abc", base)))
            val first = server.takeRequest()
            assertEquals("HEAD", first.method)
            // The probe is a HEAD request to the base URL plus the hash, with no doubled slash.
            assertEquals("/abc", first.path)
            assertEquals(false, run(BackgroundTaskCoroutine2(9.toByte(), null, client, "abc", base)))
            assertEquals(true, run(BackgroundTaskCoroutine2(9.toByte(), null, client, "abc", base)))
        } finally {
            server.shutdown()
        }
        // A server that can't be reached counts as holding the blob.
        assertEquals(true, run(BackgroundTaskCoroutine2(9.toByte(), null, OkHttpClient(), "abc", "http://127.0.0.1:1")))
    }

    @Test
    fun openedDmBytesGoToADmOpenTempFile() {
        val bytes = byteArrayOf(1, 2, 3)
        // Kind 11 returns the written file paired with the MIME type it was given.
        val result = run(BackgroundTaskCoroutine2(context, bytes, "image/png", null, 11.toByte())) as Pair<*, *>
        val file = result.first as File
        assertEquals("image/png", result.second)
        assertTrue(file.name.startsWith("dm_open_") && file.name.endsWith(".tmp"))
        // The file sits directly in cacheDir.
        assertEquals(context.cacheDir, file.parentFile)
        assertArrayEquals(bytes, file.readBytes())
        assertFalse(file.length() == 0L)
    }
}
