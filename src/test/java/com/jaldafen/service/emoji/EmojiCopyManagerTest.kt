/*
 * Exercises EmojiCopyManager with a LoopbackBlossom harness whose MockWebServer both serves test
 * images and takes Blossom uploads. Each upload is recorded and answered with the sha256 it
 * claimed. Tests check a whole set's save, its progress, upload headers and the on-disk record of
 * copies and dead links. They also check the note owed without a home vault, labels merging onto
 * one shared copy, each fetch outcome, and loading and resetting the record by owner. The
 * remaining cases cover the active-account guard and the auth event for the local relay.
 */
package com.jaldafen.service.emoji

import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.CustomEmoji
import com.jaldafen.service.`EmojiListRepository$EmojiSet` as EmojiSet
import com.jaldafen.service.emoji.EmojiVaultStore.Dead
import com.jaldafen.service.emoji.EmojiVaultStore.Disk
import com.jaldafen.service.emoji.EmojiVaultStore.Saved
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.*
import java.io.File
import java.net.InetAddress

/** Mirroring custom-emoji images into the vault: EmojiCopyManager built as ComponentFactory builds it, against a loopback image host and Blossom store. */
@RunWith(RobolectricTestRunner::class)
class EmojiCopyManagerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val loop = LoopbackBlossom()
    private val server get() = loop.server
    private val store get() = loop.store
    private val nostr get() = loop.nostr
    private val blossom get() = loop.blossom
    private val owner get() = loop.owner
    /**
     * The eight-byte PNG signature followed by 200 filler bytes; /plain.bin serves it with no
     * type, and the manager still reports image/png.
     */
    private val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10) + ByteArray(200) { it.toByte() }
    private val uploads = mutableListOf<RecordedRequest>()
    /**
     * The manager's record of copies and dead links, read back by the tests.
     */
    private val record get() = File(context.filesDir, "emoji_copies.json")

    @Before
    fun setUp() {
        // /cat.png sends a mixed-case type with a parameter; the two big bodies are one byte over
        // 2 MiB, one with a known length and one chunked in 64 KiB pieces; /upload records the
        // request and echoes its X-SHA-256; anything else is a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/cat.png" -> MockResponse().setBody(Buffer().write(png)).setHeader("Content-Type", "image/PNG; charset=x")
                "/plain.bin" -> MockResponse().setBody(Buffer().write(png))
                "/huge.png" -> MockResponse().setBody(Buffer().write(ByteArray(2 * 1024 * 1024 + 1)))
                "/chunked.png" -> MockResponse().setChunkedBody(Buffer().write(ByteArray(2 * 1024 * 1024 + 1)), 65536)
                "/upload" -> synchronized(uploads) { uploads.add(request) }
                    .let { MockResponse().setBody("""{"sha256":"${request.getHeader("X-SHA-256")}"}""") }
                else -> MockResponse().setResponseCode(404)
            }
        }
        loop.setUp {
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            configure()
        }
    }

    @After
    fun tearDown() = loop.tearDown()

    /**
     * relayPort is this server's port, so the local relay the manager signs auth for is this
     * server; naming a home vault also turns the mesh on.
     */
    private fun configure(homeVault: String? = null, active: String? = null) = store.publishConfig(HavenConfig(
        ownerNpub = HavenBridge.encodeNpub(owner)!!, activeAccountNpub = active, relayPort = server.port,
        homeVaultNpub = homeVault, fipsMeshEnabled = homeVault != null,
    ))

    private fun manager() = EmojiCopyManager(context, blossom, HomeVault(context, store.configFlow), nostr, store, EmojiListLoader(store, nostr, context))

    private fun url(path: String) = server.url(path).toString()

    private fun readRecord() = Json.decodeFromString(Disk.serializer(), record.readText())

    private fun waitFor(what: String, check: () -> Boolean) {
        // Polls every 20 ms for up to 10 s, throwing IllegalStateException with the awaited
        // condition on timeout.
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    @Test
    fun savesASetsImagesRemembersTheDeadAndHandsNotesToTheHomeVault() = runBlocking {
        // A home vault is configured so the save hands its note to the vault's queue.
        configure(homeVault = HavenBridge.encodeNpub("0e".repeat(32)))
        val emojis = manager()
        val address = "30030:$owner:cats"
        val set = EmojiSet(address, "Cats", arrayListOf(CustomEmoji("cat", url("/cat.png"), address),
            CustomEmoji("gone", url("/gone.png"), address), CustomEmoji("huge", url("/huge.png"), address)), owner, null)
        emojis.uploadAndSave(listOf(set))

        val sha = EmojiCopyManager.sha256Hex(png)
        // Three emojis were handled: cat saved with png.size bytes, gone a 404, and huge over the
        // size cap.
        assertEquals(Progress(3, 3, Tally(1, 0, 1, 1, 0, 0, 0, 0, png.size.toLong())), emojis.progress.value)
        // Only cat reached the upload, once, and under its own hash.
        val upload = uploads.single()
        assertEquals(sha, upload.getHeader("X-SHA-256"))
        // The upload is authorised with the Nostr scheme.
        assertTrue(upload.getHeader("Authorization")!!.startsWith("Nostr "))
        val disk = readRecord()
        // The home vault's queue took the note, so the copy owes none.
        assertEquals(listOf(Saved(sha, "image/png", png.size.toLong(), listOf(listOf("cat", url("/cat.png"))), listOf(address), false, false)), disk.copies)
        // The 404 link is kept as dead together with its shortcode and set.
        assertEquals(listOf(Dead(url("/gone.png"), listOf("gone"), listOf(address))), disk.dead)
    }

    @Test
    fun withoutAHomeVaultTheNoteStaysOwed() = runBlocking {
        // The base config names no home vault.
        val emojis = manager()
        val set = EmojiSet("a", "A", arrayListOf(CustomEmoji("cat", url("/cat.png"), "a")), owner, null)
        emojis.uploadAndSave(listOf(set))
        assertTrue(readRecord().copies.single().noteOwed)
        // Another set naming the same image adds its labels to the one copy.
        emojis.uploadAndSave(listOf(EmojiSet("b", "B", arrayListOf(CustomEmoji("kitty", url("/cat.png"), "b")), owner, null)))
        val copy = readRecord().copies.single()
        assertEquals(listOf(listOf("cat", url("/cat.png")), listOf("kitty", url("/cat.png"))), copy.codes)
        assertEquals(listOf("a", "b"), copy.sets)
    }

    @Test
    fun fetchTreatsEveryFailureAsDeadAndCapsTheSize() {
        val emojis = manager()
        val sha = EmojiCopyManager.sha256Hex(png)
        // A matching expected hash gives Ok, and the mixed-case type with its parameter comes back
        // as image/png.
        val ok = emojis.fetchImage(url("/cat.png"), sha) as ImageResult.Ok
        assertEquals("image/png", ok.mime)
        assertEquals(sha, ok.sha256)
        assertEquals("image/png", (emojis.fetchImage(url("/plain.bin"), null) as ImageResult.Ok).mime)
        // A wrong expected hash counts as dead, the same as a 404 or a string that isn't a URL.
        assertEquals(ImageResult.Failed(TallyKind.DEAD), emojis.fetchImage(url("/cat.png"), "00".repeat(32)))
        assertEquals(ImageResult.Failed(TallyKind.DEAD), emojis.fetchImage(url("/missing.png"), null))
        assertEquals(ImageResult.Failed(TallyKind.DEAD), emojis.fetchImage("not a url", null))
        // Both bodies a byte over the cap are too big, whether the length is known ahead or the
        // body is chunked.
        assertEquals(ImageResult.Failed(TallyKind.TOO_BIG), emojis.fetchImage(url("/huge.png"), null))
        assertEquals(ImageResult.Failed(TallyKind.TOO_BIG), emojis.fetchImage(url("/chunked.png"), null))
    }

    @Test
    fun theRecordIsLoadedForItsOwnerAndResetForAnother() = runBlocking {
        val copy = Saved("ab".repeat(32), "image/png", 3, listOf(listOf("cat", "https://x/c.png")), listOf("s"))
        // A record for the current owner is written before the manager exists.
        record.writeText(Json.encodeToString(Disk.serializer(), Disk(owner, listOf(copy), listOf(Dead("https://x/d.png")))))
        val emojis = manager()
        // The record loads after the manager is built, so the test waits for the flow to fill.
        waitFor("the record to load") { emojis.copiesFlow.value.isNotEmpty() }
        assertEquals(mapOf(copy.sha256 to copy), emojis.copiesFlow.value)
        assertEquals(1, emojis.deadFlow.value.size)
        // A different owner rewrites the file as an empty record for that owner and clears the
        // copies.
        emojis.setOwner("cd".repeat(32))
        assertEquals(Disk("cd".repeat(32)), readRecord())
        assertTrue(emojis.copiesFlow.value.isEmpty())

        // Only the vault's own account may start a save.
        configure(active = HavenBridge.encodeNpub("0f".repeat(32)))
        // The active account differs from the owner, so the save stops and leaves an error in
        // progress.
        emojis.startSync { emptyList() }
        assertEquals("Switch to your vault's account to save emoji copies.", emojis.progress.value.error)
    }

    @Test
    fun signsAnAuthEventForTheLocalRelay() = runBlocking {
        val event = manager().buildAuthEvent("chal")!!
        // 22242 is the relay auth kind; its first two tags name the local relay on the server's
        // port and the challenge.
        assertEquals(22242, event.kind)
        assertEquals(owner, event.pubkey)
        assertEquals(listOf(listOf("relay", "ws://127.0.0.1:${server.port}"), listOf("challenge", "chal")), event.tags.take(2))
        store.publishConfig(store.configFlow.value.copy(useExternalRelay = true))
        // With an external relay in use, the manager builds no auth event for the local one.
        assertNull(manager().buildAuthEvent("chal"))
    }
}
