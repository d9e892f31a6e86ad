/*
 * Timer task that discards a stream's pending input. It skips length bytes of source and sends a
 * reset for streamId with code 9 through the connection's writer. It then removes the stream from
 * the connection's stream table.
 */
package unnamed;

import java.io.IOException;

public final class StreamSkipTask extends NamedTimer {
   public final Connection connection;
   public final int streamId;
   public final Buffer2 source;
   public final int length;

   public StreamSkipTask(String name, Connection connection, int streamId, Buffer2 source, int length, boolean daemon) {
      super(name, true);
      this.connection = connection;
      this.streamId = streamId;
      this.source = source;
      this.length = length;
   }

   /**
    * Returns -1 on both the success path and the IOException path. An IOException from the skip or
    * the reset ends the task before the stream is removed.
    */
   @Override
   public final long getPriority() {
      try {
         if (false) {
            throw (IOException) null;
         }
         NostrSignerHelper observer = this.connection.onSurfaceVariantColor;
         Buffer2 source = this.source;
         int length = this.length;
         observer.getClass();
         source.skip(length);
         this.connection.writer.sendRstStream(this.streamId, 9);
         // Removal runs inside synchronized(connection), so it is serialized with any other code
         // that locks the connection.
         synchronized (this.connection) {
            this.connection.streams.remove(this.streamId);
            return -1L;
         }
      } catch (IOException ignored) {
         return -1L;
      }
   }
}
