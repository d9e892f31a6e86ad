/*
 * The states of a device pairing handshake (AuthHandshake), in the order its ordinal switch reads
 * them: waiting for the ack, waiting for the words check, and the final linked and expired states.
 */
package unnamed

enum class HandshakeState { Waiting, WaitWords, Linked, Expired }
