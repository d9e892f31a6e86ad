/*
 * A note's thread as FeedRunner.threadView draws it (ComposeLambda kind 17): the thread screen of
 * the note id (ThreadViewKt.ThreadViewScreen, as the "note/{noteId}" route draws it, with the
 * entry's own FeedController) with the given openers; it has no back action of its own.
 */
@file:JvmName("FeedThreadView")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
@Suppress("UNUSED_PARAMETER")
fun threadView(noteId: String, openNote: (String) -> Unit, parents: List<*>, openProfile: (String) -> Unit, openArticle: (String) -> Unit) {
    ThreadViewKt.ThreadViewScreen(noteId, openProfile, openNote, openArticle, openNote, openNote, { }, null, currentComposer, 0, 0x80)
}
