/*
 * The settings import's source. So far only the flag the relay launcher reads stands here: whether
 * an import runs now, in which case the relay is not started (it starts when the import ends). No
 * file held it; it is written from its callers, with the members that they call so far.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class SettingsSource {
    /*
     * Four settings flows that VaultViewModel exposes unchanged (firstSettingFlow..
     * fourthSettingFlow). No file reads them or says what they carry, so they hold null until a
     * caller shows their source.
     */
    val firstFlow: StateFlow<Any?> = MutableStateFlow(null)
    val secondFlow: StateFlow<Any?> = MutableStateFlow(null)
    val thirdFlow: StateFlow<Any?> = MutableStateFlow(null)
    val fourthFlow: StateFlow<Any?> = MutableStateFlow(null)

    companion object {
        /** True while a settings import runs. */
        @JvmField
        @Volatile
        var importRunning: Boolean = false
    }
}
