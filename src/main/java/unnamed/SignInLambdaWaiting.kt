/*
 * SignInLambda's runMediaSync, waiting here unchanged: no file calls it, and the media library, the
 * media sync service and the sync states (isSyncing, syncProgress, syncStatus, syncComplete) that it
 * uses stand in no file. In no build list.
 */
package unnamed

/**
 * Saves the entered media server and synchronises media, reporting progress and status
 * through the view-model's sync state.
 *
 * A failure of the initial library refresh is ignored; a failure of the sync itself is
 * reported in [syncStatus].
 *
 * @receiver [OnboardingViewModel]
 */
internal suspend fun OnboardingViewModel.runMediaSync() {
    isSyncing.value = true
    // Progress starts at -1 and stays there until the sync reports its first value through the
    // callback.
    syncProgress.value = -1f
    syncStatus.value = "Starting media sync..."
    syncComplete.value = false
    try {
        mediaLibrary.refresh()
    } catch (e: Throwable) {
        // The sync still runs when the refresh fails.
    }
    val server = mediaServerInput.value.trim()
    keyRepository.update { it.copy(mediaServer = server) }
    try {
        mediaSyncService.sync(
            { progress -> syncProgress.value = progress },
            { status -> syncStatus.value = status },
        )
        // syncComplete becomes true only when sync returns normally. A caught exception leaves it
        // false.
        syncComplete.value = true
        syncStatus.value = "Media sync complete"
    } catch (e: Exception) {
        syncStatus.value = "Sync failed: " + e.message
    }
    isSyncing.value = false
}
