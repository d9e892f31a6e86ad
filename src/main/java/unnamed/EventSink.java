/*
 * The event sink that FeedRepository assembles by hand for its subscriptions (the repository's
 * scope, an EventSinkCallback bound to the repository, a lock object of its own) and that the
 * screen event handlers (ScreenEventHandler, SectionRenderer, SwitchedLambda 27) are handed.
 * Written with only the members its callers set and read.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class EventSink {
    /** A sink with nothing set yet (no scope, callback or lock); FeedRepository reads it before it assembles its own. */
    public static final EventSink DEFAULT = new EventSink();

    /** The scope the sink's work runs on: the owning repository's. */
    public CoroutineScope scope;
    /** Where the sink reports: FeedRepository sets an EventSinkCallback bound to itself. */
    public Object callback;
    /** Guards the sink's state. */
    public Object lock;
}
