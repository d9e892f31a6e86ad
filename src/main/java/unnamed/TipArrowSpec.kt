/*
 * The measures of the tip card's arrow and corners (TipShape; renderTipCard leaves 10 of padding
 * on the arrow's side), in dp.
 */
package unnamed

class TipArrowSpec private constructor() {
    companion object {
        const val HEIGHT: Float = 10f
        const val WIDTH: Float = 20f
        const val CORNER: Float = 16f
    }
}
