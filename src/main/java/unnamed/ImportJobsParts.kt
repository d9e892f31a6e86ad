/*
 * The pieces of the vault's "Still to bring in" section (ImportJobsView) that no file held, written
 * plainly from that caller: a job row's actions under its status card (the code's ComposableLambda5
 * with the job, a look-again action, whether another job runs and the run-again action) and the
 * section's content (the code's StillToBringContent: a row for each job). The labels, and which
 * action each button runs, are readings.
 */
@file:JvmName("ImportJobsParts")

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import com.jaldafen.service.ImportJobs
import kotlinx.coroutines.launch

/**
 * A job row's actions: "Run again" (or "Run now" for a job that never ran) while the job isn't
 * running, held back while another job runs ([anotherRunning]); "Check again" looks at the job's
 * state anew ([lookAgain]).
 */
fun jobRowActions(job: ImportJobs.Job, lookAgain: () -> Unit, anotherRunning: Boolean, runAgain: () -> Unit): @Composable ColumnScope.() -> Unit = {
    if (!job.isRunning()) {
        Row {
            TextButton(onClick = runAgain, enabled = !anotherRunning) {
                Text(if (job.status == "never") "Run now" else "Run again")
            }
            TextButton(onClick = lookAgain) {
                Text("Check again")
            }
        }
    }
}

/**
 * The section's rows: each of [jobs] at [nowSec]; running one starts it again through the view
 * model's import repository, looking again refreshes the job list.
 */
fun stillToBringContent(jobs: List<*>, nowSec: Long, anyRunning: Boolean, holder: RelayServiceHolder): @Composable ColumnScope.() -> Unit = {
    for (entry in jobs) {
        val job = entry as ImportJobs.Job
        ImportJobsView.JobRow(
            job, nowSec, anyRunning,
            { holder.viewModelScope.launch { holder.service.startImport(job.name) } },
            { holder.service.refreshImportJobs() },
            currentComposer, 0,
        )
    }
}
