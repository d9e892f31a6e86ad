/*
 * Watches the HAVEN config for validity: RelayEventDispatcher's case 8 passes every config the
 * flow emits to the observer's validator and emits the Boolean it gives, valid or not.
 */
package unnamed

import com.jaldafen.relay.HavenConfig

interface HavenConfigObserver {
    /** Tells whether a config is valid. */
    val validator: Validator

    interface Validator {
        fun isValid(config: HavenConfig): Boolean
    }
}
