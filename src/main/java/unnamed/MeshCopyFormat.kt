/*
 * The text forms of mesh copying: a string field of a stored JSON object, a peer's copy token split
 * into its HTTP base and its secret (base + secret is the address the bridge copies from), and the
 * message shown for a failed copy. No file held it; it is written from MeshCopyManager.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

object MeshCopyFormat {

    /** The string at [key] of [obj]; empty when absent, null or not a primitive. */
    @JvmStatic
    fun stringOf(obj: JsonObject, key: String): String = (obj[key] as? JsonPrimitive)?.contentOrNull ?: ""

    /**
     * A token "http(s)://host[:port]/#secret" as its base ("http(s)://host[:port]/") and its secret
     * part ("#secret"); null when it is not an http(s) URL with a non-empty secret.
     */
    @JvmStatic
    fun splitAddress(token: String): Pair<String, String>? {
        val trimmed = token.trim()
        val cut = trimmed.indexOf('#')
        if (cut <= 0 || cut == trimmed.length - 1) return null
        val base = trimmed.substring(0, cut)
        if (!base.startsWith("http://") && !base.startsWith("https://")) return null
        return base to trimmed.substring(cut)
    }

    /**
     * The message for a copy from [name] that failed for [reason]; [detail] and [hint], when not
     * empty, are added as sentences.
     */
    @JvmStatic
    fun describe(reason: String, name: String, detail: String, hint: String): String {
        val who = name.ifBlank { "the other device" }
        val base = when (reason) {
            "unreachable" -> "Couldn't reach $who. Keep both devices on the mesh and try again."
            "auth_refused" -> "$who refused the copy. Link the devices again and retry."
            else -> "Copying from $who failed ($reason)."
        }
        return listOf(base, detail, hint).filter { it.isNotBlank() }.joinToString(" ")
    }
}
