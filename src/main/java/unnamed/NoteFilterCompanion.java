package unnamed;

/** NoteFilterController's companion (its static Companion): nothing of it is called. */
public final class NoteFilterCompanion {
}
