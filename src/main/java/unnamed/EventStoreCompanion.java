/*
 * FeedRepository's companion object (FeedRepository.Companion). Callers only read it before
 * calling the repository's fetch methods; it holds no member that any file uses. No file held
 * it; it is written from those callers.
 */
package unnamed;

public final class EventStoreCompanion {
}
