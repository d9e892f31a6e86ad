/*
 * Written from DispatchLambda 25, its one user (a reading): the Cashu token codec, one shared
 * instance. configure hands it the wallet's source key before each decode; decode reads a
 * serialized token, "cashuA" and the token's JSON in base64url (NUT-00's version 3), into that JSON
 * object, and throws for any other text (the caller skips such a token).
 */
package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class TokenCodec {
    /** The wallet's source key that configure was last given. */
    @Volatile var sourceKey: String? = null
        private set

    fun configure(key: String?) {
        sourceKey = key
    }

    companion object {
        @JvmField val shared = TokenCodec()

        private const val PREFIX = "cashuA"

        @JvmStatic
        fun decode(token: String): JsonObject {
            val text = token.trim()
            require(text.startsWith(PREFIX)) { "not a cashuA token" }
            val json = String(java.util.Base64.getUrlDecoder().decode(text.substring(PREFIX.length)), Charsets.UTF_8)
            return Json.parseToJsonElement(json).jsonObject
        }
    }
}
