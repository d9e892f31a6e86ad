/*
 * The initializers of lazy values that a class makes over itself. Kind 5 is SessionHolder's
 * lazyUpdate: on first read it starts, in the holder's scope, the collection of the config's
 * updates into the holder's local states (SessionWatcher over the config flow) and gives its job.
 * A reading from the name: no file shows the value.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class LazyInitializer(@JvmField val owner: Any, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        5 -> {
            val holder = owner as SessionHolder
            val watcher = SessionWatcher(FeedSubscriberImpl(holder.store.configFlow), holder, 1)
            holder.viewModelScope.launch { watcher.invoke(this) }
        }
        else -> throw IllegalArgumentException("LazyInitializer kind $kind")
    }
}
