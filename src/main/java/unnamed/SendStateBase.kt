/*
 * The state of one send attempt, which SendState2 holds. RelaySendState is the state that came
 * from a relay.
 */
package unnamed

interface SendStateBase
