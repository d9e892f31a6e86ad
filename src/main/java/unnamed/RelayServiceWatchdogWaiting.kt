/*
 * RelayServiceWatchdog.runPendingTasks, which no file calls, moved out unchanged (as an extension
 * on the watchdog) so that RelayServiceWatchdog compiles: it waits for runPendingRelayTasks. This
 * file is in no build list until that is written.
 */
package unnamed

suspend fun RelayServiceWatchdog.runPendingTasks() {
    runPendingRelayTasks()
}
