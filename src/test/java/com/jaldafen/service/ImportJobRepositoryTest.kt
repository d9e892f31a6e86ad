/*
 * Checks ImportJobRepository in two situations. With the native vault absent, starting or checking
 * an import answers code 3, and neither a fetch nor jobsFlow holds a job list. ImportJobs.json
 * decodes the bridge's job list, keeping each job's unread relay ranges. A job listed by name
 * alone decodes equal to a Job built from that name only.
 */
package com.jaldafen.service

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ImportJobRepositoryTest {
    @Test
    fun withoutTheNativeVaultJobsAreNotStartedAndNoListIsRead() = runBlocking {
        val repository = ImportJobRepository(this)
        // 3: the vault isn't running, which the callers show as such.
        assertEquals(3, repository.startImport("wider_network"))
        assertEquals(3, repository.checkImport("setup"))
        assertNull(repository.fetchImportJobs())
        assertNull(repository.jobsFlow.value)
    }

    @Test
    fun readsTheBridgesJobListWithItsUnreadRanges() {
        // The first job carries an unknown "extra" key that the decode has to get past, and the
        // second job has only a name.
        val text = """{"jobs":[{"name":"setup","status":"partial","stored":120,"endedAt":1700000000,
            "unread":[{"relay":"wss://r","why":"timeout","from":"2023-01-01","to":"2023-02-01"}],"extra":1},
            {"name":"older_relays"}]}"""
        val jobs = ImportJobs.json.decodeFromString(ImportJobs.serializer(), text)
        val setup = jobs.jobs[0]
        assertEquals("partial", setup.status)
        assertEquals(120, setup.stored)
        assertEquals(listOf(ImportJobs.Unread("wss://r", "timeout", "2023-01-01", "2023-02-01")), setup.unread)
        assertEquals(ImportJobs.Job(name = "older_relays"), jobs.jobs[1])
    }
}
