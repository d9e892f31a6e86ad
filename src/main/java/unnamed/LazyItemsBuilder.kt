/*
 * The lazy list's item as the profile feed (ProfileFeedScreen) adds it from Java, with the mask of
 * the defaulted arguments: bit 1 leaves out the key, bit 2 the content type.
 */
@file:JvmName("LazyItemsBuilder")

package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

fun item(scope: LazyListScope, key: Any?, content: Function3<*, *, *, *>, mask: Int) {
    @Suppress("UNCHECKED_CAST")
    scope.item(
        if (mask and 1 != 0) null else key,
        null,
        content as @Composable LazyItemScope.() -> Unit,
    )
}
