/*
 * Value key for a container layout made of a type, a child count and optional horizontal and
 * vertical alignments, compared and hashed by all four.
 */
package unnamed;

public final class ContainerSelector {
    public final int  numChildren;
    public final HorizontalOffset horizontalAlignment;
    public final ContainerType    type;
    public final VerticalOffset   verticalAlignment;

    /**
     * The flag value 4 discards the horizontal alignment and 8 discards the vertical one. For
     * example, flags 12 makes both null, and flags 4 keeps only the vertical one. Other bits are
     * ignored.
     */
    public ContainerSelector(ContainerType type, int numChildren,
            HorizontalOffset horizontalAlignment,
            VerticalOffset verticalAlignment, int flags) {
        this(
                type,
                numChildren,
                (flags & 4) != 0 ? null : horizontalAlignment,
                (flags & 8) != 0 ? null : verticalAlignment
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContainerSelector o)) return false;
        return this.type == o.type
            && this.numChildren == o.numChildren
            && StringUtils.areEqual(this.horizontalAlignment, o.horizontalAlignment)
            && StringUtils.areEqual(this.verticalAlignment, o.verticalAlignment);
    }

    @Override
    public final int hashCode() {
        // Mixes numChildren into the type hash times 31, then adds the horizontal alignment's
        // value hash, multiplies by 31 and adds the vertical one's. A null alignment counts as 0.
        int result = (HashUtils.mix(this.numChildren, this.type.hashCode() * 31, 31)
                   + (horizontalAlignment == null ? 0 : Integer.hashCode(horizontalAlignment.value)))
                   * 31
                   + (verticalAlignment == null ? 0 : Integer.hashCode(verticalAlignment.value));
        return result;
    }

    @Override
    public final String toString() {
        return "ContainerSelector(type=" + this.type
             + ", numChildren=" + this.numChildren
             + ", horizontalAlignment=" + this.horizontalAlignment
             + ", verticalAlignment=" + this.verticalAlignment + ")";
    }

    public ContainerSelector(ContainerType type, int numChildren,
            HorizontalOffset horizontalAlignment, VerticalOffset verticalAlignment) {
        this.type = type;
        this.numChildren = numChildren;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
    }
}
