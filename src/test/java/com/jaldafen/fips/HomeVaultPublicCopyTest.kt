/*
 * Sets up a home vault whose mesh ingress points at one mock server and whose public mirror is a
 * second one. One public-copy item is queued, then a single pass is run. The tests check the HTTP
 * traffic on both servers and the queue state afterwards.
 */
package com.jaldafen.fips

import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.NsecSource

/**
 * The public-copy pass (HomeVault.runPublicCopyPass): a blob queued by BlossomService.queuePublicCopy
 * is read from the home vault and put to its public mirror, then leaves the queue; a vault that
 * doesn't give it keeps the item queued, backed off.
 */
@RunWith(RobolectricTestRunner::class)
class HomeVaultPublicCopyTest {
    private val vaultServer = MockWebServer()
    private val mirror = MockWebServer()
    private val hash = "cd".repeat(32)
    private lateinit var vault: HomeVault

    @Before
    fun setUp() {
        vaultServer.start()
        mirror.start()
        // The mesh ingress resolves to the vault mock server, so blob reads go there.
        FipsBridge.ingressAnswer = { vaultServer.url("/").toString() }
        // The generated pair is split on ':' and the first part is kept as the secret that signs
        // the upload.
        val secret = HavenBridge.generateKeyPair()!!.substringBefore(':')
        NsecSource.nsecProvider = { HavenBridge.encodeNsec(secret) }
        val config = HavenConfig(fipsMeshEnabled = true, homeVaultNpub = HavenBridge.encodeNpub("ab".repeat(32)))
        vault = HomeVault(RuntimeEnvironment.getApplication(), MutableStateFlow(config))
        val target = mirror.url("/").toString().trimEnd('/')
        // The item names the blob as hash@target. Its next-attempt time is now, and its attempts
        // start at 0.
        vault.queue.add(`HomeVaultQueue$Item`("$hash@$target", "public-copy", null, "image/png", System.currentTimeMillis(), target, false, null, 0))
    }

    @After
    fun tearDown() {
        FipsBridge.ingressAnswer = null
        NsecSource.nsecProvider = { null }
        vaultServer.shutdown()
        mirror.shutdown()
    }

    @Test
    fun theVaultsBlobGoesToTheMirrorAndLeavesTheQueue() = runBlocking {
        vaultServer.enqueue(MockResponse().setBody("blob bytes"))
        mirror.enqueue(MockResponse().setResponseCode(200))
        // The blob is fetched by its hash path from the vault, then PUT with a Nostr Authorization
        // header to the mirror's /upload.
        vault.runPublicCopyPass(false)
        assertEquals("/$hash", vaultServer.takeRequest().path)
        val put = mirror.takeRequest()
        assertEquals("PUT", put.method)
        assertEquals("/upload", put.path)
        assertEquals("blob bytes", put.body.readUtf8())
        assertTrue(put.getHeader("Authorization")!!.startsWith("Nostr "))
        assertEquals(0, vault.queue.size())
    }

    @Test
    fun aBlobTheVaultDoesNotGiveStaysQueuedAndBacksOff() = runBlocking {
        // A 404 from the vault means the mirror is never contacted.
        vaultServer.enqueue(MockResponse().setResponseCode(404))
        vault.runPublicCopyPass(false)
        assertEquals(0, mirror.requestCount)
        val item = vault.queue.snapshot().single() as `HomeVaultQueue$Item`
        // The failed read counts one attempt and sets a later next-attempt time.
        assertEquals(1, item.attempts)
        assertTrue(item.nextAt > 0L)
    }
}
