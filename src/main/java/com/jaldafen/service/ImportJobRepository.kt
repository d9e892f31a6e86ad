/*
 * Runs blocking import-job calls on Dispatchers.IO and mirrors the latest job list in jobsFlow.
 * startImport and checkImport return their status code right away and start a background refresh
 * in scope, so jobsFlow may update after they return.
 */
package com.jaldafen.service

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImportJobRepository(private val scope: CoroutineScope) {
    private val jobsState = MutableStateFlow<ImportJobs?>(null)
    val jobsFlow = jobsState.asStateFlow()

    suspend fun startImport(value: String?): Int {
        val result = withContext(Dispatchers.IO) { startImportJob(value) }
        refreshImportJobs()
        return result
    }

    suspend fun fetchImportJobs(): ImportJobs? {
        // A null result keeps the previous jobsState value rather than clearing it.
        // ImportJobsLoader reads the job list from the bridge.
        @Suppress("UNCHECKED_CAST")
        val jobs = withContext(Dispatchers.IO, ImportJobsLoader(2, null) as suspend CoroutineScope.() -> ImportJobs?) ?: return null
        jobsState.value = jobs
        return jobs
    }

    fun refreshImportJobs() {
        scope.launch {
            fetchImportJobs()
        }
    }

    suspend fun checkImport(jobId: String): Int {
        val result = withContext(Dispatchers.IO) { checkImportJob(jobId) }
        refreshImportJobs()
        return result
    }
}
