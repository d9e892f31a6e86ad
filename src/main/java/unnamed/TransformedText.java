/*
 * Pairs an annotated text with the SpanEditor that maps its offsets, as an immutable value.
 * Equality compares the text by value but the mapping by reference, so two instances match only
 * when they share the same SpanEditor object.
 */
package unnamed;

public final class TransformedText {
    public final AnnotatedText text;
    public final SpanEditor offsetMapping;

    public TransformedText(AnnotatedText text, SpanEditor offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TransformedText) {
            TransformedText transformedText = (TransformedText) other;
            if (this.text.equals(transformedText.text) && this.offsetMapping == transformedText.offsetMapping) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is text hash times 31 plus the mapping's hash; equal instances share the
        // mapping object, so they always get the same hash.
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TransformedText(text=" + ((Object) this.text) + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
