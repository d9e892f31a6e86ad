/*
 * The widgets' stored snapshot as the app reads it: current(context) is the snapshot that the
 * widget refreshers last wrote (SnapshotStore, the empty one when none is stored). The main
 * screen's WidgetRefreshAction looks a live stream up in it by address.
 */
package com.jaldafen.widget

import android.content.Context

object VaultSnapshotProvider {
    /** The stored snapshot, read from the widgets' file. */
    @JvmStatic
    fun current(context: Context): VaultSnapshot = SnapshotStore.read(context)
}
