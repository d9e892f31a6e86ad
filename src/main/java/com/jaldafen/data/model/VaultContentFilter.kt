package com.jaldafen.data.model

/**
 * Which notes the vault's notes page lists: all stored notes, only the user's own, or those of
 * authors outside the user's follows and web of trust.
 */
enum class VaultContentFilter {
    ALL,
    MINE,
    OUTSIDE;

    companion object {
        /**
         * Whether [pubkey]'s notes count as from outside: not the user ([me]), not followed and not
         * in the web of trust ([trust], blocked keys already taken out).
         */
        fun isOutside(pubkey: String, me: String, follows: Set<String>, trust: Set<String>): Boolean =
            pubkey != me && pubkey !in follows && pubkey !in trust
    }
}
