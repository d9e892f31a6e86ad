package com.jaldafen.service

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * Waits for the vault's import of a relay to finish (RelayMonitor kind 0 polls [jobStore] and
 * completes [completion] once no setup or older_relays job still has unread ranges for it).
 */
class ImportWatcher(val jobStore: ImportJobRepository) {
    val completion: CompletableJob = Job()
}
