/*
 * The relays a search asks when none are chosen (the relay screen's search relays reset to them):
 * the program's default public relays, the ones HavenConfig reads from before any are chosen.
 */
@file:JvmName("GlobalSearchKt")

package com.jaldafen.data.model

val DEFAULT_SEARCH_RELAYS: List<String> = com.jaldafen.relay.HavenConfig.DEFAULT_READ_RELAYS
