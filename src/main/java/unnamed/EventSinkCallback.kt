/*
 * The callback FeedRepository binds to itself and hands its event sink (EventSink.callback, kind
 * 0). No file held it, and no file calls the sink's callback yet, so it keeps only what
 * FeedRepository gives it: the repository it reports to and its kind. Its call comes in with the
 * callers that use it.
 */
package unnamed

class EventSinkCallback(@JvmField val repository: FeedRepository, @JvmField val kind: Byte)
