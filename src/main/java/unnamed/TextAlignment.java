/*
 * Three horizontal alignment choices, with ordinals 0 to 2 in declaration order.
 */
package unnamed;

public enum TextAlignment {
    LEFT,
    CENTER,
    RIGHT
}
