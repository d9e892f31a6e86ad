/*
 * The mirror state of a vault file as BatchWorker.MirrorStatusChip shows it: MirrorIdle (not
 * mirrored yet), MirrorSaving (running) and MirrorDone with its MirrorSaveResult (MirrorFailed, the
 * failed push, is MirrorPushOutcomes'). A result holds the outcome for the media servers, one of
 * the BlobUploadResult cases (AllSaved, PartialSave with how many of how many servers, ServersFailed,
 * LocalOnly when no server is set up, NotCopied when the copy to the servers was not made yet), and
 * what became of the copy sent to each of the user's devices (the built SendStatus enum: SENT,
 * WAITING, REFUSED, NOT_QUEUED, in the order the chip's texts go). No file held them;
 * they are written from their caller.
 */
package unnamed

object MirrorIdle : MirrorStatus

object MirrorSaving : MirrorStatus

class MirrorDone(@JvmField val result: MirrorSaveResult) : MirrorStatus

/** Saved in the vault and on every media server. */
object AllSaved : BlobUploadResult()

/** Saved in the vault and on [saved] of the [total] media servers. */
data class PartialSave(@JvmField val saved: Int, @JvmField val total: Int) : BlobUploadResult()

/** Saved in the vault; no media server took it. */
object ServersFailed : BlobUploadResult()

/** In the vault; not copied to the media servers yet. */
object NotCopied : BlobUploadResult()

/** One of the user's devices that the file was sent to, by its name. */
class DeviceDelivery(@JvmField val name: String, @JvmField val state: SendStatus)

class MirrorSaveResult(@JvmField val outcome: BlobUploadResult, @JvmField val devices: List<DeviceDelivery>) {
    /** Nothing left to retry: every server that is set up has the file and every device got it. */
    fun isComplete(): Boolean =
        (outcome == AllSaved || outcome == LocalOnly) && devices.all { it.state == SendStatus.SENT }

    /** How many devices got the file. */
    fun deliveredCount(): Int = devices.count { it.state == SendStatus.SENT }
}

/** The chip's short text for a mirror outcome. */
fun BlobUploadResult.label(): String = when (this) {
    AllSaved -> "Saved"
    is PartialSave -> "Saved to $saved of $total"
    ServersFailed -> "Servers failed"
    LocalOnly -> "On this phone"
    NotCopied -> "Not copied"
    else -> throw IllegalStateException("No mirror label for $this")
}
