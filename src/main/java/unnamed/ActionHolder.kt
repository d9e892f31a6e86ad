/*
 * A holder of one action: SuspendTask's case 17 (its (started, holder) constructor) runs the
 * action only when started is true and a holder was given.
 */
package unnamed

interface ActionHolder {
    val action: () -> Unit
}
