/*
 * Event carrying a file's sha256; equality and hash use only that string, so two events for the
 * same hash are equal.
 */
package unnamed;

// Its supertype stood as LazyFactory (a merged class whose abstract member this event doesn't have); no
// file names the event kind it belongs to, so it stands alone.
public final class FileAddedEvent
{
    public final String sha256;

    public FileAddedEvent(final String sha256) {
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(final Object o) {
        // sha256 must be non-null, since equals and hashCode call methods on it directly; toString
        // gives e.g. "Added(sha256=ab12)".
        if (this != o) {
            if (o instanceof FileAddedEvent) {
                final FileAddedEvent other = (FileAddedEvent)o;
                if (this.sha256.equals(other.sha256)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.sha256.hashCode();
    }

    @Override
    public final String toString() {
        return "Added(sha256=" + this.sha256 + ")";
    }
}
