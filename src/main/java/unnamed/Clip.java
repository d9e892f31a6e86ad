/*
 * Holds a title and a body as a fixed pair, and compares and hashes instances by both fields.
 */
package unnamed;

public final class Clip {
    public final String body;
    public final String title;

    public Clip(String title, String body) {
        this.title = title;
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Clip)) {
            return false;
        }
        Clip clip = (Clip) obj;
        // Both fields must be non-null, since equals and hashCode call methods on them.
        return this.title.equals(clip.title) && this.body.equals(clip.body);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the title's hash plus the body's hash, which is consistent with
        // equals.
        return this.body.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Clip(title=" + this.title + ", body=" + this.body + ")";
    }
}
