/*
 * Identifiable wrapper around a note id string. Equality, hashing and getId all use only nostrId,
 * and toString prints it as "Note(id=...)".
 */
package unnamed;

public final class NoteIdentifier implements Identifiable {

    public final String nostrId;

    public NoteIdentifier(String str) {
        this.nostrId = str;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof NoteIdentifier) && this.nostrId.equals(((NoteIdentifier) obj).nostrId));
    }

    @Override
    public String getId() {
        return this.nostrId;
    }

    @Override
    public int hashCode() {
        return this.nostrId.hashCode();
    }

    @Override
    public String toString() {
        return "Note(id=" + this.nostrId + ")";
    }
}
