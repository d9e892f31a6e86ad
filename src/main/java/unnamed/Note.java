/*
 * Holds one note's id, pubkey, kind, createdAt, content and tags in final fields, and compares and
 * hashes by all six of them.
 */
package unnamed;

import java.util.ArrayList;

public final class Note {
    public final String id;
    public final String pubkey;
    public final int kind;
    public final long createdAt;
    public final String content;
    /**
     * The constructor keeps the caller's own list, so later changes to that list change this
     * note's equality and hash.
     */
    public final ArrayList tags;

    public Note(int kind, long createdAt, String id, String pubkey, String content, ArrayList tags) {
        this.id = id;
        this.pubkey = pubkey;
        this.kind = kind;
        this.createdAt = createdAt;
        this.content = content;
        this.tags = tags;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Note) {
                Note other = (Note) obj;
                // Calls equals on this note's id, pubkey, content and tags, so a null in any of
                // them throws NullPointerException; tags are compared element by element, as
                // ArrayList.equals does.
                return this.id.equals(other.id) && this.pubkey.equals(other.pubkey) && this.kind == other.kind && this.createdAt == other.createdAt && this.content.equals(other.content) && this.tags.equals(other.tags);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash mixes id, then pubkey, kind, createdAt and content in that order, and adds the
        // tags' hash at the end instead of mixing it.
        int hash = (this.id.hashCode() * 31 + this.pubkey.hashCode()) * 31;
        return this.tags.hashCode() + ((((hash + this.kind) * 31 + Long.hashCode(this.createdAt)) * 31 + this.content.hashCode()) * 31);
    }

    public final String toString() {
        return "Note(id=" + this.id + ", pubkey=" + this.pubkey + ", kind=" + this.kind + ", createdAt=" + this.createdAt + ", content=" + this.content + ", tags=" + this.tags + ")";
    }
}
