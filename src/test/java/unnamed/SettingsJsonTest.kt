/*
 * Checks SettingsJson in two ways. First, a HavenConfig converted with toJson and wrapped by
 * buildSettingsEnvelope must produce one exact JSON string. Second, the secret scan must find
 * secret-looking text in object keys and in strings at any nesting depth, while ignoring numbers
 * and plain relay data.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingsJsonTest {
    @Test
    fun theConfigIsWrittenIntoItsEnvelope() {
        val cfg = HavenConfig(
            feedLayoutModes = mapOf("home" to "condensed", "media" to "threaded"),
            zapsOnlyMode = true,
            chatRelayWotDepth = 7,
            blockedRelays = listOf("wss://bad.example"),
            blossomMirrors = listOf("https://blossom.example", "http://box.fips:8080", "not a url"),
            pushNotifyZaps = false,
        )
        // The envelope puts v 1 and the given updated_at ahead of the converted config under keys.
        val envelope = SettingsJson.buildSettingsEnvelope(1712345678, SettingsJson.toJson(cfg))
        // The expected string shows values the envelope does not copy unchanged. The home layout
        // condensed becomes expanded, a wot depth of 7 becomes 3, and the http mirror with a port
        // is dropped while not a url stays. The notifications object lists every kind, with only
        // zaps false.
        assertEquals(
            """{"v":1,"updated_at":1712345678,"keys":{"feed_layouts":{"home":"expanded","media":"threaded"},""" +
                """"zaps_only":true,"auto_load_new_posts":false,"new_posts_pill":true,"wot_depth":3,""" +
                """"blocked_relays":["wss://bad.example"],"dm_relays":[],"media_servers":["https://blossom.example","not a url"],""" +
                """"notifications":{"mentions":true,"replies":true,"dms":true,"zaps":false,"reactions":true,"reposts":true,"follows":true}}}""",
            envelope,
        )
    }

    @Test
    fun secretsAreFoundInKeysAndStringsAtAnyDepth() {
        val hex = "ab".repeat(32)
        // The match ignores case and is found inside an array inside an object.
        assertTrue(SettingsJson.containsSecret(Json.parseToJsonElement("""{"a":[1,{"b":"Bunker://x"}]}""")))
        assertTrue(SettingsJson.containsSecret(Json.parseToJsonElement("""{"$hex":true}""")))
        assertTrue(SettingsJson.looksLikeSecret("key NSEC1qqq"))
        // A hex string one character short of 64 is not taken as a secret.
        assertFalse(SettingsJson.looksLikeSecret(hex.dropLast(1)))
        // A number is not a string, however long its digits.
        assertFalse(SettingsJson.containsSecret(JsonPrimitive("1".repeat(70).toBigDecimal())))
        // An empty object and a plain relay URL hold nothing secret.
        assertFalse(SettingsJson.containsSecret(Json.parseToJsonElement("""{"relays":["wss://r.example"],"n":{}}""")))
    }
}
