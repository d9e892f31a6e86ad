/*
 * Lazy initializers shared as one class, picked by [id] (the lambda group that R8 merged). 20 is
 * EmojiListLoader's pollState: a fresh state of whether a poll is running (false at first), made on
 * first use; no file reads it yet, so its shape is taken from the field's name. No file held it;
 * written from its caller.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class SharedFactory(private val id: Int) : () -> Any {
    override fun invoke(): Any = when (id) {
        20 -> MutableStateFlow(false)
        else -> throw IllegalArgumentException("SharedFactory: no initializer $id")
    }
}
