/*
 * Removes a subscription by id, then closes its channel, marks it inactive and cancels its job.
 */
package unnamed

suspend fun SubscriptionRegistry.stopSubscription(entry: SubscriptionEntry) =
    closeEntry(entry)

fun SubscriptionRegistry.closeSubscription(entry: SubscriptionEntry) {
    val sub = subscriptions.remove(entry.id) ?: return
    sub.channel.close()
    sub.active.set(false)
    sub.job.cancel()
}
