/*
 * The category a marketplace listing is filed under; each has the name shown for it, which is
 * also the value of a listing's t tag. OTHER files nothing under a t tag.
 */
package com.jaldafen.data.model

enum class MarketCategory(val displayName: String) {
    OTHER("Other"),
}
