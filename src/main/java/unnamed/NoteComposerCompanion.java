/*
 * The companion object of NoteComposerViewModel (its static Companion field). No file held it; no
 * caller uses a member of it, so it has none.
 */
package unnamed;

public final class NoteComposerCompanion {
}
