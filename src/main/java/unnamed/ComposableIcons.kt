/*
 * The label of the draft dialog's delete button (ComposableLambda5 kind 16, which runs SwitchLambda
 * 11: the draft removed from the store), and the music page's fixed rows (ArtistPageContent: its
 * spinners, section titles and credit line).
 */
@file:JvmName("ComposableIcons")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** "Delete", the draft delete button's label. */
@JvmField
val draftContent: @Composable RowScope.() -> Unit = { Text("Delete") }

/** "Hex colour", the label of the accent picker's hex field (ColorPickerContent variant 0). */
@JvmField
val DEFAULT_OPTION: @Composable () -> Unit = { Text("Hex colour") }

// The music page's fixed rows (ArtistPageContent), written from that caller (readings: the titles are
// this file's, the code gives only the row keys).

/** The artist page's spinner while the artist loads. */
@JvmField
val artistLoading: @Composable LazyItemScope.() -> Unit = { musicLoadingRow() }

/** The album page's spinner while the album loads. */
@JvmField
val albumLoading: @Composable LazyItemScope.() -> Unit = { musicLoadingRow() }

/** The title over the artist's songs. */
@JvmField
val songsHeader: @Composable LazyItemScope.() -> Unit = { musicSectionTitle("Songs") }

/** The title over the followed artists' songs (browse, not top charts). */
@JvmField
val followedHeader: @Composable LazyItemScope.() -> Unit = { musicSectionTitle("From artists you follow") }

/** The title over the search results. */
@JvmField
val searchHeader: @Composable LazyItemScope.() -> Unit = { musicSectionTitle("Results") }

/** The last row of every music page. */
@JvmField
val credit: @Composable LazyItemScope.() -> Unit = { musicCredit() }
