/*
 * The settings import's source. So far only the flag the relay launcher reads stands here: whether
 * an import runs now, in which case the relay is not started (it starts when the import ends). No
 * file held it; it is written from its callers, with the members that they call so far.
 */
package unnamed

open class SettingsSource {
    companion object {
        /** True while a settings import runs. */
        @JvmField
        @Volatile
        var importRunning: Boolean = false
    }
}
