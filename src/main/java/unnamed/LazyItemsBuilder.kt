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
        composableContent<@Composable LazyItemScope.() -> Unit>(content),
    )
}

/**
 * The content as the composable type the list takes. A cast written as `as` there would check the
 * function's arity, which a ComposableLambdaImpl (a Function2 to Function21 at once) fails, so the
 * cast is the erased one.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> composableContent(content: Any): T = content as T
