/*
 * Turns each HavenConfig that reaches this collector into a value for the given account and
 * forwards it downstream. Mode picks the mapping, and any other value type fails the cast.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.flow.FlowCollector

class AccountRecipientFlow(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val account: DirectMessageManager,
    @JvmField val mode: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                val relay = value as HavenConfig
                downstream.emit(VaultSupport.blockedPubkeys(account, relay))
            }
            else -> {
                value as HavenConfig
                downstream.emit(
                    when {
                        // Any key type other than NONE sends null, so the message reaches
                        // downstream only for watch-only accounts.
                        account.keyType() != KeyType.NONE -> null
                        else -> "This account is watch-only on this device: there is no key here to read or send private messages."
                    }
                )
            }
        }
    }
}
