/*
 * An immutable wrapper around one AlignmentLineRef. Equality compares the wrapped lines with
 * StringUtils.areEqual, hashCode is the line's own hash, and toString prints it as
 * Value(alignmentLine=...).
 */
package unnamed;

public final class AlignmentValue {
    public final AlignmentLineRef alignmentLine;

    public AlignmentValue(AlignmentLineRef alignmentLine) {
        this.alignmentLine = alignmentLine;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true before any comparison is made.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlignmentValue)) {
            return false;
        }
        AlignmentValue alignmentValue = (AlignmentValue) obj;
        if (!StringUtils.areEqual(this.alignmentLine, alignmentValue.alignmentLine)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.alignmentLine.hashCode();
    }

    @Override
    public final String toString() {
        return "Value(alignmentLine=" + this.alignmentLine + ")";
    }
}
