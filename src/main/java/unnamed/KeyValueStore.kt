/*
 * The key-value store that NostrService receives (ComponentFactory: new KeyValueStore(context)):
 * a SharedPreferences file with the signing preferences, and the proof-of-work settings as state
 * for the settings screen. No file held it; it is written from its callers: SigningHelper reads
 * prefs (pow_note/reaction/dm enabled and difficulty, data_retention_ttl_days), and
 * ActionDispatcher2 kinds 4-9 set a state and then store the same value under its key
 * (difficulties clamped to 8..32 there). The states start from the stored values, with
 * SigningHelper's defaults (notes 16 bits, reactions and DMs 12, all on).
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

class KeyValueStore(context: Context) {
    @JvmField val prefs: SharedPreferences = context.getSharedPreferences("pow_settings", Context.MODE_PRIVATE)

    @JvmField val powNoteEnabled = MutableStateFlow(prefs.getBoolean("pow_note_enabled", true))
    @JvmField val powNoteDifficulty = MutableStateFlow(prefs.getInt("pow_note_difficulty", 16))
    @JvmField val powReactionEnabled = MutableStateFlow(prefs.getBoolean("pow_reaction_enabled", true))
    @JvmField val powReactionDifficulty = MutableStateFlow(prefs.getInt("pow_reaction_difficulty", 12))
    @JvmField val powDmEnabled = MutableStateFlow(prefs.getBoolean("pow_dm_enabled", true))
    @JvmField val powDmDifficulty = MutableStateFlow(prefs.getInt("pow_dm_difficulty", 12))
}
