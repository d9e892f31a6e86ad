/*
 * What the config says about copying from mesh peers (MeshCopyManager): whether scheduled copies
 * run, and whether a copy is the full one or notes only. No file held them; they are written from
 * MeshCopyManager's calls on the config store, over HavenConfig's mesh and full-copy settings.
 */
@file:JvmName("MeshCopySettings")

package unnamed

import android.content.Context
import android.net.ConnectivityManager

/** Scheduled copies from mesh peers run while the mesh is on and this phone keeps a full copy (unset counts as yes). */
fun ConfigStore2.meshCopyEnabled(): Boolean {
    val config = configFlow.value
    return config.fipsMeshEnabled && config.keepFullCopy != false
}

/**
 * A copy is the full one when this phone keeps a full copy (unset counts as yes) and, when the
 * full copy is fetched on Wi-Fi only (unset counts as yes), the active network is unmetered;
 * otherwise only the notes are copied.
 */
fun ConfigStore2.fullCopy(context: Context): Boolean {
    val config = configFlow.value
    if (config.keepFullCopy == false) return false
    if (config.fullCopyWifiOnly == false) return true
    val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    return !connectivity.isActiveNetworkMetered
}
