/*
 * Runs a recurring keep-alive ping for either an Http2Connection (mode 0) or a WebSocketSession
 * (other modes), both stored in owner3. Each call to getPriority checks, under the owner's lock,
 * whether the previous ping went unanswered, then either fails the connection or sends a new ping.
 * It returns interval, or -1 once the HTTP/2 connection has been closed.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

public final class PeriodicTask extends NamedTimer {
    public final byte mode;
    public final Object owner3;
    public final long interval;

    @Override
    public final long getPriority(){
        switch(mode){
            case 0: {
                boolean degraded = false;
                Http2Connection connection = null;

                synchronized (this.owner3) {
                    connection = (Http2Connection) this.owner3;
                    long currentEpoch = connection.bytesSent;
                    long lastExpectedIndex = connection.pingsSent;

                    // A tick is degraded when bytesSent is still below pingsSent; otherwise
                    // pingsSent rises by one. Example: with both at 3, pingsSent becomes 4 and a
                    // ping goes out; if bytesSent is still 3 on the next tick, 3 < 4 closes the
                    // connection.
                    if (currentEpoch < lastExpectedIndex) {
                        degraded = true;
                    } else {
                        connection.pingsSent = lastExpectedIndex + 1;
                    }
                }

                if (degraded) {
                    connection.closeWithError(2, 2, null);
                    return -1L;
                } else {
                    try {
                        if (false) { throw new IOException(); }
                        // The write happens outside the lock. A write failure closes the
                        // connection but still returns interval.
                        connection.writer.ping(1, 0, false);
                    } catch (IOException e) {
                        connection.closeWithError(2, 2, e);
                    }
                    return this.interval;
                }
            }
            default: {
                WebSocketSession webSocket = (WebSocketSession) this.owner3;
                done: {
                    FrameWriter writer;
                    int failedPings;
                    synchronized (webSocket) {
                        if (webSocket.closed) {
                            // A closed socket, or one without a writer, sends nothing but still
                            // returns interval.
                            break done;
                        }
                        writer = webSocket.writer;
                        if (writer == null) {
                            break done;
                        }
                        // pingCount is read before the increment. So with pingCount 5 and a pong
                        // still awaited, the error reports 4 successful ping/pongs.
                        if (webSocket.awaitingPong) {
                            failedPings = webSocket.pingCount;
                        } else {
                            failedPings = -1;
                        }
                        webSocket.pingCount++;
                        webSocket.awaitingPong = true;
                    }

                    if (failedPings != -1) {
                        webSocket.failWebSocket(new SocketTimeoutException(StringUtils2.joinWithCount(
                                new StringBuilder("sent ping but didn't receive pong within ")
                                        .append(webSocket.pingIntervalMillis).append("ms (after "), failedPings - 1,
                                " successful ping/pongs)")), null);
                    } else {
                        try {
                            if (false) { throw new IOException(); }
                            ByteString byteString = ByteString.EMPTY;
                            // Frame type 9 carries an empty payload, and an IOException here fails
                            // the socket.
                            writer.writeFrame(9, byteString);
                        } catch (IOException e) {
                            webSocket.failWebSocket(e, null);
                        }
                    }
                }
                return this.interval;
            }
        }
    }

    public PeriodicTask(String str, Object owner, long j, byte b) {
        super(str, true);
        this.mode = b;
        this.owner3 = owner;
        this.interval = j;
    }
}
