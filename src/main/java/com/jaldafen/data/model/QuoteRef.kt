/*
 * References from one note to another. So far only the address of an addressable event
 * (kind:pubkey:d), which naddr entities decode to.
 */
package com.jaldafen.data.model

object QuoteRef {

    /** The address of an addressable event: its kind, author and d tag. */
    data class Coordinate(val kind: Int, val pubkey: String, val dTag: String)

    /** The addressable kinds an naddr link opens: long-form articles, live events and listings. */
    fun isLinkableKind(kind: Int): Boolean = kind == 30023 || kind == 30311 || kind == 30402
}
