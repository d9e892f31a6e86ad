/*
 * Something that holds a sink for long values; ScheduledTaskCoroutine's forward step hands it one.
 */
package unnamed

import java.util.function.LongConsumer

interface LongSinkOwner {
    val sink: LongConsumer
}
