/*
 * A thing known by an id, such as a note's (NoteIdentifier).
 */
package unnamed;

public interface Identifiable {
    String getId();
}
