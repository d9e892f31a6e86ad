/*
 * The progress callback that backupRestoreBlock hands ArchiveExtractor: each phase the extractor
 * reports becomes the status text on the host. Mode 0 is the media import; any other mode is the
 * full backup restore.
 * The second constructor argument is the continuation slot of a suspend lambda, always null here.
 */
package unnamed

import kotlin.coroutines.Continuation

class ArchiveProgressLambda(
    private val host: OnboardingViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Byte,
) : suspend (String) -> Unit {

    override suspend fun invoke(phase: String) {
        when (mode.toInt()) {
            0 -> host.mediaImportStatus.value = phase
            else -> host.restoreStatus.value = phase
        }
    }
}
