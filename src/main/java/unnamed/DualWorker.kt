/*
 * Collects one of two owner flows chosen by n. With 0 the event store's events are transformed;
 * any other value maps and then chains the profile store's profiles. Either way the result feeds
 * an UnderflowResumer tagged with the branch number.
 */
package unnamed

suspend fun observeUpdates(n: Byte, owner: FeedRepository2) {
    when (n.toInt()) {
        0 -> {
            val e = owner.eventStore.events
            val r = TransformedFlow(e, 7.toByte())
            r.collect(UnderflowResumer(owner, 0.toByte()))
        }
        else -> {
            val p = owner.profileStore.profiles
            val m = ConfigFlowMapper(p, 15.toByte())
            val r = ChainedFlow(m, 1.toByte())
            r.collect(UnderflowResumer(owner, 1.toByte()))
        }
    }
}
