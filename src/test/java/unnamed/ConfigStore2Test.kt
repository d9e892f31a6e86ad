package unnamed

import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigStore2Test {
    private val context = RuntimeEnvironment.getApplication()
    private val file = File(context.filesDir, "jaldafen_config.json")

    private val ownerHex = "11".repeat(32)
    private val altHex = "22".repeat(32)
    private val owner = HavenBridge.encodeNpub(ownerHex)!!
    private val alt = HavenBridge.encodeNpub(altHex)!!
    private val hidden = HavenBridge.encodeNpub("33".repeat(32))!!

    private fun loaded(json: String): ConfigStore2 {
        // The application's own store (JaldaFenApp loads the config as it starts) writes its
        // migrated defaults on the IO dispatcher; that write lands first, so that it can't replace
        // the file written here (on a busy dispatcher it came late in the full run).
        val deadline = System.currentTimeMillis() + 5000
        while (!file.exists() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        file.writeText(json)
        return ConfigStore2(context).apply { loadConfig() }
    }

    /**
     * Waits for a background write: [check] on the config decoded from the file as it stands (read
     * without a store, whose load would set a half-written file aside).
     */
    private fun eventually(check: (HavenConfig) -> Boolean): HavenConfig {
        val json = Json { ignoreUnknownKeys = true }
        val deadline = System.currentTimeMillis() + 5000
        while (true) {
            val cfg = runCatching { json.decodeFromString(HavenConfig.serializer(), file.readText()) }.getOrNull()
            if (cfg != null && check(cfg)) return cfg
            if (System.currentTimeMillis() > deadline) throw AssertionError("file never showed the change: $cfg")
            Thread.sleep(50)
        }
    }

    @Test
    fun loadsTheFileMigratesItAndWritesUpdatesBack() = runBlocking {
        val store = loaded(
            """{"ownerNpub":"$owner","themeColor":"#2e7dff","showReplies":false,
               "blossomMirrors":["https://cdn.satellite.earth/x","https://media.test"],"someFutureField":1}""",
        )
        val cfg = store.configFlow.value
        assertEquals("#2e7dff", cfg.themeColor)
        assertEquals(ownerHex, store.ownerNpubFlow.value)
        // The one-time replies migration turns replies on and marks itself done; dead mirrors go.
        assertTrue(cfg.showReplies && cfg.repliesBackOnV1)
        assertEquals(listOf("https://media.test"), cfg.blossomMirrors)
        assertEquals(context.filesDir.absolutePath, cfg.filesDirPath)

        store.applyUpdateSuspending { it.copy(themeColor = "#ff2d87", showReplies = false) }
        val written = eventually { it.themeColor == "#ff2d87" }
        assertEquals(listOf("https://media.test"), written.blossomMirrors)
        // Loaded again, the user's later choice survives, since the migration already ran.
        val reread = ConfigStore2(context).apply { loadConfig() }.configFlow.value
        assertEquals("#ff2d87", reread.themeColor)
        assertEquals(false, reread.showReplies)
    }

    @Test
    fun anUnreadableFileIsSetAsideAndDefaultsLoad() {
        val store = loaded("""{"themeColor": "#2e7dff", """)
        assertEquals(HavenConfig().themeColor, store.configFlow.value.themeColor)
        val aside = context.filesDir.listFiles()!!.filter { it.name.startsWith("jaldafen_config.json.unreadable-") }
        assertEquals(1, aside.size)
        assertEquals("""{"themeColor": "#2e7dff", """, aside[0].readText())
    }

    @Test
    fun switchesAndRemovesAccounts() = runBlocking {
        val store = loaded(
            """{"ownerNpub":"$owner","accountNpubs":["$alt","$hidden"],
               "accountSigningModes":{"$alt":"amber"}}""",
        )
        // A local-key account without a stored key is not listed.
        assertEquals(listOf(owner, alt), store.listAccountNpubs())

        store.switchAccount(alt)
        assertEquals(alt, store.configFlow.value.activeAccountNpub)
        assertEquals(altHex, store.ownerNpubFlow.value)
        assertEquals(false, store.isLoading.value)

        // Removing the active account switches back to the owner first.
        store.removeAccount(alt)
        val cfg = store.configFlow.value
        assertEquals(owner, cfg.activeOrOwnerNpub())
        assertEquals(listOf(hidden), cfg.accountNpubs)
        assertTrue(alt !in cfg.accountSigningModes)
        assertEquals(ownerHex, store.ownerNpubFlow.value)
        eventually { it.accountNpubs == listOf(hidden) && it.activeOrOwnerNpub() == owner }
        Unit
    }

    @Test
    fun unblockingRemovesThePersonFromTheMutedListAndTheFile() = runBlocking {
        val x = HavenBridge.encodeNpub("44".repeat(32))!!
        val y = HavenBridge.encodeNpub("55".repeat(32))!!
        val store = loaded(
            """{"ownerNpub":"$owner","blockedNpubs":["$x","$y"],
               "privateBlockedNpubsPerAccount":{"$owner":["$x"]}}""",
        )
        assertEquals(listOf(x, y), store.mutedPubkeysFlow.first())
        store.unblockPerson(x)
        // Gone from the public and the private list alike.
        assertEquals(listOf(y), store.mutedPubkeysFlow.first())
        eventually { it.blockedForActiveAccount() == listOf(y) }
        Unit
    }

    @Test
    fun thePublishedKeyIsTheActiveAccountsHexAndStarterAccountsLeaveTheWhitelist() {
        val store = ConfigStore2(context)
        val letters = "ab".repeat(32)
        store.publishConfig(HavenConfig(ownerNpub = owner, activeAccountNpub = alt))
        assertEquals(altHex, store.ownerNpubFlow.value)
        // A lowercase hex key stands as it is; uppercase hex or an npub that doesn't decode gives none.
        store.publishConfig(HavenConfig(ownerNpub = letters))
        assertEquals(letters, store.ownerNpubFlow.value)
        store.publishConfig(HavenConfig(ownerNpub = letters.uppercase()))
        assertEquals("", store.ownerNpubFlow.value)
        store.publishConfig(HavenConfig(ownerNpub = owner))
        store.publishConfig(HavenConfig(ownerNpub = "npub1broken"))
        assertEquals("", store.ownerNpubFlow.value)
        // A blank account leaves the key as it was.
        store.publishConfig(HavenConfig(ownerNpub = owner))
        store.publishConfig(HavenConfig())
        assertEquals(ownerHex, store.ownerNpubFlow.value)

        // Starter-pack accounts that setup whitelisted by mistake go at load, unless they are accounts.
        val starter = ContactListUtils.npubs.map { it as String }.take(2)
        val loaded = loaded(
            """{"ownerNpub":"$owner","accountNpubs":["${starter[1]}"],"accountSigningModes":{"${starter[1]}":"amber"},
               "whitelistedNpubs":[" ${starter[0]} ","${starter[1]}","$alt"]}""",
        ).configFlow.value
        assertEquals(listOf(starter[1], alt), loaded.whitelistedNpubs)
        // The owner gains an explicit signing mode taken from the global one.
        assertEquals("local", loaded.accountSigningModes[owner])
        eventually { it.whitelistedNpubs == listOf(starter[1], alt) }
    }
}
