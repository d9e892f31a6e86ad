/*
 * Declares the send, close and non-suspending send entry points a channel producer implements.
 */
package unnamed;

public interface ChannelSink {
    Object sendInternal(CoroutineContinuation2 coroutineContinuation2, Object obj);

    boolean closeInternal(Throwable th);

    Object trySendInternal(Object obj);
}
