/*
 * The shared pool the service graph hands, as one instance, to NostrService, FeedRepository,
 * InterestListService and BlockedHostSync (ComponentFactory takes it from ServiceRegistry2). No
 * file held it and none of its holders calls a member of it yet; it is written from those
 * constructors, as the no-argument singleton they share.
 */
package unnamed

class ConnectionPool
