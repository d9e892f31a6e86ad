/*
 * An immutable piece of text paired with a translate flag. Equality and hashing use both fields,
 * so segments with the same text but different flags differ; the hash is the text hash times 31
 * plus the flag's hash.
 */
package unnamed;

public final class Segment {
    public final String text;
    public final boolean translate;

    public Segment(String text, boolean translate) {
        this.text = text;
        this.translate = translate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Segment) {
                Segment segment = (Segment) obj;
                if (this.text.equals(segment.text) && this.translate == segment.translate) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.translate) + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Segment(text=" + this.text + ", translate=" + this.translate + ')';
    }
}
