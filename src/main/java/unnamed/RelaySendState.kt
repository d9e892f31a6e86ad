/*
 * A send state reported back by a relay; fromRelay tells SendState2 that it did.
 */
package unnamed

class RelaySendState(@JvmField val fromRelay: Boolean) : SendStateBase
