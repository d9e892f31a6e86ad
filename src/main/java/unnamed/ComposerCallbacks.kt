/*
 * What a note composer's host does with the composer's draft: drop it, or save it (on the given
 * scope, or the host's own when null).
 */
package unnamed

import com.jaldafen.ui.screens.ComposerDraft
import kotlinx.coroutines.CoroutineScope

interface ComposerCallbacks {
    fun discardDraft()

    fun saveDraft(draft: ComposerDraft, scope: CoroutineScope?)
}
