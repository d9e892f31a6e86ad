/*
 * How a feed lays out its notes: each note expanded on its own, or grouped into threads. The
 * storage key is what the config and the settings sync payload keep per feed, the display name what
 * the layout picker (ComposeSlotLambda2 17) shows; the removed
 * "condensed" layout is read back as EXPANDED (SettingsJson.normalizeFeedLayouts).
 */
package com.jaldafen.data.model

enum class FeedLayoutMode(val storageKey: String, val displayName: String) {
    EXPANDED("expanded", "Expanded"),
    THREADED("threaded", "Threaded"),
    ;

    /** This layout where threads are allowed ([threadable]), else EXPANDED. */
    fun clamped(threadable: Boolean): FeedLayoutMode = if (threadable) this else EXPANDED

    companion object {
        /** The layout stored under [key]; EXPANDED for a missing or unknown key. */
        fun resolve(key: String?): FeedLayoutMode = entries.firstOrNull { it.storageKey == key } ?: EXPANDED

        /** The layouts with each removed "condensed" read back as EXPANDED; null when none is condensed. */
        fun migrateCondensed(modes: Map<String, String>): Map<String, String>? =
            if ("condensed" in modes.values) {
                modes.mapValues { if (it.value == "condensed") EXPANDED.storageKey else it.value }
            } else {
                null
            }
    }
}
