/*
 * Counts the bytes read through a wrapped stream into a caller-supplied AtomicLong and fails once
 * the running total passes 50331648. Because the counter is passed in, several wrappers can share
 * one total.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

/** A wrapper that fails once more than 50331648 bytes in total have been counted. */
public final class LimitedInputStream extends FilterInputStream {
	public final AtomicLong byteCount;

	public LimitedInputStream(InputStream delegate, AtomicLong byteCount) {
		super(Objects.requireNonNull(delegate));
		this.byteCount = byteCount;
	}

	public final void countBytes(int bytesRead) {
		// Zero and -1 (end of stream) add nothing. The amount is added before the test, so
		// 50331000 plus a 1000-byte read stores 50332000 and then fails.
		if (bytesRead > 0 && byteCount.addAndGet(bytesRead) > 50331648L)
			EmptyCollectionThrower.throwSneakyIo("mesh page over 50331648 bytes");
	}

	@Override
	public final int read() throws IOException {
		int read = super.read();
		if (read >= 0) countBytes(1);
		return read;
	}

	@Override
	public final int read(byte[] b, int off, int len) throws IOException {
		int read = super.read(Objects.requireNonNull(b), off, len);
		countBytes(read);
		return read;
	}
}
