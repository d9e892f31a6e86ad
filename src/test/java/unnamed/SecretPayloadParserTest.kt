/*
 * Checks which of three outcomes SecretPayloadParser.parse returns: apply the remote keys, publish
 * the local ones, or do nothing. Each payload is JSON shaped as {"v", "updated_at", "keys"},
 * compared with the settings JSON of a default HavenConfig. Every call passes the local keys, the
 * remote payload, the last synced keys and time, a fixed now of 1,700,000,000, and whether
 * publishing is allowed.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Test

class SecretPayloadParserTest {
    private val now = 1_700_000_000L
    private val local = SettingsJson.toJson(HavenConfig())
    private fun keys(json: String) = Json.parseToJsonElement(json).jsonObject
    /**
     * Defaults to version 1, stamped 50 seconds before now.
     */
    private fun payload(keys: String, v: String = "1", at: Long = now - 50) = """{"v":$v,"updated_at":$at,"keys":$keys}"""
    private fun parse(remote: String?, synced: String? = null, syncedAt: Long = 0, canPublish: Boolean = true) =
        SecretPayloadParser.parse(local, remote, synced, syncedAt, now, canPublish)

    @Test
    fun aNewerRemotePayloadIsApplied() {
        val remote = """{"zaps_only":true,"feed_layouts":{"home":"grid","media":"condensed"}}"""
        // A stamp 600 seconds ahead is still applied, while 601 is refused below. The snapshot
        // keeps the remote time, and condensedAt is now.
        val apply = parse(payload(remote, at = now + 600)) as SettingsSyncApply
        assertEquals(CheckedKeys(now + 600, keys(remote)), apply.snapshot)
        assertEquals(now, apply.condensedAt)
        // Replacing "0," with "12.9," makes updated_at 12.9, which the snapshot records as 12.
        // With publishing not allowed, condensedAt is null.
        assertEquals(SettingsSyncApply(CheckedKeys(12, keys(remote)), null), parse(payload(remote, at = 0).replace("0,", "12.9,"), canPublish = false))
        // Keys equal to the local ones leave nothing to do.
        assertEquals(SettingsSyncNone, parse(payload(local.toString())))
    }

    @Test
    fun aPayloadOfAnotherVersionOrABrokenOneIsRefused() {
        val publish = SettingsSyncPublish(now)
        for (bad in listOf(
            payload("{}", v = "2"), payload("{}", v = "\"1\""), payload("{}", at = now + 601), "{\"v\":1,", "[1]",
            payload("""{"wallet":"nostr+walletconnect://x"}"""), payload("""{"colour":"red"}"""),
            payload("""{"wot_depth":4}"""), payload("""{"wot_depth":1.5}"""), payload("""{"dm_relays":["a",2]}"""),
            payload("""{"notifications":{"dms":"yes"}}"""), payload("""{"zaps_only":"true"}"""),
        )) {
            // A refused payload leads to publishing the local keys at now when publishing is
            // allowed, and to nothing otherwise.
            assertEquals(bad, publish, parse(bad))
            assertEquals(bad, SettingsSyncNone, parse(bad, canPublish = false))
        }
        // With no remote payload at all, the result is a publish stamped 1.
        assertEquals(SettingsSyncPublish(1), parse(null))
    }

    @Test
    fun aPayloadAlreadySyncedPublishesOnlyLocalChanges() {
        val remote = payload("""{"zaps_only":true}""", at = 500)
        // The remote stamp equals syncedAt and the synced keys equal the local ones, so there is
        // nothing to do.
        assertEquals(SettingsSyncNone, parse(remote, synced = local.toString(), syncedAt = 500))
        val changed = JsonObject(local + ("zaps_only" to Json.parseToJsonElement("true")))
        // Local keys that differ from the last synced ones, or synced text that does not parse,
        // make the local keys publish at now.
        assertEquals(SettingsSyncPublish(now), parse(remote, synced = changed.toString(), syncedAt = 500))
        assertEquals(SettingsSyncPublish(now), parse(remote, synced = "{oops", syncedAt = 500))
    }
}
