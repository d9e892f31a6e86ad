/*
 * The "new items" dots on the vault's mode tabs. The vault's event lists (notes, likes, zaps) get
 * the newest created_at of the page events of their kinds (newest, computed under the view model's
 * page-event lock and kept per mode as the seen mark); a mode whose events come in later is lit
 * (lit), and the tabs show the lit modes together with FOLLOWERS while new followers wait
 * (shown). The mode on screen (watchedMode) is never lit: its new items are in view already.
 */
package com.jaldafen.data.model

object VaultDots {

    /** The view modes whose lists are built from page events: each gets its own newest mark. */
    val eventLists: List<VaultViewMode> = listOf(VaultViewMode.NOTES, VaultViewMode.LIKES, VaultViewMode.ZAPS)

    /**
     * Which created_at values count, relative to the current time in seconds: events older than
     * [maxAgeSeconds] are history rather than new items, and events dated more than
     * [futureSkewSeconds] ahead (a wrong clock) would keep a dot lit, so both are left out.
     */
    data class DotWindow(val maxAgeSeconds: Long, val futureSkewSeconds: Long) {
        fun contains(createdAt: Long, nowSeconds: Long): Boolean =
            createdAt >= nowSeconds - maxAgeSeconds && createdAt <= nowSeconds + futureSkewSeconds

        companion object {
            /** A week back, a quarter of an hour ahead. */
            @JvmField
            val DEFAULT = DotWindow(7L * 24L * 60L * 60L, 15L * 60L)
        }
    }

    /** The newest created_at per event-list mode; 0 for a mode with no event in the window. */
    data class NewestDots(private val byMode: Map<VaultViewMode, Long>) : Map<VaultViewMode, Long> by byMode

    /** The view mode whose list the events of [kind] fill, or null for a kind no event list shows. */
    @JvmStatic
    fun modeOf(kind: Int): VaultViewMode? = when (kind) {
        in VaultMode.RELAY_TAB_NOTE_KINDS -> VaultViewMode.NOTES
        7 -> VaultViewMode.LIKES
        9735 -> VaultViewMode.ZAPS
        else -> null
    }

    /** The newest created_at of each event-list mode among the (kind, createdAt) pairs inside [window]. */
    @JvmStatic
    fun newest(events: List<Pair<Int, Long>>, window: DotWindow, nowSeconds: Long): NewestDots {
        val byMode = LinkedHashMap<VaultViewMode, Long>()
        for (mode in eventLists) byMode[mode] = 0L
        for ((kind, createdAt) in events) {
            val mode = modeOf(kind) ?: continue
            if (!window.contains(createdAt, nowSeconds)) continue
            if (createdAt > (byMode[mode] ?: 0L)) byMode[mode] = createdAt
        }
        return NewestDots(byMode)
    }

    /**
     * The modes to light from [newest] (mode to the newest created_at of its events that came in
     * since the mark): a mode with a newer event, except [currentMode], which is on screen. With no
     * account ([ownerKey] blank) nothing is lit; in zaps-only mode only ZAPS is.
     */
    @JvmStatic
    fun lit(newest: Map<VaultViewMode, Long>, currentMode: VaultViewMode, ownerKey: String, zapsOnly: Boolean): Set<VaultViewMode> {
        if (ownerKey.isBlank()) return emptySet()
        val lit = LinkedHashSet<VaultViewMode>()
        for ((mode, createdAt) in newest) {
            if (createdAt <= 0L || mode == currentMode) continue
            if (zapsOnly && mode != VaultViewMode.ZAPS) continue
            lit.add(mode)
        }
        return lit
    }

    /**
     * The dots the tabs show: the lit modes, FOLLOWERS too while [hasNewFollowers]; in zaps-only
     * mode only the ZAPS dot.
     */
    @JvmStatic
    fun shown(lit: Set<VaultViewMode>, hasNewFollowers: Boolean, zapsOnly: Boolean): Set<VaultViewMode> {
        val dots = LinkedHashSet(lit)
        if (hasNewFollowers) dots.add(VaultViewMode.FOLLOWERS)
        if (zapsOnly) dots.retainAll(setOf(VaultViewMode.ZAPS))
        return dots
    }

    /**
     * The mode whose new items are in view: the selected view mode; while the vault's feed is still
     * loading nothing of a list is in view but its opening NOTES page. Every note scope (notes,
     * articles, highlights) is the NOTES list.
     */
    @JvmStatic
    fun watchedMode(feedLoading: Boolean, viewMode: VaultViewMode, noteScope: VaultNoteScope): VaultViewMode =
        if (feedLoading) VaultViewMode.NOTES else viewMode

    /** Whether a tab other than [mode] has new items (the switcher's dot). */
    @JvmStatic
    fun <T> hasNewElsewhere(newModes: Set<T>, mode: T): Boolean = newModes.any { it != mode }
}
