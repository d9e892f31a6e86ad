/*
 * How a feed lays out its notes: each note expanded on its own, or grouped into threads. The
 * storage key is what the config and the settings sync payload keep per feed; the removed
 * "condensed" layout is read back as EXPANDED (SettingsJson.normalizeFeedLayouts).
 */
package com.jaldafen.data.model

enum class FeedLayoutMode(val storageKey: String) {
    EXPANDED("expanded"),
    THREADED("threaded"),
}
