/*
 * Exposes one ShapeSet, built once when the class loads and shared by every reader.
 */
package unnamed;

public final class Defaults7 {
    public static final ShapeSet DEFAULT = new ShapeSet((byte) 14);
}
