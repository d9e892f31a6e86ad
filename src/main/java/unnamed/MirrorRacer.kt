/*
 * Races the mirror uploads of one blob (VaultSupport.sendToConversations): every task starts at
 * once in the given scope, the first URL any task returns is handed back, and the tasks still
 * running go on in that scope. A later success is passed to onLateSuccess with the task's index
 * (the caller logs that that mirror also holds the blob); onDone runs once every task has ended
 * (the caller drops its linked copy of the file). A task that fails counts as no URL; null comes
 * back when none succeeded. The caller makes the second attempt itself (BlossomUploadJob waits
 * 10 s and races again), so a task runs once here.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object MirrorRacer {

    suspend fun runAllWithRetries(
        scope: CoroutineScope,
        tasks: List<suspend () -> String?>,
        onLateSuccess: (Int, String?) -> Any?,
        onDone: () -> Any?,
    ): String? {
        if (tasks.isEmpty()) {
            onDone()
            return null
        }
        val first = CompletableDeferred<String?>()
        val running = AtomicInteger(tasks.size)
        tasks.forEachIndexed { index, task ->
            scope.launch {
                try {
                    val url = try {
                        task()
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        null
                    }
                    if (url != null && !first.complete(url)) {
                        onLateSuccess(index, url)
                    }
                } finally {
                    if (running.decrementAndGet() == 0) {
                        first.complete(null)
                        onDone()
                    }
                }
            }
        }
        return first.await()
    }
}
