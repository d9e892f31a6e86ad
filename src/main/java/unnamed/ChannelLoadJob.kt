/*
 * Runs one of two media-server actions for a single blob and reports the outcome through the
 * owner's toasts. invoke picks the branch from mode. Each branch puts the blob's sha256 into the
 * owner's busyHash before calling the server and clears it in a finally block, so the value resets
 * even when the call throws.
 */
package unnamed

/**
 * Runs a media-server action for one blob while marking the blob as busy.
 *
 * mode == 0 → mirror the blob to the other media servers
 * mode != 0 → check the blob's availability
 */
class ChannelLoadJob(
    val mode: Byte,
    val repository: ViewModelOwner,
    val request: BlossomMediaItem
) {
    suspend operator fun invoke() {
        if (mode == 0.toByte()) runFirstMode() else runSecondMode()
    }

    private suspend fun runFirstMode() {
        val sha256 = request.sha256
        val toast = repository.toasts
        val busyHash = repository.busyHash
        // Set before the try, so the finally below undoes it on every path, including an exception
        // from probeServer.
        busyHash.value = sha256
        try {
            val blossom = repository.blossom
            val result = probeServer(blossom, sha256)
            // A null result means nothing had to be pushed. MirrorPushed is reported as a success,
            // MirrorPartial as an error with argument 4, and any other result as an error with
            // argument 6.
            if (result == null) {
                toast.showBanner("Already on all your media servers", StatusTone.SUCCESS)
            } else if (result is MirrorPushed) {
                toast.showBanner(result.message, StatusTone.SUCCESS)
            } else if (result is MirrorPartial) {
                ToastManager.showError(toast, result.message, 4)
            } else {
                ToastManager.showError(toast, result.message, 6)
            }
        } finally {
            busyHash.value = null
        }
    }

    private suspend fun runSecondMode() {
        val busyHash = repository.busyHash
        busyHash.value = request.sha256
        try {
            val blossom = repository.blossom
            val url = request.displayUrl
            val result = blossom.blobLocation(url)
            val status = result.placement
            val message = status.message
            val failed = BlobPlacement.FAILED
            val toast = repository.toasts
            // Only a placement other than FAILED triggers repository.refresh(), so a failed check
            // leaves the owner's data untouched.
            if (status == failed) {
                ToastManager.showError(toast, message, 6)
            } else {
                toast.showBanner(message, StatusTone.SUCCESS)
                repository.refresh()
            }
        } finally {
            busyHash.value = null
        }
    }
}
