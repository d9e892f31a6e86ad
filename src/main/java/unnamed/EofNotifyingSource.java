/*
 * Wraps an exchange source so that complete() runs when the stream ends: on the first
 * end-of-stream read, or on close if that comes first.
 */
package unnamed;

public final class EofNotifyingSource extends ForwardingSource2 {

  public boolean finished;

  public EofNotifyingSource(Exchange delegate) {
    super(delegate);
  }

  @Override
  public final void close() {
    if (this.closed) {
      return;
    } else {
      // Skipped if a read already reached the end, so complete() runs at most once across read and
      // close.
      if (!this.finished) {
        this.complete();
      }

      this.closed = true;
    }
  }

  @Override
  public final long read(Buffer2 sink, long byteCount) {
     // A negative count is rejected first, then any read after close. Once the end is seen, reads
     // return -1 without calling the delegate.
     if (byteCount >= 0L) {
        if (!this.closed) {
           if (this.finished) {
              return -1L;
           } else {
              long bytesRead = super.read(sink, byteCount);
              if (bytesRead == -1L) {
                 this.finished = true;
                 this.complete();
                 return -1L;
              } else {
                 return bytesRead;
              }
           }
        } else {
           CoroutineErrors.throwIllegalState("closed");
           return 0L;
        }
     } else {
        CoroutineErrors.throwIllegalArgument(StringUtils2.concat("byteCount < 0: ", byteCount));
        return 0L;
     }
  }
}
