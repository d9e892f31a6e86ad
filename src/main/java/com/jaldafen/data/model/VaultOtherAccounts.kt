/*
 * Helpers for syncing the other held accounts. They choose which accounts and relays to query,
 * build a since filter from the newest held event, and fold fresh events into a map keyed by event
 * id and trimmed to a cap.
 */
package com.jaldafen.data.model

import java.util.HashMap

/**
 * Arithmetic for the held activity of accounts other than the active one. No `android.*` and no
 * composition state.
 */
object VaultOtherAccounts {

    /** The default cap for [fold]. */
    const val HELD_CAP = 1_000

    /** The non-empty relays among [write] and [advertised], without duplicates. */
    fun localRelays(write: String?, advertised: String?): List<String> =
        setOf(write.orEmpty(), advertised.orEmpty()).filter { it.isNotEmpty() }.toList()

    /**
     * The `"since"` clause for a fetch, anchored at the newest held event; empty when
     * [VaultActivity.Companion.refreshSince] gives no floor.
     */
    fun sinceClause(held: Collection<VaultActivity.Event>, nowSec: Long): String =
        VaultActivity.refreshSince(held.mapNotNull { it.createdAt }.maxOrNull(), nowSec)
            ?.let { ""","since":$it""" }.orEmpty()

    /** Overlay [fresh] onto [held], newest-wins by id, keeping the NEWEST [cap]. */
    fun fold(
        held: Map<String, VaultActivity.Event>,
        fresh: List<VaultActivity.Event>,
        cap: Int = HELD_CAP,
    ): Map<String, VaultActivity.Event> {
        // Returns held itself, unchanged, when nothing new arrived and it already fits the cap.
        if (fresh.isEmpty() && held.size <= cap) return held
        val merged = HashMap(held)
        // When fresh repeats an id, the later entry replaces the earlier one.
        for (line in fresh) merged[line.id] = line
        if (merged.size <= cap) return merged
        // Keeps the newest events; for example, cap 2 over createdAt 5, 3 and 9 keeps 9 and 5.
        return merged.values.asSequence()
            .sortedByDescending { it.createdAt }
            .take(cap)
            .associateBy { it.id }
    }

    /** The accounts to ask a relay for: all but the active one. */
    fun wanted(accounts: List<String>, activePubkey: String): List<String> {
        val active = activePubkey.lowercase()
        // Entries in accounts are not lowercased, so only entries already in lowercase match the
        // active key.
        return accounts.filterNot { it == active }
    }
}
