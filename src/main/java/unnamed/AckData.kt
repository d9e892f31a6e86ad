/*
 * A pairing ack as AuthHandshake.handleAck reads it: its hex digest, and whether the other device
 * confirmed the words check (w).
 */
package unnamed

class AckData(@JvmField val digest: String, @JvmField val flag: Boolean)
