/*
 * The local event store on disk: the events the app keeps (what the collectors of
 * CollectContinuation.kt pass in), how many there are and how many bytes the store takes in the
 * app's support folder. No file held it; it is written from its callers (ComponentFactory builds
 * it, FeedController2 shows its count and size, FeedRepository2 and DualWorker read its events,
 * the vault screens check the import flag), with the members that they use.
 */
package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EventStore(
    private val context: Context,
    @JvmField val configStore: ConfigStore2,
    @JvmField val jsonParser: JsonParser,
    @JvmField val fileStore: FileStore,
) {
    private val eventsState = MutableStateFlow<List<Any?>>(emptyList())
    private val eventCountState = MutableStateFlow(0)
    private val storageBytesState = MutableStateFlow(0L)

    /** The events held now, in the order they came. */
    val events: StateFlow<List<Any?>> = eventsState.asStateFlow()

    /** How many events the store holds. */
    val eventCount: StateFlow<Int> = eventCountState.asStateFlow()

    /** The bytes the store's folder takes on disk. */
    val storageBytes: StateFlow<Long> = storageBytesState.asStateFlow()

    init {
        current = this
        publish(emptyList())
    }

    /** Adds [event] to [buffer] and publishes the buffer as the store's events. */
    fun append(buffer: MutableList<Any?>, event: Any?) {
        buffer.add(event)
        publish(buffer)
    }

    /** Replaces what [buffer] holds with [event] (its elements when it is a collection). */
    fun replace(buffer: MutableList<Any?>, event: Any?) {
        buffer.clear()
        if (event is Collection<*>) buffer.addAll(event) else buffer.add(event)
        publish(buffer)
    }

    /** Removes [event] from [buffer] and publishes what is left. */
    fun remove(buffer: MutableList<Any?>, event: Any?) {
        buffer.remove(event)
        publish(buffer)
    }

    private fun publish(list: List<Any?>) {
        eventsState.value = ArrayList(list)
        eventCountState.value = list.size
        storageBytesState.value = folderBytes()
    }

    /** The size of every file under the app's support folder (the files folder when none is set). */
    private fun folderBytes(): Long {
        val path = configStore.configFlow.value.appSupportDir
        val dir = if (path != null) File(path) else context.filesDir
        return dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }

    companion object {
        /** True while an import into the store runs; the vault then starts nothing new. */
        @JvmField
        @Volatile
        var importing: Boolean = false

        /** The store built last (the service graph builds one). */
        @Volatile
        private var current: EventStore? = null

        /**
         * Loads [events] into the store built last: they replace what it holds, or are added to it
         * when [append] is true. [flags] is the callers' packed argument mask, kept as they pass it.
         */
        /**
         * Writes [value] into [source]'s first settings flag (ConnectionLambda variant 0, the vault
         * screen's switch). [flags] is the caller's packed argument mask (6: the two other slots
         * left at their defaults, so the value given is the first flag's: a reading).
         */
        @JvmStatic
        fun writeFlag(source: SettingsSource, value: Boolean, flags: Int) {
            (source.firstFlow as MutableStateFlow<Any?>).value = value
        }

        @JvmStatic
        fun reload(events: List<*>, append: Boolean, flags: Int) {
            val store = current ?: return
            val list = if (append) store.events.value + events else events.toList()
            store.publish(list)
        }
    }
}
