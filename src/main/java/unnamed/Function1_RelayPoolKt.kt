/*
 * A line renderer of the relay pool's lists, by kind. Kind 9 renders one relay log entry as the
 * relay logs' copy puts it (DispatchAction 11 joins them one per line): its time, its level and
 * its message, "12:03:09 [INFO] connected".
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale

class Function1_RelayPoolKt(@Suppress("unused") private val kind: Byte) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence {
        val entry = item as LogEntry
        val time = SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(entry.timestamp)
        return "$time [${entry.level}] ${entry.message}"
    }
}
