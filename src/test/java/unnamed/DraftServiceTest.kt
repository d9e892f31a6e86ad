/*
 * Checks how DraftService and two BackgroundTaskContinuation kinds write state to disk under
 * Robolectric. The first test polls for drafts.json instead of assuming the save has finished. It
 * then decodes the file as a DraftStore that holds both the drafts and the tracked ids as pending
 * deletes. Continuations 23 and 28 are invoked directly by casting them to suspend lambdas. Kind
 * 23 writes a draft list to drafts.json, and the test puts a directory in the way. Kind 28 writes
 * an interaction state for each owner key under InteractionStateStore.dataDir. The global dataDir
 * is saved and restored so the redirection stays within this class.
 */
package unnamed

import com.jaldafen.data.local.`EngagementTracker$InteractionState`
import com.jaldafen.data.model.Draft
import com.jaldafen.data.model.DraftStore
import com.jaldafen.records.serializerOf
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DraftServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    private val services = walletTestServices(context)
    private val drafts = DraftService(context, services.first, services.second, BunkerAuthGate(services.first, services.second, EventBus(context, services.first)))
    private val file = File(context.filesDir, "drafts.json")

    /**
     * InteractionStateStore.dataDir is global, so its value before the test is kept here and put
     * back in stop.
     */
    private val savedDataDir = InteractionStateStore.dataDir

    @After
    fun stop() {
        // Cancels the service's own scope so save work a test started does not keep running after
        // it.
        drafts.scope.cancel()
        InteractionStateStore.dataDir = savedDataDir
    }

    /**
     * Polls every 10 ms for at most five seconds and returns either way; a timeout then shows up
     * as a failed assertion that follows.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    @Test
    fun savingWritesTheDraftsAndTheTrackedIdsToDraftsJson() {
        drafts.trackedIds.add("deleted-1")
        drafts.save(Draft(id = "d1", content = "hello", replyToId = null, quoteId = null, updatedAt = 5))
        waitFor { file.exists() }
        val stored = drafts.json.decodeFromString(DraftStore.serializer(), file.readText())
        assertEquals(listOf("d1"), stored.drafts.map { it.id })
        assertEquals("hello", stored.drafts[0].content)
        assertEquals(listOf("deleted-1"), stored.pendingDeletes)
        // The save must not leave its temporary sibling file behind once drafts.json exists.
        assertFalse(File(context.filesDir, "drafts.json.tmp").exists())
    }

    @Test
    fun aWriteThatCannotReplaceTheFileKeepsWhatWasThere() = runBlocking {
        // A directory at the target path means drafts.json cannot be replaced; the call must still
        // return without throwing, keep the directory and leave no temp file.
        file.mkdirs()
        @Suppress("UNCHECKED_CAST")
        (BackgroundTaskContinuation(listOf<Draft>(), drafts, null, 23) as suspend CoroutineScope.() -> Any?).invoke(this)
        assertTrue(file.isDirectory)
        assertFalse(File(context.filesDir, "drafts.json.tmp").exists())
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun interactionStateIsWrittenPerKeyAndAFailedWriteIsSwallowed() = runBlocking {
        val dir = File(context.filesDir, "engagement")
        InteractionStateStore.dataDir = dir
        // Positional arguments are a set, two empty maps and another set; equality of the decoded
        // copy checks that every field survives the round trip.
        val state = `EngagementTracker$InteractionState`(setOf("e1"), emptyMap<String, Any>(), emptyMap<String, Any>(), setOf("r1"))
        @Suppress("UNCHECKED_CAST")
        (BackgroundTaskContinuation("owner1", state, null, 28) as suspend CoroutineScope.() -> Any?).invoke(this)
        val written = InteractionStateStore.fileFor("owner1")
        assertEquals(dir, written.parentFile)
        // serializerOf gives a serializer with no static type, hence the cast to KSerializer of
        // Any? before decoding.
        assertEquals(state, InteractionStateStore.json.decodeFromString(serializerOf(`EngagementTracker$InteractionState`::class.java) as kotlinx.serialization.KSerializer<Any?>, written.readText()))

        // The data dir is a file: nothing can be written, and nothing is thrown.
        InteractionStateStore.dataDir = File(context.filesDir, "blocked").apply { writeText("") }
        (BackgroundTaskContinuation("owner2", state, null, 28) as suspend CoroutineScope.() -> Any?).invoke(this)
        // Makes Unit the block's last value, so runBlocking returns Unit as a JUnit test method
        // must.
        Unit
    }
}
