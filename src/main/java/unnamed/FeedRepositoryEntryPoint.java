package unnamed;

/**
 * The entry point through which a composable that has only a Context reaches the app's
 * FeedRepository (FeedNoteComposablesKt's blocked-note check): EntryPoints.get on the application
 * context hands back the app's ServiceRegistry2, whose feedRepository() is the shared repository.
 * Like the other entry points here it declares nothing itself.
 */
public interface FeedRepositoryEntryPoint {
}
