/*
 * Declares the operations of a codec-style component: configuring with a Bundle, starting, queuing
 * buffers, flushing, shutting down and releasing.
 */
package unnamed;

import android.os.Bundle;

/**
 * queueInput takes an index, an int offset, a size and a long presentation time, while queueBuffer
 * takes an AudioFormatInfo and a long offset before the int size, so their argument orders differ.
 */
public interface MediaCodecSink {
  /**
   * Applies the given parameters.
   *
   * @param params The parameters.
   */
  void configure(Bundle params);

  /**
   * Starts the component.
   */
  void start();

  /**
   * Queues an input buffer.
   *
   * @param bufferIndex The index of the buffer.
   * @param offset The buffer's offset.
   * @param size The buffer's size, in bytes.
   * @param presentationTimeUs The buffer's presentation time, in microseconds.
   */
  void queueInput(int bufferIndex, int offset, int size, long presentationTimeUs);

  /**
   * Queues a buffer together with its format information.
   *
   * @param bufferIndex The index of the buffer.
   * @param format The buffer's {@link AudioFormatInfo}.
   * @param offset The buffer's offset.
   * @param size The buffer's size, in bytes.
   */
  void queueBuffer(int bufferIndex, AudioFormatInfo format, long offset, int size);

  /**
   * Flushes the component.
   */
  void flush();

  /**
   * Shuts down the component.
   */
  void shutdown();

  /**
   * Releases the component.
   */
  void release();
}
