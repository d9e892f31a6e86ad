/*
 * A toggle's activation listener (ToggleHandler extends it): told when the toggle is reset and when
 * it is activated. Written from ToggleHandler's overrides.
 */
package unnamed

abstract class ToggleListener {
    abstract fun onReset()

    abstract fun onActivate()
}
