/*
 * A data class pairing one activity with the held accounts it is attributed to; merge creates
 * these and appends accounts when a shared event is folded.
 */
package com.jaldafen.data.model

/**
 * One row of the combined Activity feed: an event, and the vault-held account(s) it applies to.
 *
 * A line usually belongs to ONE account. It belongs to several only when two held accounts share
 * the same event. [key] is account-scoped on purpose: the same event in two merged sets is two facts.
 */
data class VaultAccountLine(
    /** Hex. The first is the canonical attribution. */
    val accounts: List<String>,
    val line: VaultActivity,
) {
    /**
     * Builds the usual single-account line.
     */
    constructor(account: String, line: VaultActivity) : this(accounts = listOf(account), line = line)

    /** The canonical attribution: the first vault-held account that produced it. */
    val account: String get() = accounts.firstOrNull().orEmpty()
    /**
     * With an empty accounts list, account is empty and the key starts with a colon.
     */
    val key: String get() = "$account:${line.id}"
}
