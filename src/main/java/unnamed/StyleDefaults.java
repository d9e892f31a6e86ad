/*
 * Holds one shared text style constant, built once when the class is loaded.
 */
package unnamed;

public abstract class StyleDefaults {
    // Base text style copied with a custom line-height style.
    public static final yq9 defaultStyle = yq9.a(yq9.d, 0L, 0L, null, null, 0L, null, 0L, new x85(u85.b, 0, 0), 15204351);
}
