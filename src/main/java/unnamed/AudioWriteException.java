/*
 * Checked exception for a failed AudioTrack write. It carries the error code, the audio format in
 * use and whether the failure is recoverable, and its message puts a fixed prefix before the code.
 */
package unnamed;

public final class AudioWriteException extends Exception {

  public final boolean recoverable;

  public final int errorCode;

  public final RequestContext audioFormat;

  public AudioWriteException(int errorCode, RequestContext audioFormat, boolean recoverable) {
    super(StringFormatter.prefixed(errorCode, "AudioTrack write failed: "));
    this.recoverable = recoverable;
    this.errorCode = errorCode;
    this.audioFormat = audioFormat;
  }

}
