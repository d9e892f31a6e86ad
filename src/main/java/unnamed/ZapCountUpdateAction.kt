/*
 * The snapshot update that ZapCountUpdate hands to the widgets' store: the stored snapshot with
 * its zapsToday replaced by the freshly counted ZapCount, every other field kept. No file held it;
 * it is written from its one caller, which passes the count and the number 3.
 */
package unnamed

import com.jaldafen.widget.VaultSnapshot

class ZapCountUpdateAction(
    private val zapCount: VaultSnapshot.ZapCount,
    /** The kind the caller passes (3, the zap count); it is the only kind known. */
    private val kind: Int,
) : (VaultSnapshot) -> VaultSnapshot {
    override fun invoke(snapshot: VaultSnapshot): VaultSnapshot =
        VaultSnapshot.copy(snapshot, 0L, null, null, null, null, zapCount, null, null, KEEP_ALL_BUT_ZAPS)

    private companion object {
        /** VaultSnapshot.copy mask: every field kept but zapsToday (as SnapshotZapUpdate's). */
        const val KEEP_ALL_BUT_ZAPS = 0x37F
    }
}
