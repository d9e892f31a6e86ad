/*
 * The executor that ProxyOverrideHelper hands to androidx.webkit's ProxyController together with
 * its latch callback: it runs the callback at once, on the thread that delivers it. Kind 2 is the
 * only kind the files create.
 */
package unnamed

import java.util.concurrent.Executor

class ProxyExecutor(val kind: Byte) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}
