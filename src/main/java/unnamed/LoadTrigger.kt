/*
 * What a count flow asks its collector to do: START, sent once, the first time a positive count
 * arrives (RelayEventDispatcher case 2, which SuspendFunctionDispatcher's variant 6 builds with a
 * one-shot flag). No file held it; it is written from its caller.
 */
package unnamed

enum class LoadTrigger {
    START,
}
