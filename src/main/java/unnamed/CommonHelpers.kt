/*
 * ActionHandler mode 0 runs its content through runContent: the content builds the items of a
 * lazy list (a LazyListScope builder), drawn as a full-width column that scrolls.
 */
@file:JvmName("CommonHelpers")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
@JvmName("runContent")
fun runListContent(content: LazyListScope.() -> Unit) {
    LazyColumn(Modifier.fillMaxWidth(), content = content)
}
