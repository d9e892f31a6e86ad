/*
 * Delegates to createAuthEvent with the stored subscription id and the receiver string, returning
 * its result unchanged.
 */
package unnamed

class KeyResolver(private val repository: PrivateCopyManager, private val subscriptionId: String) {

    suspend operator fun invoke(receiverValue: String): Any? {
        return repository.createAuthEvent(subscriptionId, receiverValue)
    }
}
