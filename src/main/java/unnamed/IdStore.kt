package unnamed

import android.content.SharedPreferences

/**
 * The local record of the ids of events this app published (of the tracked kinds): one
 * comma-joined string under the key "ids", newest last. SigningHelper.publishEvent appends to it
 * and ListWipeWatcher reads it back; both hold [lock] for the read-modify-write. [prefs] stays
 * null until the preferences file is opened, and a null store is skipped by both.
 */
object IdStore {
    @JvmField
    @Volatile
    var prefs: SharedPreferences? = null

    @JvmField
    val lock = Any()
}
