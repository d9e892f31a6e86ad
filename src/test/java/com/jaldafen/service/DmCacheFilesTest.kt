/*
 * Wires a real config store, event bus, NostrService and DirectMessageManager on the Robolectric
 * app. It then checks that saveDmCache writes one contact's conversations to dm_cache_<peer>.json
 * inside the directory named by the published config's filesDirPath. Before such a config is
 * published, nothing is written. The file is read back with the manager's own json.
 */
package com.jaldafen.service

import com.jaldafen.fips.HomeVault
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.cancel
import kotlinx.serialization.builtins.ListSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ConfigStore2
import unnamed.ConnectionPool
import unnamed.CredentialStore2
import unnamed.DirectMessageManager
import unnamed.EventBus
import unnamed.FeedRepository
import unnamed.HashHelper
import unnamed.KeyValueStore
import unnamed.NostrService
import unnamed.RelayConfigs
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DmCacheFilesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = ConfigStore2(app)
    private val bus = EventBus(app, store)
    private val service = NostrService(store, bus, RelayConfigs.INSTANCE, HashHelper, CredentialStore2.INSTANCE,
        KeyValueStore(app), ConnectionPool(), HomeVault(app, store.configFlow))
    /**
     * The FeedRepository lazy fails if resolved, so the test also shows that the save never needs
     * it.
     */
    private val dm = DirectMessageManager(store, CredentialStore2.INSTANCE, service, bus, dagger.Lazy<FeedRepository> { error("not used") })

    @After
    fun stop() = service.scopeHolder.cancel()

    @Test
    fun oneContactsConversationsAreWrittenAsJsonIntoTheSupportDirectory() {
        val peer = "e".repeat(64)
        val dir = File(app.filesDir, "support")
        // One incoming unread message and one outgoing read message from a different author.
        val conversations = listOf(DMConversation(1, peer, listOf(
            DMMessage("m1", "hello", 100, peer, outgoing = false, isNip04 = false),
            DMMessage("m2", "hi back", 101, "f".repeat(64), outgoing = true, isNip04 = false, isRead = true),
        )))

        // No support directory known yet: nothing is written.
        DmCacheFiles.saveDmCache(dm, peer, conversations)
        assertFalse(File(dir, "dm_cache_$peer.json").exists())

        // Publishing a config with filesDirPath gives the save its target directory.
        store.publishConfig(HavenConfig(filesDirPath = dir.path))
        DmCacheFiles.saveDmCache(dm, peer, conversations)

        @Suppress("UNCHECKED_CAST")
        val saved = dm.json.decodeFromString(ListSerializer(DMConversation.Companion().serializer() as kotlinx.serialization.KSerializer<DMConversation>), File(dir, "dm_cache_$peer.json").readText())
        assertEquals(1, saved.size)
        assertEquals(peer, saved[0].id)
        assertEquals(1, saved[0].unreadCount)
        // The saved messages compare equal field by field, so the read flags and direction survive
        // the round trip.
        assertEquals(conversations[0].messages, saved[0].messages)
    }
}
