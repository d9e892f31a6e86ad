/*
 * Computes a popup menu's vertical position from its anchor. A point on the anchor is lined up
 * with a point on the menu, each picked by its own VerticalBias, and then a fixed offset is added.
 * Value equality covers both biases and the offset.
 */
package unnamed;

public final class VerticalMenuPositionProvider implements MenuVerticalPosition {
    public final VerticalBias menuAlignment;
    public final VerticalBias anchorAlignment;
    public final int offset;

    public VerticalMenuPositionProvider(VerticalBias verticalBias, VerticalBias verticalBias2, int i) {
        this.menuAlignment = verticalBias;
        this.anchorAlignment = verticalBias2;
        this.offset = i;
    }

    @Override
    public final int position(SampleStream3 anchorBounds, long windowSize, int menuHeight) {
        int anchorHeight = anchorBounds.height();
        VerticalBias verticalBias = this.anchorAlignment;
        return anchorBounds.top + verticalBias.computeOffset(0, anchorHeight) + (-this.menuAlignment.computeOffset(0, menuHeight)) + this.offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerticalMenuPositionProvider) {
                VerticalMenuPositionProvider other = (VerticalMenuPositionProvider) obj;
                if (this.menuAlignment.equals(other.menuAlignment) && this.anchorAlignment.equals(other.anchorAlignment) && this.offset == other.offset) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the menu bias first, then the anchor bias, then the offset.
        return Integer.hashCode(this.offset) + HashUtils.hashFloat(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Vertical(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        return HashUtils.appendIntAndClose(sb, this.offset, ')');
    }
}
