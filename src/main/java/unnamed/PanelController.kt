/*
 * A panel that follows a (items, active) pair: SuspendTask2's kind 16 shows the panel with the
 * items while active is true and hides it otherwise.
 */
package unnamed

interface PanelController {
    fun show(items: List<*>)
    fun hide()
}
