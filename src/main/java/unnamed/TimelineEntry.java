/*
 * One entry of a timeline list (ItemRowContent2's timeline kind): when it happened, in seconds
 * since the epoch, and what happened. Its Companion is TimelineEntryCompanion.
 */
package unnamed;

public final class TimelineEntry {
    public static final TimelineEntryCompanion Companion = new TimelineEntryCompanion();

    public final long createdAt;
    public final String text;

    public TimelineEntry(long createdAt, String text) {
        this.createdAt = createdAt;
        this.text = text;
    }
}
