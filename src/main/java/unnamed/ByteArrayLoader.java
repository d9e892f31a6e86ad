/*
 * Loads the whole response for one DataSpec into a growable byte array. flush opens the source,
 * reads until a read returns -1, and closes the source even when reading fails. The counting
 * source's byte total is the write offset, so after a load the data fills buffer from 0 up to that
 * total.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public final class ByteArrayLoader implements StreamLifecycle {

  public final long sequenceNumber;

  public final DataSpec dataSpec;
  public final CountingDataSource dataSource;

  public byte[] buffer;

  public ByteArrayLoader(DataSource dataSource, DataSpec dataSpec) {
    // The id comes from a shared counter, so each loader gets a distinct, increasing id.
    this.sequenceNumber = Request.nextId.getAndIncrement();

    this.dataSpec = dataSpec;
    this.dataSource = new CountingDataSource(dataSource);
  }

  @Override
  public void reset() {
  }

  @Override
  public void flush() throws InterruptedIOException, UnsupportedEncodingException, DataReadException, ParserException, StatusException {
    // The count is zeroed so this load writes from offset 0; a buffer left by an earlier flush is
    // reused and overwritten from the start.
    dataSource.bytesRead = 0L;
    try {
      dataSource.open(dataSpec);
      int result = 0;
      // Read until end of input, doubling the buffer whenever it fills up.
      while (result != -1) {
        int bytesRead = (int) dataSource.bytesRead;
        if (buffer == null) {
          buffer = new byte[1024];
        } else if (bytesRead == buffer.length) {
          buffer = Arrays.copyOf(buffer, buffer.length * 2);
        }
        result = dataSource.read(buffer, bytesRead, buffer.length - bytesRead);
      }
    } finally {
      // This runs on success and on any exception, so the source is never left open.
      PaddingModifier.closeQuietly(dataSource);
    }
  }

}
