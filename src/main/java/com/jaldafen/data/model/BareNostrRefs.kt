/*
 * Finds nostr entity tokens written without the `nostr:` prefix and turns them into typed targets,
 * with the bech32 decoding left to HavenBridge. Two entry points feed the single resolver
 * `target`. `pastedTarget` normalises one pasted token. `prefixBare` scans free text with the BARE
 * pattern and rewrites only the matches that decode, so text that only looks like an entity stays
 * untouched.
 */
package com.jaldafen.data.model

import com.jaldafen.relay.HavenBridge

import java.util.Locale

/**
 * Detection and resolution of BARE (unprefixed) `npub` / `nprofile` / `note` /
 * `nevent` / `naddr` tokens in note text, i.e. nostr entities written without
 * the `nostr:` prefix. [HavenBridge] does the bech32 decoding.
 */
object BareNostrRefs {

    /** What a bare token resolves to, mirroring the `nostr:` link kinds. */
    sealed class Target {
        /** npub/nprofile: a profile. */
        data class Profile(val pubkey: String) : Target()
        /** note/nevent: a note id. */
        data class Note(val id: String) : Target()
        /** naddr: an addressable event. [naddr] is the lowercase bech32. */
        data class Address(val naddr: String, val coordinate: QuoteRef.Coordinate) : Target()
    }

    // A bech32 entity token not preceded by URL/word characters (an optional
    // leading "@" is part of the match) and not followed by more alphanumerics.
    private val BARE = Regex(
        "(?<![A-Za-z0-9_/:.=?&#%+~@-])@?((?:npub|nprofile|note|nevent|naddr)1[02-9ac-hj-np-z]+)(?![A-Za-z0-9])"
    )

    /** A pasted entity token (optionally `@`- or `nostr:`-prefixed) resolved to its target (see [target]). */
    fun pastedTarget(token: String): Target? {
        // Only one leading `@` is stripped, and it must come before `nostr:`: "@nostr:npub1…"
        // reduces to "npub1…", while "nostr:@npub1…" keeps its `@` and is then rejected.
        var t = token.trim()
        if (t.startsWith("@")) t = t.substring(1)
        if (t.startsWith("nostr:", ignoreCase = true)) t = t.substring(6)
        // isLetterOrDigit alone would accept Unicode letters and digits, so the code check also
        // rejects anything outside ASCII, such as full-width characters.
        if (t.isEmpty() || t.any { !it.isLetterOrDigit() || it.code >= 128 }) return null
        return target(t)
    }

    /**
     * Prefixes every bare token that resolves to a target with `nostr:`
     * (dropping a leading `@`); tokens that don't resolve are left as they are.
     */
    fun prefixBare(text: String): String {
        // Every token the pattern can match contains the bech32 separator `1`, so text without a
        // `1` is returned unchanged and the regex scan is skipped.
        if (!text.contains('1')) return text
        return BARE.replace(text) { m ->
            val token = m.groupValues[1]
            // m.value still holds the optional leading `@`, so a token that fails to decode keeps
            // it, while a resolved token is rewritten without it.
            if (target(token) != null) "nostr:$token" else m.value
        }
    }

    /**
     * What [prefixBare] writes for one match of the BARE pattern: the token with `nostr:` (its
     * leading `@` dropped) when it resolves to a target, else the matched text as it was.
     */
    fun replaceBareMatch(m: MatchResult): String {
        val token = m.groupValues[1]
        return if (target(token) != null) "nostr:$token" else m.value
    }

    /** Resolve the (lowercased) token to its entity, or null when it doesn't decode. */
    fun target(word: String): Target? {
        // The pattern only matches lowercase prefixes, but pasted tokens may be mixed case.
        // Lowercasing here means the decoders and `Target.Address.naddr` always see lowercase
        // text.
        val key = word.lowercase(Locale.ROOT)
        return when {
            key.startsWith("note1") -> HavenBridge.decodeNote(key)?.let { Target.Note(it) }
            key.startsWith("nevent1") -> HavenBridge.decodeNevent(key)?.let { Target.Note(it) }
            key.startsWith("naddr1") ->
                HavenBridge.decodeNaddr(key)?.let { Target.Address(key, it) }
            key.startsWith("npub1") -> HavenBridge.decodeNpub(key)?.let { Target.Profile(it) }
            key.startsWith("nprofile1") ->
                HavenBridge.decodeNprofilePubkey(key)?.let { Target.Profile(it) }
            else -> null
        }
    }
}
