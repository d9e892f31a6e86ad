/*
 * The shared preferences where MeshCopyManager keeps its copy record ("mesh_copy", key
 * "record"). No file held it; it is written from MeshCopyManager.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class MeshCopyPrefs(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("mesh_copy", Context.MODE_PRIVATE)
}
