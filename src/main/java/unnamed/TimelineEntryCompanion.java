/*
 * TimelineEntry's companion: makes an entry from a time in milliseconds.
 */
package unnamed;

public final class TimelineEntryCompanion {
    public TimelineEntry ofMillis(long millis, String text) {
        return new TimelineEntry(millis / 1000L, text);
    }
}
