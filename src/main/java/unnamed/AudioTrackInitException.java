/*
 * Exception for a failed AudioTrack setup. Its message lists the sample rate, channel config, both
 * buffer sizes and the format, and it records whether recovery is possible.
 */
package unnamed;

public final class AudioTrackInitException extends Exception {
   public final boolean isRecoverable;

   public AudioTrackInitException(int sampleRate, int channelConfig, int bufferSize, int outputBufferSize, ks3 audioFormat, boolean recoverable, g30 cause) {
      StringBuilder sb = StringFormatter.startFormat("AudioTrack init failed 0 Config(", sampleRate, ", ", channelConfig, ", ");
      ExceptionsKt.appendInts(sb, bufferSize, ", ", outputBufferSize, ") ");
      // " (recoverable)" is appended only when recoverable is true.
      super(sb.append(audioFormat).append(recoverable ? " (recoverable)" : "").toString(), cause);
      this.isRecoverable = recoverable;
   }
}
