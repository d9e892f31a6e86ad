/*
 * Refreshes the import service in an endless loop, every 3 s while any job runs and every 30 s
 * otherwise, ending only when the coroutine is cancelled during delay.
 */
package unnamed

import androidx.compose.runtime.State
import com.jaldafen.service.ImportJobs

private class ImportPollCoroutine(private val viewModel: RelayServiceHolder, private val importJobs: State<ImportJobs?>) {
    suspend operator fun invoke() {
        while (true) {
            viewModel.service.fetchImportJobs()
            // Poll faster while any import job is still running
            val running = importJobs.value?.jobs?.any { it.isRunning() } == true
            kotlinx.coroutines.delay(if (running) 3_000L else 30_000L)
        }
    }
}

/** The poll as a LaunchedEffect block, for ImportJobsView.StillToBringSection (Java). */
fun importPollEffect(viewModel: RelayServiceHolder, importJobs: State<ImportJobs?>): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { ImportPollCoroutine(viewModel, importJobs)() }
