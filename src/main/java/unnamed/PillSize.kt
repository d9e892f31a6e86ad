/*
 * The size of a status pill (Pills: its padding, the text size of its label and the size of the
 * indicator drawn beside the label, as ActionSheetRenderer's progress pill reads indicatorSize).
 * Dp and sp values are kept as their Floats, as the Java callers pass them.
 */
package unnamed

enum class PillSize(
    @JvmField val horizontalPadding: Float,
    @JvmField val verticalPadding: Float,
    @JvmField val indicatorSize: Float,
    @JvmField val fontSize: Float,
) {
    SMALL(8f, 2f, 10f, 11f),
}
