/*
 * Mutable holder whose a() passes its six fields to a new i31, with the array e placed before d.
 */
package unnamed;

public final class h31 {
  public int a;
  public int b;
  public int c;
  public int d;
  public byte[] e;
  public int f;

  public i31 a() {
    return new i31(a, b, c, e, d, f);
  }
}
