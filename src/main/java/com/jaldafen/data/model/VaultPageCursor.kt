/*
 * Walks a timeline backwards by lowering an upper time bound after each load.
 */
package com.jaldafen.data.model

/**
 * The pagination state of a vault page: [until] is the upper bound for the next
 * load, and [done] marks the walk finished once a load returns no timestamps.
 */
data class VaultPageCursor(val until: Long, val done: Boolean = false) {

    /** The cursor after a load whose event timestamps are [newest]. */
    fun after(newest: List<Long>): VaultPageCursor {
        // An empty load ends the walk and keeps the current bound.
        val newestTime = newest.firstOrNull() ?: return copy(done = true)
        // minOf keeps the bound from rising: with until 100, a newest time of 120 keeps it at 100,
        // while 80 lowers it to 79.
        return VaultPageCursor(until = minOf(until, newestTime - 1), done = false)
    }

    companion object {
        /** The first cursor: one below the first of [newest], else [firstUntil]. */
        fun start(newest: List<Long>, firstUntil: Long): VaultPageCursor =
            VaultPageCursor(until = newest.firstOrNull()?.minus(1) ?: firstUntil, done = false)
    }
}
