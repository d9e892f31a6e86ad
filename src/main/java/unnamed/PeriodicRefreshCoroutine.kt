/*
 * Runs endless suspend loops that never return. Variant 0 treats the receiver as a producer scope
 * and sends to its channel every 300 ms after an initial 300 ms wait. Any other variant treats the
 * receiver as a collector and emits once, then again just after each local midnight.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.time.Instant
import java.time.ZoneId

/**
 * Endless refresh loop; [variant] 0 ticks every 300 ms, any other value emits once and then
 * shortly after every local midnight.
 */
class PeriodicRefreshCoroutine(private val variant: Byte) : suspend (Any?) -> Unit {

    override suspend fun invoke(receiver: Any?) {
        when (variant.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val source = receiver as ProducerScope<Unit>
                delay(300L)
                while (true) {
                    source.channel.send(Unit)
                    delay(300L)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val collector = receiver as FlowCollector<Unit>
                collector.emit(Unit)
                while (true) {
                    val now = System.currentTimeMillis()
                    // The zone is read on every pass, so a change of the system time zone takes
                    // effect at the next wait.
                    val zone = ZoneId.systemDefault()
                    val nextMidnight = Instant.ofEpochMilli(now)
                        .atZone(zone)
                        .toLocalDate()
                        .plusDays(1L)
                        .atStartOfDay(zone)
                        .toEpochSecond() * 1000L
                    // Example: at 23:30:00 local time the delay is 30 minutes plus 1 s.
                    // atStartOfDay uses the day's first valid instant when daylight saving skips
                    // midnight.
                    val delayMs = nextMidnight - now + 1000L // +1s after midnight
                    delay(delayMs)
                    collector.emit(Unit)
                }
            }
        }
    }
}
