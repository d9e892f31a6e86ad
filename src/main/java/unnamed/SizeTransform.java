/*
 * Holds a cw3 in wrapped; toString always prints clip=true, whatever is wrapped.
 */
package unnamed;

public final class SizeTransform {
  public final cw3 wrapped;

  @Override
  public final String toString() {
    String result;
    result = "SizeTransform(clip=" + true + ")";
    return result;
  }

  public SizeTransform(cw3 wrapped) {
    this.wrapped = wrapped;
  }
}
