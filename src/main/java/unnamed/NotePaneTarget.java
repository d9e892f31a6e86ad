/*
 * A PaneTarget that shows the thread of one note; its view model is kept under "note-pane:"
 * followed by noteId, and equals and hashCode use noteId alone.
 */
package unnamed;

public final class NotePaneTarget implements PaneTarget {
    public final String noteId;

    public NotePaneTarget(String noteId) {
        this.noteId = noteId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotePaneTarget)) {
            return false;
        }
        return this.noteId.equals(((NotePaneTarget) obj).noteId);
    }

    public final int hashCode() {
        return this.noteId.hashCode();
    }

    public final String toString() {
        return "NotePaneTarget(noteId=" + this.noteId + ")";
    }
}
