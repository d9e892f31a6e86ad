/*
 * The toggle behind one switch row of an account's push notification card (ScreenContentLambda6,
 * kind 8): [which] names the preference it flips, 0 to 6 in PushPrefs' field order (mentions,
 * replies, dms, zaps, reactions, reposts, follows). Invoked with the switch's new value, it has
 * the holder write that value into the account's PushPrefs in the config.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import com.jaldafen.relay.PushPrefs

class PushPrefToggle(
    private val holder: RelayConfigHolder,
    private val npub: String,
    private val which: Byte,
) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) {
        holder.setPushPref(npub, which.toInt(), on)
    }

    companion object {
        /** [config] with preference [which] of [npub]'s PushPrefs set to [on]; the other six are kept. */
        @JvmStatic
        fun withPushPref(config: HavenConfig, npub: String, which: Int, on: Boolean): HavenConfig {
            val prefs = config.pushPrefsFor(npub)
            // Every bit but the flipped one keeps the stored value.
            val keep = 0x7F and (1 shl which).inv()
            val updated = PushPrefs.copy(prefs, on, on, on, on, on, on, on, keep)
            return config.copy(pushPrefsPerAccount = config.pushPrefsPerAccount + (npub to updated))
        }
    }
}
