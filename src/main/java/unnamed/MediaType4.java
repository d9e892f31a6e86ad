/*
 * Value type wrapping a media-type string. Equality and hashing use only representation, so two
 * instances built from the same text are equal and behave as the same key.
 */
package unnamed;

public final class MediaType4 {
    public static final MediaType4 TEXT_ANY = new MediaType4("text/*");
    public static final MediaType4 ANY = new MediaType4("*/*");
    public final String representation;

    public MediaType4(String representation) {
        this.representation = representation;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof MediaType4)) {
            result = false;
        } else {
            String otherRepresentation = ((MediaType4) other).representation;
            // The comparison is exact and case-sensitive; a null representation makes this method
            // and hashCode throw NullPointerException.
            result = this.representation.equals(otherRepresentation);
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.representation.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("MediaType(representation='", this.representation, "')");
    }
}
