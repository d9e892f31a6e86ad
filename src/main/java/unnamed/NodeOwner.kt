/*
 * SuspendWrapper's owner: a suspending job whose run (execute) answers a Result, the failure
 * kept rather than thrown. NodeOwner is an R8-merged name; the files' other uses of it (a pointer
 * input owner, a channel) are other classes and are not written here.
 */
package unnamed

class NodeOwner(private val block: suspend () -> Any?) {
    companion object {
        @JvmStatic
        @JvmName("execute")
        suspend fun execute(owner: NodeOwner): Result<Any?> =
            try {
                Result.success(owner.block())
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
    }
}
