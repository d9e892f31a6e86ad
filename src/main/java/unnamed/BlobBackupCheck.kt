/*
 * Whether a blob is backed up on the user's active Blossom mirrors (BlossomService.blobLocation):
 * checkBackup reads the mirrors' presence for the hash; BackupConfirmed when every active mirror
 * holds it, BackupMissing naming the mirrors that don't (or couldn't be reached), and null when
 * there is no active mirror to check.
 */
package unnamed

/** The outcome of a backup check of one blob. */
abstract class BlobBackupCheck

/** Every active mirror holds the blob. */
object BackupConfirmed : BlobBackupCheck()

/** The mirrors in [missing] don't hold the blob, or couldn't be reached. */
class BackupMissing(@JvmField val missing: List<String>) : BlobBackupCheck()

/** Checks the blob [hash] on every active mirror, reusing a fresh presence result. */
suspend fun checkBackup(service: BlossomService, hash: String): BlobBackupCheck? {
    val presence = service.mirrorsFor(hash, false)
    if (presence.isEmpty()) return null
    val missing = presence.filterValues { it != PresenceState.PRESENT }.keys.toList()
    return if (missing.isEmpty()) BackupConfirmed else BackupMissing(missing)
}
