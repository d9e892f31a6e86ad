/*
 * Holds per-stream parsing state: a PayloadReader, a TrackIdentifier, a 64-byte ScratchBits
 * buffer, and three boolean flags that start false.
 */
package unnamed;

public final class StreamState {

    public final PayloadReader reader;

    public final TrackIdentifier identifier;

    public final ScratchBits scratch;

    public boolean              headerParsed;

    public boolean              timestampRead;

    public boolean              decodeTimestampRead;

    public StreamState(PayloadReader input, TrackIdentifier output) {
        this.reader = input;
        this.identifier = output;
        this.scratch = new ScratchBits(64, new byte[64]);
    }
}
