/*
 * The content of a scoped view-model owner (GlanceAppWidgetSupport.ownerScope), run inside the
 * provider that makes the scoped owner current: it is skipped when its group reports no change and
 * otherwise composes the given content. mode is the lambda group's tag, kept as the caller passes it.
 */
package unnamed

import androidx.compose.runtime.Composer

class OwnerContent(private val content: (Any?, Any?) -> Any?, private val mode: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            content(composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
