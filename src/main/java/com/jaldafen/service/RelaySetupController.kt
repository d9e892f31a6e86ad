/*
 * Drives a relay setup run and reports its progress through stateFlow. runSetupFlow restarts the
 * relay with a reset database, then polls until the import job "setup" is found, then polls until
 * that job ends in Done or Failed. When jobId is set, its config entry is put into SETTING_UP mode
 * for the run, returned to ACTIVE at the end, and watched by a coroutine after success.
 */
package com.jaldafen.service

import android.content.Context
import com.jaldafen.relay.RelayForegroundService
import com.jaldafen.relay.RelayLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.ConfigMode
import unnamed.ConfigStore2
import unnamed.ConfigUpdate
import unnamed.HttpClientHolder3

class RelaySetupController(
    private val context: Context,
    private val repository: ImportJobRepository,
    private val client: ConfigStore2,
    private val scope: CoroutineScope,
    private val tokens: HttpClientHolder3
) {
    private val state = MutableStateFlow<SetupState>(SetupState.Idle)
    val stateFlow = state.asStateFlow()

    /**
     * The external signer's result for the onboarding (a SigningResult, FailedResult3 when it
     * failed); null until one comes. AmberSigningJob.awaitSigningFailure waits on it.
     */
    val signerResults = MutableStateFlow<unnamed.SigningResult?>(null)

    @Volatile
    private var jobId: String? = null
    private var jobHandle: Job? = null

    companion object {
        private const val SETUP_START_ATTEMPTS = 30
        private const val SETUP_START_POLL_MS = 1000L
        private const val SETUP_DONE_POLL_MS = 1000L
        private const val SETUP_RELAY_START_TIMEOUT_MS = 90_000L
    }

    /**
     * Every failure path returns the config entry to ACTIVE and clears the status message before
     * publishing Failed, so an early return does not leave the entry in SETTING_UP.
     */
    private fun fail(reason: String) {
        jobId?.let {
            client.applyUpdate(ConfigUpdate(id = it, mode = ConfigMode.ACTIVE))
            RelayForegroundService.lastStatusMessage = null
        }
        state.value = SetupState.Failed(reason)
    }

    /**
     * Watches the relay after the setup of [id] finished: once the relay service stops reporting
     * ready, the job's entry is marked ACTIVE again so a later setup run starts from it.
     */
    private suspend fun watchRelay(id: String) {
        RelayForegroundService.ready.first { !it }
        client.applyUpdate(ConfigUpdate(id = id, mode = ConfigMode.ACTIVE))
    }

    /** Waits until the relay service reports the relay ready. */
    private suspend fun awaitRelayStarted(): Boolean = RelayForegroundService.ready.first { it }

    suspend fun runSetupFlow() {
        RelayForegroundService.restartPending = true
        val currentJobId = jobId
        RelayForegroundService.lastStatusMessage = currentJobId
        jobId?.let { client.applyUpdate(ConfigUpdate(id = it, mode = ConfigMode.SETTING_UP)) }
        RelayLauncher.start(context, force = true)
        // awaitRelayStarted gets 90 seconds. A null result means it timed out, and setup fails
        // with relay_not_running.
        val relayStarted = withTimeoutOrNull(SETUP_RELAY_START_TIMEOUT_MS) { awaitRelayStarted() }
        if (relayStarted == null) {
            fail("relay_not_running")
            return
        }
        var foundJob = false
        // There are up to 30 checks, one second apart. Code 0 means the job was found and 1 aborts
        // with unknown_job. Code 2 falls back to the job list and counts a running setup job as
        // found. Any other code just waits. If all 30 pass, setup fails with not_started.
        attempts@ for (attempt in 1..SETUP_START_ATTEMPTS) {
            when (repository.checkImport("setup")) {
                0 -> {
                    foundJob = true
                    break@attempts
                }
                1 -> {
                    fail("unknown_job")
                    return
                }
                2 -> {
                    val job = repository.fetchImportJobs()?.findJob("setup")
                    if (job != null && job.isRunning()) {
                        foundJob = true
                        break@attempts
                    }
                }
            }
            delay(SETUP_START_POLL_MS)
        }
        if (!foundJob) {
            fail("not_started")
            return
        }
        // This loop has no timeout. It ends only when the job reports done, partial, failed or
        // cancelled. A missing job just waits another second, while a live one refreshes Running
        // with its stored count.
        while (true) {
            val job = repository.fetchImportJobs()?.findJob("setup")
            if (job != null) {
                if (job.status == "done" || job.status == "partial") {
                    val finishedJobId = jobId
                    if (finishedJobId != null) {
                        client.applyUpdate(ConfigUpdate(id = finishedJobId, mode = ConfigMode.ACTIVE))
                        RelayForegroundService.lastStatusMessage = null
                    }
                    jobId?.let {
                        // The previous handle is cancelled first, so at most one watchRelay
                        // coroutine launched here stays active.
                        jobHandle?.cancel()
                        jobHandle = scope.launch { watchRelay(it) }
                    }
                    state.value = SetupState.Done(partial = job.status == "partial", stored = job.stored)
                    return
                }
                if (job.status == "failed" || job.status == "cancelled") {
                    // An empty reason falls back to the status text, e.g. "cancelled".
                    fail(job.reason.ifEmpty { job.status })
                    return
                }
                state.value = SetupState.Running(job.stored)
            }
            delay(SETUP_DONE_POLL_MS)
        }
    }
}
