/*
 * Gives state.handle a collector chosen by kind: a SettingsFlowSwitch over p for 0, otherwise a
 * DelegatingCollector over p, with argument 0 for kind 1 and 1 for any other kind.
 */
package unnamed

/** Collects [state] into a collector chosen by [kind]. */
internal suspend fun channelCollectCoroutine(kind: Byte, state: SuspendHandler, p: Any?) {
    when (kind.toInt()) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            state.handle(SettingsFlowSwitch(p as kl3<Any?>, 25))
        }
        1 -> state.handle(DelegatingCollector(p as ValueSink, 0))
        else -> state.handle(DelegatingCollector(p as ValueSink, 1))
    }
}
