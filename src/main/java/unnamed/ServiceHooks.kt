/*
 * Process-wide hooks into the relay hub: each NostrService installs its own suppliers and callback
 * here when it is built, so the last one built is the one they call into. No file held it; it is
 * written from its caller (NostrService's constructor), with the hooks it sets.
 */
package unnamed

object ServiceHooks {
    /** The first supplier the hub installs (ConfigValueProvider kind 3). */
    @JvmField
    @Volatile
    var primaryHook: Function0<*>? = null

    /** The second supplier the hub installs (ConfigValueProvider kind 4). */
    @JvmField
    @Volatile
    var secondaryHook: Function0<*>? = null

    /** The callback the hub installs (ServiceCallbackB kind 0). */
    @JvmField
    @Volatile
    var tertiaryHook: Any? = null
}
