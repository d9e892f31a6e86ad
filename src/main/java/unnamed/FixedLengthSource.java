/*
 * Reads a response body of known length from an exchange. Each read is capped at the bytes still
 * owed, and finishRead is called when the count reaches zero, when the stream ends early, or when
 * close cannot drain the rest. bytesRemaining is the only count of progress, and closed blocks
 * reads after close.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class FixedLengthSource extends ForwardingSource2 {
    public final StreamExchange exchange;
    public long bytesRemaining;

    public FixedLengthSource(StreamExchange exchange, long j) {
        super(exchange);
        this.exchange = exchange;
        this.bytesRemaining = j;
        // A zero-length body is complete at once, so finishRead runs before any read.
        if (j == 0) {
            finishRead();
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Unread bytes are discarded with a limit of 100; if that fails or throws, the connection
        // is cancelled so it is not reused with leftover body bytes.
        if (this.bytesRemaining != 0) {
            byte[] bArr = OkioUtils.EMPTY_BYTES;
            boolean z = false;
            try {
                // lets the checked IOException be caught
                if (false) {
                    throw (IOException) null;
                }
                z = OkioUtils.discard(this, 100);
            } catch (IOException unused) {
            }
            if (!z) {
                this.exchange.connection.cancel();
                finishRead();
            }
        }
        this.closed = true;
    }

    @Override
    public final long read(Buffer2 sink, long j) {
        try {
            // A negative count or a closed source is rejected before any bytes are read.
            if (j < 0) {
                Checks.failArgument(StringUtils2.concat("byteCount < 0: ", j));
                return 0L;
            }
            if (this.closed) {
                Checks.failState("closed");
                return 0L;
            }
            if (this.bytesRemaining == 0) {
                return -1L;
            }
            // The cap keeps reads inside this body: with 10 bytes left and a request of 8192, at
            // most 10 are read.
            long read = super.read(sink, Math.min(this.bytesRemaining, j));
            // End of stream before the declared length means a truncated body, so the connection
            // is cancelled and a ProtocolException is thrown after finishRead.
            if (read == -1) {
                this.exchange.connection.cancel();
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                finishRead();
                throw protocolException;
            }
            long j2 = this.bytesRemaining - read;
            this.bytesRemaining = j2;
            if (j2 == 0) {
                finishRead();
            }
            return read;
        } catch (Throwable throwable) {
            // Rethrows the same exception unchanged, checked ones included, without declaring
            // them.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
