/*
 * The inner padding of a chip-like row, horizontal and vertical (ComposeSections.drawLabeledField
 * pads its bubble with REGULAR, as the decorated rows elsewhere pad theirs 12 by 8).
 */
package unnamed;

public enum PaddingSize {
    REGULAR(12.0f, 8.0f);

    public final float horizontal;
    public final float vertical;

    PaddingSize(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
