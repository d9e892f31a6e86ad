/*
 * The sweep screen's address step (SweepViewModel's constructor launches it with kind 9 once the
 * owner's Taproot address is derived through HavenBridge.deriveTaprootAddress): it publishes that
 * address as the model's address, which starts null while no account is set.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeriveAddressTask(
    private val owner: SweepViewModel,
    private val derivedAddress: String,
) : suspend (CoroutineScope) -> Unit {
    /** The form SweepViewModel launches: the completion is unused and 9 is the only kind. */
    constructor(owner: SweepViewModel, derivedAddress: String, completion: Continuation<*>?, kind: Byte) : this(owner, derivedAddress)

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (owner.addressInput as kotlinx.coroutines.flow.MutableStateFlow<String?>).value = derivedAddress
    }
}
