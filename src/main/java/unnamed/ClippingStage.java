/*
 * Audio stage that passes each input buffer through unchanged and, once end of stream is queued,
 * appends zero-filled frames until totalFrameCount is reached. configure checks and stores the
 * format, open copies it to the output side, derives totalFrameCount from the sample rate and
 * endUs, and clears counters and buffers. queueInput and getOutput then alternate, and isEnded
 * turns true only after end of stream, the full frame count and a drained pending buffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ClippingStage implements AudioStage {
   public long inputFrameCount;
   public long startUs;
   public long endUs;
   public SampleFormat inputFormat;
   public SampleFormat outputFormat;
   public long totalFrameCount;
   public boolean endOfStreamQueued;
   public ByteBuffer outputBuffer;
   public ByteBuffer scratchBuffer;
   public ByteBuffer pendingOutput;

   @Override
   public final boolean isActive() {
      // Active only when open has copied a set format and endUs held something other than the
      // unset value that reset writes.
      return !this.outputFormat.equals(SampleFormat.NOT_SET) && this.startUs != -9223372036854775807L;
   }

   @Override
   public final void open(OpenRequest request) {
      SampleFormat format = this.outputFormat = this.inputFormat;
      long duration = this.startUs = this.endUs;
      this.totalFrameCount = MediaUtils.durationToFrames(format.sampleRate, duration);
      this.inputFrameCount = 0L;
      ByteBuffer empty = AudioStage.EMPTY_BUFFER;
      this.outputBuffer = empty;
      this.scratchBuffer = empty;
      this.pendingOutput = empty;
      this.endOfStreamQueued = false;
      // An active stage accepts only a start position of 0.
      Assertions.checkState(!this.isActive() || request.startPosition == 0L);
   }

   @Override
   public final ByteBuffer getOutput() {
      // Pending input is always handed out before padding starts.
      if (this.endOfStreamQueued && !this.pendingOutput.hasRemaining()) {
         long frameCount = this.inputFrameCount;
         long totalFrames = this.totalFrameCount;
         if (frameCount < totalFrames) {
            // Pad the stream with silence up to the expected frame count.
            long byteCount = (totalFrames - frameCount) * this.outputFormat.bytesPerFrame;
            Assertions.checkState(byteCount >= 0L);
            // Example: with 4 bytes per frame and 9000 of 10000 frames seen, byteCount is 4000;
            // the 16384-byte buffer is limited to 4000, 1000 frames are counted, and the next call
            // finds the count met and returns the empty pending buffer.
            if (this.outputBuffer.capacity() == 0) {
               this.outputBuffer = ByteBuffer.allocateDirect(this.outputFormat.bytesPerFrame * 4096).order(ByteOrder.nativeOrder());
            }

            this.outputBuffer.clear();
            // A larger shortfall returns the whole buffer of 4096 frames, and the rest follows on
            // later calls.
            if (byteCount < this.outputBuffer.capacity()) {
               this.outputBuffer.limit((int)byteCount);
            }

            this.inputFrameCount += (long)(this.outputBuffer.remaining() / this.outputFormat.bytesPerFrame);
            return this.outputBuffer;
         }
      }

      ByteBuffer output = this.pendingOutput;
      // Each pending buffer is returned once; later calls get the empty buffer until more input
      // arrives.
      this.pendingOutput = AudioStage.EMPTY_BUFFER;
      return output;
   }

   @Override
   public final void queueInput(ByteBuffer buffer) {
      if (buffer.hasRemaining()) {
         // Integer division leaves a trailing partial frame out of the count.
         this.inputFrameCount += (long)(buffer.remaining() / this.outputFormat.bytesPerFrame);
         int remaining = buffer.remaining();
         // The scratch buffer is replaced only when too small and is otherwise reused, so a buffer
         // returned by getOutput must be consumed before the next queueInput overwrites it.
         if (this.scratchBuffer.capacity() < remaining) {
            this.scratchBuffer = ByteBuffer.allocateDirect(remaining).order(ByteOrder.nativeOrder());
         } else {
            this.scratchBuffer.clear();
         }

         this.scratchBuffer.put(buffer);
         this.scratchBuffer.flip();
         this.pendingOutput = this.scratchBuffer;
      }
   }

   @Override
   public final void queueEndOfStream() {
      this.endOfStreamQueued = true;
   }

   @Override
   public final boolean isEnded() {
      return this.endOfStreamQueued && this.inputFrameCount >= this.totalFrameCount && !this.pendingOutput.hasRemaining();
   }

   @Override
   public final void reset() {
      SampleFormat notSet = SampleFormat.NOT_SET;
      this.inputFormat = notSet;
      this.outputFormat = notSet;
      this.totalFrameCount = 0L;
      this.startUs = -9223372036854775807L;
      this.endUs = -9223372036854775807L;
      this.inputFrameCount = 0L;
      ByteBuffer empty = AudioStage.EMPTY_BUFFER;
      this.outputBuffer = empty;
      this.scratchBuffer = empty;
      this.endOfStreamQueued = false;
   }

   @Override
   public final SampleFormat configure(SampleFormat format) throws UnsupportedFormatException {
      // Only the encoding is checked; the format is returned unchanged and takes effect once open
      // copies it to outputFormat.
      if (MediaUtils.isEncodingValid(format.encoding)) {
         this.inputFormat = format;
         return format;
      } else {
         throw new UnsupportedFormatException(format);
      }
   }
}
