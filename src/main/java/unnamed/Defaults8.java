/*
 * Each getDefault call returns a new BoundedSet built with argument 6.
 */
package unnamed;

public abstract class Defaults8 {
  static {
    new BoundedSet(0);
  }

  public static final BoundedSet getDefault() {
    return new BoundedSet(6);
  }
}
