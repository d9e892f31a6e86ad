/*
 * A created-at window of notes, in epoch seconds: start is included and end is not
 * (DispatchLambda3 opcode 0 keeps the notes with start <= createdAt < end).
 */
package unnamed

class QueryRange(@JvmField val start: Long, @JvmField val end: Long)
