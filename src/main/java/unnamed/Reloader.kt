/*
 * Something that reloads its content when its source emits: SuspendTask2's kinds 22 and 25 call
 * reload once per emitted value.
 */
package unnamed

interface Reloader {
    fun reload()
}
