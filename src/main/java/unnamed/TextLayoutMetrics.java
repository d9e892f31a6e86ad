/*
 * Read-only text layout figures: line height, packed bounds and style.
 */
package unnamed;

public interface TextLayoutMetrics {
    float lineHeight();

    long packedBounds();

    lp0 layoutStyle();
}
