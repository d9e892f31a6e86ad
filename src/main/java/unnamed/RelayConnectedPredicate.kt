/*
 * A relay's state in the note detail's relay list (NoteDetailContent's relayStates, relay URL to
 * state): the relay holds the note, counted in the "On i of N" label. Written from that count (a
 * reading); the repository's per-relay check that sets it (SuspendBlock kind 3 of
 * EmojiSetRepository's first run) is not built yet.
 */
package unnamed

object RelayConnectedPredicate
