/*
 * Reads one nostr: reference of a note's text (ConfigureLambda 25 parses capture group 1 of a
 * nostr: match with it): note1 and nevent1 name an event ([EventReference], its hex id), naddr1 an
 * addressable event ([AddressReference], "kind:pubkey:d"). Anything else, or a code that doesn't
 * decode, gives null.
 */
package unnamed

import com.jaldafen.relay.HavenBridge

object ReferenceParser {
    @JvmStatic
    fun parse(code: String): TagReference? = when {
        code.startsWith("note1") -> HavenBridge.decodeNote(code)?.let { EventReference(it.lowercase()) }
        code.startsWith("nevent1") -> HavenBridge.decodeNevent(code)?.let { EventReference(it.lowercase()) }
        code.startsWith("naddr1") -> HavenBridge.decodeNaddr(code)?.let { AddressReference("${it.kind}:${it.pubkey}:${it.dTag}") }
        else -> null
    }
}
