/*
 * What a finished export does (BackupMenuAction kinds 0 and 2 hand it to runFileOperation as the
 * success step): kind 0, the notes export, records its time as the Export notes card's last run;
 * kind 1, the media export, as the Back up media card's.
 */
package unnamed

class ExportCallback(private val host: ContextHolder, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        val runs = host.lastRuns.value
        host.lastRuns.value = if (kind == 0.toByte()) runs.copy(exportedAt = now) else runs.copy(backedUpAt = now)
    }
}
