/*
 * ActionHandler mode 1 runs its content through runContent: the content builds the items of a
 * lazy row (a LazyListScope builder), drawn as a full-width row that scrolls sideways.
 */
@file:JvmName("LayoutContent")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
@JvmName("runContent")
fun runRowContent(content: LazyListScope.() -> Unit) {
    LazyRow(Modifier.fillMaxWidth(), content = content)
}
