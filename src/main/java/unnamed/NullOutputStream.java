/*
 * Output stream that discards every byte written to it; the array writes only check their
 * arguments.
 */
package unnamed;

import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
  @Override
  public void write(int b) {
  }

  @Override
  public void write(byte[] b) {
    // Throws NullPointerException for a null array.
    b.getClass();
  }

  @Override
  public void write(byte[] b, int off, int len) {
    b.getClass();
    // xb3.H receives the range from off to off plus len and the array length; off plus len can
    // overflow int for very large values.
    xb3.H(off, len + off, b.length);
  }

  @Override
  public String toString() {
    return "ByteStreams.nullOutputStream()";
  }
}
