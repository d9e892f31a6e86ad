/*
 * Where the entry editor saves an entry: its id, its text and an optional note (null when the
 * note field was left blank).
 */
package unnamed;

public interface EntryStore {
    void save(String entryId, String text, String note);
}
