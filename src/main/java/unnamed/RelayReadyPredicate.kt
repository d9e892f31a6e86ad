/*
 * A relay's state in the note detail's relay list (NoteDetailContent's relayStates): the relay is
 * reachable and lacks the note, so it can take it; the relay button ticks these. Written from that
 * use (a reading); nothing sets it yet (see RelayConnectedPredicate).
 */
package unnamed

object RelayReadyPredicate
