/* How a press ended its first 120 ms in DragSelectionHandler: released (a tap) or moved past the threshold. */
package unnamed

enum class TapMode { TAP, OPEN }
