package com.jaldafen.data.model

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The account lock: which account a post belongs to, captured before signing so that a switch
 * of account part way through a publish is caught instead of posting as the wrong identity.
 */
object PostingAccount {

    /** The posting account's npub and the key (hex) that was active when the work began. */
    class Lock(val npub: String, val hex: String)

    /** Thrown when the posting account no longer matches the lock; nothing is published. */
    class AccountChangedException(message: String?) : IllegalStateException(message ?: "The account changed while posting") {
        constructor() : this(null)

        /** The form the compiled callers use (message left to its default). */
        constructor(message: String?, mask: Int, marker: DefaultConstructorMarker?) : this(if (mask and 1 != 0) null else message)
    }

    /** The explicitly selected account when there is one, else the owner's npub. */
    @JvmStatic
    fun resolve(activeAccountNpub: String?, ownerNpub: String): String =
        activeAccountNpub?.takeIf { it.isNotBlank() } ?: ownerNpub

    /** True while the same account is selected and the event was signed with the locked key. */
    @JvmStatic
    fun signedAsLocked(lock: Lock, activeAccountNpub: String?, ownerNpub: String, signedPubkey: String): Boolean =
        resolve(activeAccountNpub, ownerNpub) == lock.npub && signedPubkey.equals(lock.hex, ignoreCase = true)
}
