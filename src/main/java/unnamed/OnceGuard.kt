/*
 * The flag that lets a global-write notification through once (BranchLambda kind 2, compose-ui's
 * global snapshot manager step: the first write after the flag was cleared sends one Unit to the
 * apply channel; the receiver clears it again).
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class OnceGuard {
    companion object {
        @JvmField
        val triggered = AtomicBoolean(false)
    }
}
