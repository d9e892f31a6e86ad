/*
 * The share portal's copy of the local accounts, ComponentFactory kind 20 (from the graph's
 * ConfigStore2, NostrService and the application's context). No file held it; written from the
 * kind's constructor. A reading: it is the SharePortal whose context SuspendTask2 kind 26 writes
 * share_portal/accounts.json under, since the snapshot that kind writes is built with it as
 * receiver (VaultSuspendWork kind 4, from the config and the profiles).
 */
package unnamed

import android.content.Context

class ProfileSync(
    @JvmField val configStore: ConfigStore2,
    @JvmField val nostrService: NostrService,
    override val context: Context,
) : SharePortal
