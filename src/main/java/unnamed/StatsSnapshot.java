/*
 * Immutable value holding storage counts and two preformatted size strings; equality, hashing and
 * printing cover all six fields.
 */
package unnamed;

public final class StatsSnapshot {
    public final int totalEvents;
    public final int noteCount;
    public final int dmCount;
    public final int mediaFileCount;
    public final String formattedTotalSize;
    public final String formattedMediaSize;

    public StatsSnapshot(int totalEvents, int noteCount, int dmCount, int mediaFileCount, String formattedTotalSize, String formattedMediaSize) {
        this.totalEvents = totalEvents;
        this.noteCount = noteCount;
        this.dmCount = dmCount;
        this.mediaFileCount = mediaFileCount;
        this.formattedTotalSize = formattedTotalSize;
        this.formattedMediaSize = formattedMediaSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StatsSnapshot) {
                StatsSnapshot statsSnapshot = (StatsSnapshot) obj;
                // Counts compare by value and the size strings by equals, so both strings must be
                // non-null.
                return this.totalEvents == statsSnapshot.totalEvents && this.noteCount == statsSnapshot.noteCount && this.dmCount == statsSnapshot.dmCount && this.mediaFileCount == statsSnapshot.mediaFileCount && this.formattedTotalSize.equals(statsSnapshot.formattedTotalSize) && this.formattedMediaSize.equals(statsSnapshot.formattedMediaSize);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, adding the last string
        // unmultiplied; Integer.hashCode returns the int itself, so totalEvents is multiplied by
        // 31 five times, e.g. 1 contributes 28629151 before overflow of the sum.
        return this.formattedMediaSize.hashCode() + (((((Integer.hashCode(this.totalEvents) * 31 + this.noteCount) * 31 + this.dmCount) * 31 + this.mediaFileCount) * 31 + this.formattedTotalSize.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("StatsSnapshot(totalEvents=").append(this.totalEvents).append(", noteCount=").append(this.noteCount).append(", dmCount=");
        builder.append(this.dmCount).append(", mediaFileCount=").append(this.mediaFileCount).append(", formattedTotalSize=");
        // Prints the fields in declaration order inside StatsSnapshot(...).
        return builder.append(this.formattedTotalSize).append(", formattedMediaSize=").append(this.formattedMediaSize).append(")").toString();
    }
}
