/*
 * A load request that a RequestHolder holds lazily; DispatchingTask 7 hands it out.
 */
package unnamed

class LoadRequest
