/*
 * A byte source with two forms chosen by kind. Kind 1 reads an InputStream straight into the tail
 * segment of a Buffer2 and checks its IoTimeout before each read. Kind 0 wraps another
 * StreamSource and runs each read and close between enter() and exit() of a TimeoutSocketCloser,
 * turning a fired timeout into the closer's timeout exception. Checked exceptions from either path
 * leave through sneakyThrow without being declared.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

public final class StreamSource implements BodySource {

    /**
     * Kind 0 stores the closer in in and the delegate source in timeout; kind 1 stores the
     * InputStream and its IoTimeout.
     */
    public final byte kind;
    public final Object in;
    public final Object timeout;

    public StreamSource(InputStream inputStream, IoTimeout ioTimeout) {
        this.kind = 1;
        inputStream.getClass();
        this.in = inputStream;
        this.timeout = ioTimeout;
    }

    public StreamSource(TimeoutSocketCloser timeoutSocketCloser, StreamSource delegate) {
        this.kind = 0;
        this.in = timeoutSocketCloser;
        this.timeout = delegate;
    }

    @Override
    public void close() {
        try {
            InputStream inputStream;
            switch (this.kind) {
                case 0:
                    TimeoutSocketCloser timeoutSocketCloser = (TimeoutSocketCloser) this.in;
                    StreamSource delegate = (StreamSource) this.timeout;
                    timeoutSocketCloser.enter();
                    try {
                        try {
                            // keeps the IOException catch legal where the delegate declares no checked exceptions
                            if (false) {
                                throw (IOException) null;
                            }
                            delegate.close();
                        } catch (IOException e) {
                            // When exit() reports the timeout fired, the IOException is wrapped as
                            // a timeout exception; otherwise it is rethrown unchanged.
                            throw timeoutSocketCloser.exit() ? timeoutSocketCloser.toTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        // Other throwables also call exit() before propagating.
                        timeoutSocketCloser.exit();
                        throw th;
                    }
                    // A close that finished normally still fails with a timeout exception when
                    // exit() reports the deadline passed during it.
                    if (timeoutSocketCloser.exit()) {
                        throw timeoutSocketCloser.toTimeoutException(null);
                    }
                    return;
                default:
                    inputStream = (InputStream) this.in;
                    inputStream.close();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public IoTimeout timeout() {
        switch (this.kind) {
            case 0:
                // Kind 0 reports the closer itself as its timeout.
                return (TimeoutSocketCloser) this.in;
            default:
                return (IoTimeout) this.timeout;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "AsyncTimeout.source(" + ((StreamSource) this.timeout) + ")";
            default:
                return "source(" + ((InputStream) this.in) + ")";
        }
    }

    @Override
    public long read(Buffer2 buffer2, long j) {
        try {
            buffer2.getClass();
            switch (this.kind) {
                case 0:
                    TimeoutSocketCloser timeoutSocketCloser = (TimeoutSocketCloser) this.in;
                    StreamSource delegate = (StreamSource) this.timeout;
                    timeoutSocketCloser.enter();
                    long jRead;
                    try {
                        try {
                            // keeps the IOException catch legal where the delegate declares no checked exceptions
                            if (false) {
                                throw (IOException) null;
                            }
                            jRead = delegate.read(buffer2, j);
                        } catch (IOException e) {
                            throw timeoutSocketCloser.exit() ? timeoutSocketCloser.toTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        timeoutSocketCloser.exit();
                        throw th;
                    }
                    if (timeoutSocketCloser.exit()) {
                        throw timeoutSocketCloser.toTimeoutException(null);
                    }
                    return jRead;
                default:
                    long j2 = 0;
                    // A byteCount of 0 returns 0 without touching the stream or the timeout.
                    if (j != 0) {
                        if (j < 0) {
                            // Negative counts are rejected through
                            // CoroutineErrors.throwIllegalArgument with the count in the message.
                            CoroutineErrors.throwIllegalArgument(StringUtils2.concat("byteCount < 0: ", j));
                            return j2;
                        }
                        try {
                            ((IoTimeout) this.timeout).throwIfReached();
                            // Reads into a tail segment with at least one free byte, capped by the
                            // 8192-byte segment size: with limit 8000 and byteCount 1000, at most
                            // 192 bytes are read.
                            BufferSegment segment = buffer2.writableSegment(1);
                            int i = (int) Math.min(j, 8192 - segment.limit);
                            int i2 = ((InputStream) this.in).read(segment.data, segment.limit, i);
                            // -1 marks end of stream; otherwise limit and the buffer size grow by
                            // the bytes read, which is also the return value.
                            if (i2 != -1) {
                                segment.limit += i2;
                                long j3 = i2;
                                buffer2.size += j3;
                                return j3;
                            }
                            // At end of stream, a segment holding no bytes (pos equals limit) is
                            // popped and recycled, and pop's result becomes the buffer head.
                            if (segment.pos == segment.limit) {
                                buffer2.head = segment.pop();
                                SegmentCache.recycle(segment);
                            }
                            return -1L;
                        } catch (AssertionError e2) {
                            Logger logger = OkioLog.logger;
                            if (e2.getCause() != null) {
                                String message = e2.getMessage();
                                // An AssertionError with a cause whose message contains
                                // "getsockname failed" is rethrown as an IOException; every other
                                // AssertionError propagates unchanged.
                                if (message != null && StringUtils3.contains(message, "getsockname failed", false)) {
                                    throw new IOException(e2);
                                }
                            }
                            throw e2;
                        }
                    }
                    return j2;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), and T is inferred as an unchecked type so no throws clause is needed.
        throw (T) thrown;
    }
}
