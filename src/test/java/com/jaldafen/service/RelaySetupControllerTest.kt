/*
 * Runs RelaySetupController.runSetupFlow under virtual time, with HavenBridge's import answers
 * swapped for lambdas, and records every SetupState the controller emits. One test follows the
 * setup job from running to done and checks that the relay service was started and a restart
 * marked pending. The other covers each failure: a relay that never gets ready, an unknown job, a
 * job never found, and a job that failed or was cancelled.
 */
package com.jaldafen.service

import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.RegistryApp
import com.jaldafen.relay.RelayForegroundService
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.currentTime
import kotlinx.coroutines.test.runTest
import unnamed.HttpClientHolder3
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ConfigStore2

@RunWith(RobolectricTestRunner::class)
@Config(application = RegistryApp::class)
class RelaySetupControllerTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        // These answers and flags are shared statics, so each is put back after a test to keep
        // later tests from seeing its values.
        HavenBridge.importJobsAnswer = { null }
        HavenBridge.checkImportAnswer = { 3 }
        RelayForegroundService.ready.value = false
        RelayForegroundService.restartPending = false
    }

    /**
     * A two-job list with older_relays already done and setup carrying the given status, stored
     * count and reason.
     */
    private fun jobs(status: String, stored: Int = 0, reason: String = "") =
        """{"jobs":[{"name":"older_relays","status":"done"},{"name":"setup","status":"$status","stored":$stored,"reason":"$reason"}]}"""

    private fun TestScope.controller() =
        RelaySetupController(app, ImportJobRepository(backgroundScope), ConfigStore2(app), backgroundScope, HttpClientHolder3(app))

    /** Runs one setup and gives the states it went through. */
    private suspend fun TestScope.run(controller: RelaySetupController): List<SetupState> {
        val steps = mutableListOf<SetupState>()
        // An unconfined collector on the test scheduler starts at once, so it sees Idle before
        // runSetupFlow changes anything and then each later state.
        backgroundScope.launch(UnconfinedTestDispatcher(testScheduler)) { controller.stateFlow.toList(steps) }
        controller.runSetupFlow()
        return steps
    }

    @Test
    fun setupStartsTheRelayAndFollowsTheSetupJobUntilItIsDone() = runTest {
        // With ready already true the wait for the relay ends at once.
        RelayForegroundService.ready.value = true
        // Not known to the check yet (2), but listed as running; stored grows, then it is done.
        HavenBridge.checkImportAnswer = { 2 }
        HavenBridge.importJobsAnswer = {
            when {
                // currentTime is virtual and moves only as the controller's delays advance, so the
                // answer goes from running with 0 stored before 1 s, to 40 before 2 s, to done
                // with 120.
                currentTime < 1_000 -> jobs("running", 0)
                currentTime < 2_000 -> jobs("running", 40)
                else -> jobs("done", 120)
            }
        }

        val steps = run(controller())

        assertEquals(listOf(SetupState.Idle, SetupState.Running(0), SetupState.Running(40), SetupState.Done(partial = false, stored = 120)), steps)
        // Robolectric records started services, and the first one must be RelayForegroundService.
        assertEquals(RelayForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(RelayForegroundService.restartPending)
    }

    @Test
    fun setupFailsWithoutARelayForAnUnknownJobForOneThatNeverStartsAndWithTheJobsReason() = runTest {
        // The relay never reports ready: 90 s, then relay_not_running.
        assertEquals(SetupState.Failed("relay_not_running"), run(controller()).last())
        // Virtual time shows exactly 90 000 ms passed, the whole wait skipped rather than slept.
        assertEquals(90_000L, currentTime)

        RelayForegroundService.ready.value = true
        HavenBridge.checkImportAnswer = { 1 }
        // A check answer of 1 ends the setup at once as unknown_job.
        assertEquals(SetupState.Failed("unknown_job"), run(controller()).last())

        // Never found in 30 checks a second apart.
        HavenBridge.checkImportAnswer = { 3 }
        val before = currentTime
        assertEquals(SetupState.Failed("not_started"), run(controller()).last())
        // Answer 3 is retried 30 times a second apart, so 30 000 ms of virtual time pass.
        assertEquals(30_000L, currentTime - before)

        // Found, then failed: the reason, or the status when there is none.
        HavenBridge.checkImportAnswer = { 0 }
        // With answer 0 the job list is read, and a failed setup job's reason becomes the failure
        // text.
        HavenBridge.importJobsAnswer = { jobs("failed", reason = "disk full") }
        assertEquals(SetupState.Failed("disk full"), run(controller()).last())
        HavenBridge.importJobsAnswer = { jobs("cancelled") }
        assertEquals(SetupState.Failed("cancelled"), run(controller()).last())
    }
}
