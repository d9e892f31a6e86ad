/*
 * Receives parsed frames, parse requests, deltas, status codes and protocol errors; parse may
 * throw ProtocolError.
 */
package unnamed;

public interface ProtocolListener {

    boolean onFrame(int frameType, RequestContext context);

    void onProtocolError(ProtocolError error);

    ParsedValue parse(RequestContext context) throws ProtocolError;

    void onDelta(long delta);

    void onStatus(int status);
}
