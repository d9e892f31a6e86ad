/*
 * Applies an imported settings JSON object to a HavenConfig through SettingsSyncApply and reads
 * the returned config. Only the keys present, with the expected JSON types, change their fields.
 * Ranged numbers are clamped, and values of the wrong type are skipped.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Test

/** Applying an imported settings document onto the config (LambdaDispatch2 28): only the settings it holds change. */
class LambdaDispatch2Test {
    /**
     * The JSON object is wrapped in CheckedKeys and SettingsSyncApply, and the block maps the old
     * config to the new one.
     */
    private fun apply(keys: String, config: HavenConfig) =
        LambdaDispatch2(SettingsSyncApply(CheckedKeys(1, Json.parseToJsonElement(keys).jsonObject), null), 28).invoke(config) as HavenConfig

    @Test
    fun theDocumentsSettingsReplaceTheirPartsAndTheRestStays() {
        val config = HavenConfig(dmRelays = listOf("wss://dm.example"), blossomMirrors = listOf("https://old.example", "http://vault.fips/"),
            pushNotifyReplies = false, feedLayoutModes = mapOf("media" to "grid"))
        // The whole feed layout map is replaced, after normalizing. wot_depth 9 is clamped to 3.
        // media_servers replaces the mirrors but keeps the vault.fips URL after them.
        // notifications.dms sets only pushNotifyDMs, so pushNotifyReplies stays false. dmRelays is
        // untouched.
        val applied = apply("""{"feed_layouts":{"home":"condensed","media":"list"},"zaps_only":true,"wot_depth":9,
            "blocked_relays":["wss://bad.example"],"media_servers":["https://new.example"],"notifications":{"dms":false}}""", config)
        assertEquals(config.copy(
            feedLayoutModes = SettingsJson.normalizeFeedLayouts(mapOf("home" to "condensed", "media" to "list")) as Map<String, String>,
            zapsOnlyMode = true, chatRelayWotDepth = 3, blockedRelays = listOf("wss://bad.example"),
            blossomMirrors = listOf("https://new.example", "http://vault.fips/"), pushNotifyDMs = false,
        ), applied)
        // A negative depth is clamped up to 0.
        assertEquals(0, apply("""{"wot_depth":-2}""", config).chatRelayWotDepth)
        // Nothing readable: nothing changes.
        assertEquals(config, apply("""{"zaps_only":"yes","wot_depth":1.5,"dm_relays":"wss://x"}""", config))
    }
}
