/*
 * The key lookup that FeedSettingsParser reads a notes widget's feed settings through (kind 1): the
 * string stored under the key in the widget's Glance state, or null when it holds none.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

class PreferencesReader(@JvmField val prefs: Preferences, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = prefs[stringPreferencesKey(key as String)]
}
