/*
 * These are account-row chips: All covers every account, and Account picks one account by hex.
 */
package com.jaldafen.data.model

/** One chip in a node's account row. */
sealed class VaultAccountChip {
    /** The catch-all chip: every account at once. */
    data object All : VaultAccountChip()
    data class Account(val hex: String) : VaultAccountChip()
}
