/*
 * Account lambdas over ConfigStore2, picked by kind (the Flow interface that once stood under this
 * name in unnamed/SuspendHandler.java is a kotlinx copy and stays out of the build):
 * - 0: the account listener, handed the (previous key, current key) pairs of the store's owner-key
 *   flow: a switch of the loaded account drops the key ownership that ownsKey last confirmed;
 * - 1: EmailSendWorker.mapOfIds: handed an account's npub, answers whether the credential store
 *   holds that account's secret key (false for an npub that doesn't decode or a store that fails).
 */
package unnamed

class SuspendHandler(
    private val store: ConfigStore2,
    private val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        when (kind.toInt()) {
            0 -> {
                store.cachedOwnerKey = null
                Unit
            }
            else -> {
                val owner = NostrPairing.normalizeNpub(value as String?)
                owner != null &&
                    try {
                        CredentialStore2.INSTANCE.initialize(store.context)
                        CredentialStore2.getCredential(CredentialStore2.nsecKey(owner)) != null
                    } catch (_: Exception) {
                        false
                    }
            }
        }
}
