/*
 * The menu under a feed note's overflow button (NoteItem: shown while its flag is set, dismissed
 * through the same state). No file held it; written from that call in its plainest form: the
 * list NoteItem hands it is the card's actions (NoteActions' NoteAction list: Share, Copy link,
 * ..., Delete Post), drawn as the note card's overflow menu draws them (DropdownMenus.menu).
 */
@file:JvmName("PollHeader")

package unnamed

import androidx.compose.runtime.Composable

@Composable
fun spanStyle(expanded: Boolean, relayUrls: List<*>?, onDismiss: () -> Unit) {
    menu(expanded, relayUrls.orEmpty().filterIsInstance<NoteAction>(), onDismiss)
}
