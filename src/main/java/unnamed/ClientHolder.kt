/*
 * The share portal's action services (ComponentFactory kind 85 builds it from six of the graph's
 * sources; that kind still waits in ComponentFactoryWaiting for TimelineRepository,
 * RecipeExtractor and AccountSwitcher2). Written with what its one built user, StatusUpdateTask,
 * reads: statusService. A reading: that is the sixth source, the IdentifierExtractor, whose
 * extractIdentifier finds the share's link and whose source's client publishes.
 */
package unnamed

class ClientHolder(@JvmField val statusService: IdentifierExtractor)
