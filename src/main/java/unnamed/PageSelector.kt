/*
 * Selects a page by index: SuspendTask2's kind 24 selects each emitted page index and skips a
 * null one.
 */
package unnamed

interface PageSelector {
    fun select(page: Int)
}
