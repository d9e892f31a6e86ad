/*
 * ComponentFactory kind 93, over the graph's EventPublisher; AccountSwitcher2 (kind 92) takes it.
 * No file held it; written from the kind, which loads its companion before building it.
 */
package unnamed

class ApiService(@JvmField val publisher: EventPublisher) {
    companion object
}
