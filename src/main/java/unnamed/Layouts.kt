/*
 * The keyed child that ComposeUtils2.PubkeyChip emits: Layouts.keyed draws [content] in a group
 * keyed on [key] and its key-value list (as compose-runtime's key(...) does), so that another key
 * gets a group of its own and nothing remembered under the previous one is reused. The composer
 * comes in the arguments, as the Java call passes it. No file held it; written from that caller.
 */
package unnamed

import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer

object Layouts {
    @OptIn(ComposeCompilerApi::class)
    @JvmStatic
    fun keyed(key: Any?, values: List<*>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        composer.startMovableGroup(KEYED_GROUP, listOf(key, values))
        content.invoke(composer, 0)
        composer.endMovableGroup()
    }

    private const val KEYED_GROUP = 1_946_511_342
}
