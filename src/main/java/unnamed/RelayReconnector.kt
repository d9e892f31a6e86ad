/*
 * The DM side's reconnect (BackgroundTaskLambda kind 5, after a DM sync, when the signing key or
 * the chat socket calls for it): the live subscriptions open again under the current generation.
 */
@file:JvmName("RelayReconnector")

package unnamed

@JvmName("reconnect")
fun reconnectDirectMessages(manager: DirectMessageManager) {
    manager.resetSubscriptions()
}
