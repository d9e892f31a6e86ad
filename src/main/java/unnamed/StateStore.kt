/*
 * The store behind ImportStateTracker: the onboarding tours' states, kept as strings in the
 * "onboarding_tours" preferences.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class StateStore(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("onboarding_tours", Context.MODE_PRIVATE)

    fun getString(key: String): String? = prefs.getString(key, null)

    fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }
}
