/*
 * Something the user can tap, with its handler or none (ConfigureLambda 16 runs the handler when
 * there is one).
 */
package unnamed

class ClickTarget(
    @JvmField val onClick: (() -> Unit)?,
)
