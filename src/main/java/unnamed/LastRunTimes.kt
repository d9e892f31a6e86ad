/*
 * When each of the backup settings' jobs last ran (BackupSettingsContent reads it from its state):
 * the notes import, the media import, the media backup and the notes export, each as a time in
 * milliseconds, null when it never ran. No file held it; written from that caller.
 */
package unnamed

data class LastRunTimes(
    @JvmField val importedAt: Long? = null,
    @JvmField val mediaImportedAt: Long? = null,
    @JvmField val backedUpAt: Long? = null,
    @JvmField val exportedAt: Long? = null,
)
